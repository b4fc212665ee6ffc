// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which can't be had here:
// the map behind a stand-in MapView. It draws no tiles; it keeps the camera and the markers, places
// each marker's view where the projection puts it, reports marker clicks, and tells its camera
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

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private int nextMarkerId;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener;

    GoogleMap(MapView view) {
        this.view = view;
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
