// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which can't be had here:
// the map behind a stand-in MapView. It draws no tiles; it keeps the camera and the markers, places
// each marker's view where the projection puts it, reports marker and map clicks, shows an info
// window adapter's view above a marker, and tells its camera
// listeners when the camera moves (camera moves take effect at once, without animation).
package com.google.android.gms.maps;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap implements Marker.Host {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** The older camera listener, told of every camera change. */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /** Gives the view shown above a marker whose info window is open; null falls back to the next. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private int nextMarkerId;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;

    GoogleMap(MapView view) {
        this.view = view;
        // A tap on the map itself (not on a marker) is reported at the camera's target.
        view.setOnClickListener(clicked -> {
            if (onMapClickListener != null) onMapClickListener.onMapClick(camera.target);
        });
        view.setOnLongClickListener(clicked -> {
            if (onMapLongClickListener == null) return false;
            onMapLongClickListener.onMapLongClick(camera.target);
            return true;
        });
    }

    /** The stand-in has no location layer, so it is never on. */
    public boolean isMyLocationEnabled() {
        return false;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Shows the adapter's view for the marker just above it; one info window at a time. */
    @Override
    public void onShowInfoWindow(Marker marker) {
        onHideInfoWindow(null);
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null || marker.getView() == null) return;
        if (window.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) window.getParent()).removeView(window);
        }
        window.setOnClickListener(clicked -> {
            if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
        });
        view.addView(window);
        infoWindow = window;
        window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        View markerView = marker.getView();
        window.setTranslationX(markerView.getTranslationX() + markerView.getMeasuredWidth() / 2f - window.getMeasuredWidth() / 2f);
        window.setTranslationY(markerView.getTranslationY() - window.getMeasuredHeight());
        window.setZ(Float.MAX_VALUE);
    }

    @Override
    public void onHideInfoWindow(Marker marker) {
        if (infoWindow != null) view.removeView(infoWindow);
        infoWindow = null;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.showMapType(mapType);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.mapWidth(), view.mapHeight(), view.getResources().getDisplayMetrics().density);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(camera);
        placeMarkers();
        if (onCameraChangeListener != null) onCameraChangeListener.onCameraChange(camera);
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextMarkerId++, this, options);
        ImageView markerView = new ImageView(view.getContext());
        markerView.setOnClickListener(clicked -> onMarkerClick(marker));
        marker.setView(markerView);
        markers.add(marker);
        view.addView(markerView);
        onMarkerChanged(marker);
        return marker;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        onHideInfoWindow(null);
        for (Marker marker : new ArrayList<>(markers)) onMarkerRemoved(marker);
    }

    /** A click on a marker: the listener may take it; otherwise the camera centres on the marker. */
    void onMarkerClick(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
        moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing)));
    }

    @Override
    public void onMarkerChanged(Marker marker) {
        View markerView = marker.getView();
        if (!(markerView instanceof ImageView)) return;
        ImageView image = (ImageView) markerView;
        BitmapDescriptor icon = marker.getIcon();
        if (icon != null && icon.getBitmap() != null) {
            image.setImageBitmap(icon.getBitmap());
        } else if (icon != null && icon.getResourceId() != 0) {
            image.setImageResource(icon.getResourceId());
        } else {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.rgb(0xE5, 0x39, 0x35));
            dot.setStroke(2, Color.WHITE);
            int size = Math.round(16 * view.getResources().getDisplayMetrics().density);
            dot.setSize(size, size);
            image.setImageDrawable(dot);
        }
        image.setVisibility(marker.isVisible() ? View.VISIBLE : View.GONE);
        image.setZ(marker.getZIndex());
        image.setContentDescription(marker.getTitle());
        place(marker);
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        if (markers.remove(marker) && marker.getView() != null) view.removeView(marker.getView());
    }

    void placeMarkers() {
        for (Marker marker : markers) place(marker);
    }

    /** The marker's view stands with its bottom centre on the marker's point. */
    private void place(Marker marker) {
        View markerView = marker.getView();
        if (markerView == null || marker.getPosition() == null) return;
        Point point = getProjection().toScreenLocation(marker.getPosition());
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        markerView.setTranslationX(point.x - markerView.getMeasuredWidth() / 2f);
        markerView.setTranslationY(point.y - markerView.getMeasuredHeight());
    }
}
