package com.zaldanor.android.picturexx.splash.map.model

import com.google.android.gms.maps.model.LatLng
import com.mirivex.generatedAPI.api.model.ItemDistribution

/** A count of items around a place, shown on the map as one marker. */
class DistributionMarkerModel(itemDistribution: ItemDistribution) :
    BaseMarkerModel<ItemDistribution>(itemDistribution) {

    override fun getLatLng(): LatLng? = LatLng(model.latitude, model.longitude)
}
