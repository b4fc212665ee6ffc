package com.zaldanor.base.utils

import java.util.Locale

object LocationUtil {
    /** A distance in metres as the map cards show it: "850 m" below a kilometre, "2.4 km" above. */
    fun formatDistance(meters: Int): String =
        if (meters < 1000) "$meters m" else String.format(Locale.getDefault(), "%.1f km", meters / 1000f)
}
