/*
 * Holds a pair of float prices; ColorClarityMatrix keeps lower at or below upper, but this class
 * itself does not check it.
 */
package com.zaldanor.android.picturexx.recognize.utils

data class PriceRange(
    val lowerPrice: Float,
    val upperPrice: Float
)
