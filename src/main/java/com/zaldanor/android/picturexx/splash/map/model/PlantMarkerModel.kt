package com.zaldanor.android.picturexx.splash.map.model

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.mirivex.generatedAPI.api.model.Item

/** An item on the map: its normal and selected icons, and whether it is shown or hidden by overlap. */
class PlantMarkerModel(item: Item) : BaseMarkerModel<Item>(item) {

    var selected = false

    var visible = true

    var overlapAreaRatio = 0.0

    var bitmapDescriptors: Array<BitmapDescriptor> = emptyArray()

    /** An item whose owner is a VIP member gets the golden marker. */
    val isVip: Boolean
        get() = model.owner.vipInfo?.isVip == true

    override fun getLatLng(): LatLng? {
        val latitude = model.latitude ?: return null
        val longitude = model.longitude ?: return null
        return LatLng(latitude, longitude)
    }
}
