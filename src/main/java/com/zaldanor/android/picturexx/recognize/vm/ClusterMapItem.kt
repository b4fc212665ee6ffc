/*
 * Adapts a distribution map item to the map clustering library's ClusterItem, supplying its
 * position, its address name as the title and its full address as the snippet; invalid coordinates
 * are replaced by a fixed fallback point.
 */
package com.zaldanor.android.picturexx.recognize.vm

import com.zaldanor.android.picturexx.recognize.api.DistributionStoneMapItem
import com.zaldanor.utils.stability.LogUtils
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class ClusterMapItem(
    val mapItem: DistributionStoneMapItem
) : ClusterItem {

    companion object {
        private val FALLBACK_POSITION = LatLng(0.001, 0.001)
    }

    /**
     * Rejects exactly (0, 0), NaN and out-of-range values; a latitude of 95.0 or a longitude of
     * -181.0 gives false.
     */
    val isValidPosition: Boolean get() {
        if (mapItem.latitude == 0.0 && mapItem.longitude == 0.0) return false
        if (mapItem.latitude.isNaN() || mapItem.longitude.isNaN()) return false
        if (mapItem.latitude < -90.0 || mapItem.latitude > 90.0) return false
        if (mapItem.longitude < -180.0 || mapItem.longitude > 180.0) return false
        return true
    }

    override fun getPosition(): LatLng {
        // A warning is logged and FALLBACK_POSITION is returned instead.
        if (!isValidPosition) {
            LogUtils.w("ClusterMapItem", "Invalid coordinates for ${mapItem.uid}: lat=${mapItem.latitude}, lng=${mapItem.longitude}")
            return FALLBACK_POSITION
        }
        return LatLng(mapItem.latitude, mapItem.longitude)
    }

    override fun getTitle(): String? {
        return mapItem.addressName
    }

    override fun getSnippet(): String? {
        return mapItem.addressFull
    }
}
