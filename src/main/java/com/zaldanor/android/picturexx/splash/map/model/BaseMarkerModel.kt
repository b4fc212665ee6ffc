package com.zaldanor.android.picturexx.splash.map.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/** A map marker's data: the model it shows and the marker placed for it, if any. */
abstract class BaseMarkerModel<T>(val model: T) {

    var marker: Marker? = null

    abstract fun getLatLng(): LatLng?

    /** Takes the marker off the map; the model stays. */
    open fun recycle() {
        marker?.remove()
        marker = null
    }
}
