/*
 * Geographic helpers for a map screen: a haversine great-circle distance between two LatLng
 * points, a shrink of LatLngBounds around its centre that copes with spans crossing the ±180
 * longitude line, and lookups between camera zoom and a coarse level. getDistance passes degrees
 * through computeAngleBetween, distanceRadians, havDistance and arcHav in that order. Nothing
 * keeps state between calls.
 */
package com.zaldanor.base.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtil {

    private const val EARTH_RADIUS = 6371009.0

    /** Where a map opens when no location is known: latitude 0, longitude 0. */
    val defaultLocation: Location
        get() = Location("default").apply {
            latitude = 0.0
            longitude = 0.0
        }

    fun getDistance(from: LatLng, to: LatLng): Double {
        // The central angle in radians times EARTH_RADIUS gives the result in the radius's unit;
        // for example, (0,0) to (0,90) gives hav = 0.5, then angle = 2·asin(√0.5) = π/2.
        return computeAngleBetween(from, to) * EARTH_RADIUS
    }

    private fun computeAngleBetween(from: LatLng, to: LatLng): Double {
        return distanceRadians(
            Math.toRadians(from.latitude),
            Math.toRadians(from.longitude),
            Math.toRadians(to.latitude),
            Math.toRadians(to.longitude)
        )
    }

    private fun distanceRadians(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        return arcHav(havDistance(lat1, lat2, lng1 - lng2))
    }

    private fun arcHav(x: Double): Double {
        return 2 * asin(sqrt(x))
    }

    private fun havDistance(lat1: Double, lat2: Double, dLng: Double): Double {
        return hav(lat1 - lat2) + hav(dLng) * cos(lat1) * cos(lat2)
    }

    private fun hav(x: Double): Double {
        val sinHalf = sin(x * 0.5)
        return sinHalf * sinHalf
    }

    fun scaleLatLngBound(latLngBounds: LatLngBounds, scale: Double = 0.6): LatLngBounds {
        val center: LatLng = latLngBounds.center
        val latSpan: Double = latLngBounds.northeast.latitude - latLngBounds.southwest.latitude
        var delLon: Double =
            latLngBounds.northeast.longitude + 180 - (latLngBounds.southwest.longitude + 180)
        // Shifting both longitudes by 180, adding 360 and folding into (0, 360] gives the eastward
        // width even across ±180; for example, sw 170 and ne -170 give -340 + 360 = 20.
        delLon += 360
        while (delLon > 360) {
            delLon -= 360
        }
        val scaleLatSpan = latSpan * scale
        val scaleDelLon = delLon * scale
        val southwest =
            LatLng(
                center.latitude - scaleLatSpan / 2,
                (center.longitude + 180 - scaleDelLon / 2 + 360).let {
                    var lon = it
                    while (lon > 360) lon -= 360
                    lon
                } - 180
            )
        val northeast = LatLng(
            center.latitude + scaleLatSpan / 2,
            (center.longitude + 180 + scaleDelLon / 2 + 360).let {
                var lon = it
                while (lon > 360) lon -= 360
                lon
            } - 180
        )
        return LatLngBounds(southwest, northeast)
    }

    fun getScaleLevel(zoom: Float): Int {
        return when {
            zoom < 7 -> 1
            zoom < 10 -> 2
            zoom < 12 -> 3
            else -> 4
        }
    }

    fun getScaledZoom(level: Int): Float {
        return when (level) {
            // Level 0 and any level other than 1 or 2 fall back to 12, so levels 3 and 4 from
            // getScaleLevel both map to zoom 12.
            0 -> 12f
            1 -> 7f
            2 -> 10f
            else -> 12f
        }
    }
}
