// Stand-in for the marker clustering of android-maps-utils (com.google.maps.android), built on the
// stand-in Google Maps (which can't be had here): 
// shows each cluster of at least the minimum size as one round marker with its item count, and
// every other item as its own marker; subclasses style the markers through the onBefore... hooks.
// It renders at once, without animation.
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final float density;
    private final ClusterManager<T> clusterManager;
    private final Map<T, Marker> itemMarkers = new HashMap<>();
    private final Map<Marker, T> markerItems = new HashMap<>();
    private final Map<Cluster<T>, Marker> clusterMarkers = new HashMap<>();
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();
    private ClusterManager.OnClusterClickListener<T> onClusterClickListener;
    private ClusterManager.OnClusterItemClickListener<T> onClusterItemClickListener;
    private int minClusterSize = 4;
    private boolean animate = true;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        // A null context gives density 1 here, where the library would fail; the map argument goes
        // unused.
        this.density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        this.clusterManager = clusterManager;
    }

    @Override
    public void onAdd() {
        // Only marker clicks are wired here; the library also wires info-window click and
        // long-click listeners.
        clusterManager.getMarkerCollection().setOnMarkerClickListener(marker ->
                onClusterItemClickListener != null && markerItems.containsKey(marker)
                        && onClusterItemClickListener.onClusterItemClick(markerItems.get(marker)));
        clusterManager.getClusterMarkerCollection().setOnMarkerClickListener(marker ->
                onClusterClickListener != null && markerClusters.containsKey(marker)
                        && onClusterClickListener.onClusterClick(markerClusters.get(marker)));
    }

    @Override
    public void onRemove() {
        clusterManager.getMarkerCollection().setOnMarkerClickListener(null);
        clusterManager.getClusterMarkerCollection().setOnMarkerClickListener(null);
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // Each change removes all markers and adds them again at once; the library keeps the
        // markers of unchanged clusters.
        clusterManager.getMarkerCollection().clear();
        clusterManager.getClusterMarkerCollection().clear();
        itemMarkers.clear();
        markerItems.clear();
        clusterMarkers.clear();
        markerClusters.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = clusterManager.getClusterMarkerCollection().addMarker(options);
                clusterMarkers.put(cluster, marker);
                markerClusters.put(marker, cluster);
                onClusterRendered(cluster, marker);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    if (item.getTitle() != null) options.title(item.getTitle());
                    if (item.getSnippet() != null) options.snippet(item.getSnippet());
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = clusterManager.getMarkerCollection().addMarker(options);
                    itemMarkers.put(item, marker);
                    markerItems.put(marker, item);
                    onClusterItemRendered(item, marker);
                }
            }
        }
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    @Override
    public void setAnimation(boolean animate) {
        // Stored but never read, unlike the library, which animates marker moves while it is on.
        this.animate = animate;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= minClusterSize;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        markerOptions.icon(getDescriptorForCluster(cluster));
    }

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {
    }

    /** A round marker of the cluster's colour with its item count in white. */
    protected BitmapDescriptor getDescriptorForCluster(Cluster<T> cluster) {
        int size = Math.round(40 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getColor(cluster.getSize()));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Draws the exact count on a new bitmap each time; the library shows bucketed counts like
        // 10+ and caches one icon per bucket.
        canvas.drawText(String.valueOf(cluster.getSize()), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** Bigger clusters get a deeper colour. */
    protected int getColor(int clusterSize) {
        // Linear here, so size 150 gives hue 110; the library's hue falls with the square of the
        // remaining size, giving 55.
        float hue = Math.max(0f, 220f - Math.min(clusterSize, 300) * 220f / 300f);
        return Color.HSVToColor(new float[]{hue, 1f, .6f});
    }

    public Marker getMarker(T clusterItem) {
        return itemMarkers.get(clusterItem);
    }

    public T getClusterItem(Marker marker) {
        return markerItems.get(marker);
    }

    public Marker getMarker(Cluster<T> cluster) {
        return clusterMarkers.get(cluster);
    }

    public Cluster<T> getCluster(Marker marker) {
        return markerClusters.get(marker);
    }
}
