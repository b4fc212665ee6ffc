package com.zaldanor.android.coreflow

/**
 * Where a photo was taken, as read from its EXIF data (0.0 for both when the photo has none).
 */
data class Location(val longitude: Double, val latitude: Double)
