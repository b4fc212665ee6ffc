package com.zaldanor.android.picturexx.recognize.adapter

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.vm.ClusterMapItem

/**
 * Draws each locality of the localities map as its own marker: a meteorite site and any other
 * site get different icons. The selected marker's icon is swapped by the pages that show it.
 */
class ClusterMapItemRenderer(
    context: Context?,
    map: GoogleMap?,
    clusterManager: ClusterManager<ClusterMapItem>?
) : DefaultClusterRenderer<ClusterMapItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: ClusterMapItem, markerOptions: MarkerOptions) {
        markerOptions.icon(
            BitmapDescriptorFactory.fromResource(
                if (item.mapItem.isMeteorite) R.drawable.icon_meteorite else R.drawable.icon_non_meteorite
            )
        ).title(item.mapItem.addressName)
    }

}
