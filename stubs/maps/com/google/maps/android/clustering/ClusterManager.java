// Stand-in for the marker clustering of android-maps-utils (com.google.maps.android), built on the
// stand-in Google Maps (which can't be had here): 
// groups its items into clusters for the map's zoom (items closer than 100 dp on screen stand
// together, as in the library's default distance-based algorithm) and has its renderer show them;
// clicks on cluster and item markers reach the listeners set here.
package com.google.maps.android.clustering;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.maps.android.clustering.algo.StaticCluster;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener {
    private static final int MAX_DISTANCE_DP = 100;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final float density;
    private final MarkerManager markerManager;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private final List<T> items = new ArrayList<>();
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    private float clusteredZoom = -1;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        this.markerManager = new MarkerManager(map);
        this.markers = markerManager.newCollection();
        this.clusterMarkers = markerManager.newCollection();
        setRenderer(new DefaultClusterRenderer<>(context, map, this));
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public MarkerManager getMarkerManager() {
        return markerManager;
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        if (this.renderer != null) this.renderer.onRemove();
        this.renderer = renderer;
        renderer.setOnClusterClickListener(onClusterClickListener);
        renderer.setOnClusterItemClickListener(onClusterItemClickListener);
        renderer.onAdd();
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
        renderer.setOnClusterClickListener(listener);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
        renderer.setOnClusterItemClickListener(listener);
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    public boolean addItems(Collection<T> newItems) {
        return items.addAll(newItems);
    }

    public boolean removeItem(T item) {
        return items.remove(item);
    }

    public void clearItems() {
        items.clear();
    }

    /** Groups the items for the current zoom and has the renderer show the clusters. */
    public void cluster() {
        if (map == null) return;
        float zoom = map.getCameraPosition().zoom;
        clusteredZoom = zoom;
        // Clusters on the calling thread, unlike the library, which clusters in a background task
        // and hands the result to the renderer later.
        renderer.onClustersChanged(clusters(zoom));
    }

    /** Re-clusters when the zoom changed since the last clustering. */
    @Override
    public void onCameraIdle() {
        CameraPosition position = map == null ? null : map.getCameraPosition();
        if (position != null && position.zoom != clusteredZoom) cluster();
    }

    private Set<Cluster<T>> clusters(float zoom) {
        // Uses the fractional zoom, where the library rounds zoom down to a whole number first.
        // Density cancels out: at zoom 0 the span is 50 dp against a 256 dp world.
        double worldSize = 256.0 * density * Math.pow(2, zoom);
        double span = MAX_DISTANCE_DP * density / 2.0;
        List<double[]> points = new ArrayList<>();
        for (T item : items) points.add(world(item, worldSize));
        boolean[] taken = new boolean[items.size()];
        Set<Cluster<T>> result = new LinkedHashSet<>();
        for (int i = 0; i < items.size(); i++) {
            if (taken[i]) continue;
            T candidate = items.get(i);
            StaticCluster<T> cluster = new StaticCluster<>(candidate.getPosition());
            double[] center = points.get(i);
            // Items are scanned in insertion order, and each joins the first cluster whose
            // candidate lies within the span in both x and y. The library's algorithm instead
            // moves an item to a later candidate that lies closer.
            for (int j = i; j < items.size(); j++) {
                if (taken[j]) continue;
                double[] point = points.get(j);
                if (Math.abs(point[0] - center[0]) <= span && Math.abs(point[1] - center[1]) <= span) {
                    taken[j] = true;
                    cluster.add(items.get(j));
                }
            }
            result.add(cluster);
        }
        return result;
    }

    private static double[] world(ClusterItem item, double worldSize) {
        double latitude = Math.max(-85.05112878, Math.min(85.05112878, item.getPosition().latitude));
        double sinLatitude = Math.sin(Math.toRadians(latitude));
        return new double[]{
                (item.getPosition().longitude / 360.0 + 0.5) * worldSize,
                (0.5 - Math.log((1 + sinLatitude) / (1 - sinLatitude)) / (4 * Math.PI)) * worldSize};
    }
}
