// Stand-in for the marker clustering of android-maps-utils (com.google.maps.android), built on the
// stand-in Google Maps (which can't be had here): 
// a thing to show on the map, alone or in a cluster.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
