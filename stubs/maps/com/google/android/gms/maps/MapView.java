// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which can't be had here:
// a plain map view. It shows a flat background (one colour for each map type) with the markers of
// its GoogleMap on it; getMapAsync hands out that map on the main thread.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "stand_in_map_camera";

    private final Handler main = new Handler(Looper.getMainLooper());
    private GoogleMap map;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    private GoogleMap map() {
        if (map == null) map = new GoogleMap(this);
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        destroyed = false;
        // Only latitude, longitude, zoom and bearing are saved and restored, so a restored camera
        // always has tilt 0. The library's view brings back the whole camera.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CAMERA + "_zoom")) {
            map().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(savedInstanceState.getDouble(KEY_CAMERA + "_lat"),
                            savedInstanceState.getDouble(KEY_CAMERA + "_lng")),
                    savedInstanceState.getFloat(KEY_CAMERA + "_zoom"), 0f, savedInstanceState.getFloat(KEY_CAMERA + "_bearing"))));
        }
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        main.post(() -> {
            if (!destroyed) callback.onMapReady(map());
        });
    }

    /**
     * onStart, onResume, onPause, onStop and onLowMemory do nothing in this stub, whereas the
     * library's MapView needs these lifecycle calls passed on to run its map.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
        if (map != null) map.clear();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map == null) return;
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(KEY_CAMERA + "_lat", camera.target.latitude);
        outState.putDouble(KEY_CAMERA + "_lng", camera.target.longitude);
        outState.putFloat(KEY_CAMERA + "_zoom", camera.zoom);
        outState.putFloat(KEY_CAMERA + "_bearing", camera.bearing);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (map != null) map.placeMarkers();
    }

    void showMapType(int mapType) {
        switch (mapType) {
            case GoogleMap.MAP_TYPE_SATELLITE:
            case GoogleMap.MAP_TYPE_HYBRID:
                setBackgroundColor(Color.rgb(0x3E, 0x5B, 0x3A));
                break;
            case GoogleMap.MAP_TYPE_TERRAIN:
                setBackgroundColor(Color.rgb(0xDD, 0xE6, 0xC8));
                break;
            case GoogleMap.MAP_TYPE_NONE:
                setBackgroundColor(Color.LTGRAY);
                break;
            default:
                setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        }
    }

    /** The view's size, or the screen's while the view is not laid out yet. */
    int mapWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }
}
