// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which can't be had here:
// told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
