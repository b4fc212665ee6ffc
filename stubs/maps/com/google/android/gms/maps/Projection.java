// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which can't be had here:
// between points of the world and pixels of the map view, in Web Mercator: at zoom z the world is
// 256 * 2^z dp wide, and the camera target sits at the centre of the view.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    private double worldSize() {
        return 256.0 * density * Math.pow(2, camera.zoom);
    }

    /** A point's place in the world, in pixels from the world's north-west corner. */
    static double[] toWorld(LatLng point, double worldSize) {
        double x = (point.longitude / 360.0 + 0.5) * worldSize;
        double sinLatitude = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, point.latitude))));
        double y = (0.5 - Math.log((1 + sinLatitude) / (1 - sinLatitude)) / (4 * Math.PI)) * worldSize;
        return new double[]{x, y};
    }

    static LatLng fromWorld(double x, double y, double worldSize) {
        double longitude = (x / worldSize - 0.5) * 360.0;
        double n = Math.PI - 2 * Math.PI * y / worldSize;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    public Point toScreenLocation(LatLng location) {
        double size = worldSize();
        double[] center = toWorld(camera.target, size);
        double[] point = toWorld(location, size);
        double dx = point[0] - center[0];
        // the shorter way round the world
        if (dx > size / 2) dx -= size;
        if (dx < -size / 2) dx += size;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + point[1] - center[1]));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        double[] center = toWorld(camera.target, size);
        double y = Math.max(0, Math.min(size, center[1] + point.y - height / 2.0));
        return fromWorld(center[0] + point.x - width / 2.0, y, size);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng southwest = fromScreenLocation(new Point(0, height));
        LatLng northeast = fromScreenLocation(new Point(width, 0));
        if (256.0 * density * Math.pow(2, camera.zoom) <= width) {
            // the whole world is in view
            southwest = new LatLng(southwest.latitude, -180);
            northeast = new LatLng(northeast.latitude, 179.999999);
        }
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }
}
