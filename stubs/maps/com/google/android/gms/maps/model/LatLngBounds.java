// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which can't be had here:
// a box from its south-west to its north-east corner; it may cross the antimeridian.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Latitudes are not checked here, whereas the library throws when the south-west latitude lies
     * north of the north-east one.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng point) {
        if (point.latitude < southwest.latitude || point.latitude > northeast.latitude) return false;
        double west = southwest.longitude;
        double east = northeast.longitude;
        return west <= east ? west <= point.longitude && point.longitude <= east
                : west <= point.longitude || point.longitude <= east;
    }

    public LatLng getCenter() {
        double latitude = (southwest.latitude + northeast.latitude) / 2;
        double west = southwest.longitude;
        double east = northeast.longitude;
        double longitude = west <= east ? (west + east) / 2 : (west + east + 360) / 2;
        return new LatLng(latitude, longitude);
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }
}
