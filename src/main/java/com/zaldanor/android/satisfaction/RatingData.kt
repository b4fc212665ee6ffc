/*
 * Holds the star color, the tip text color and the tip text for one rating level.
 */
package com.zaldanor.android.satisfaction

data class RatingData(
    val drawableColor: String,
    val tipsColor: String,
    val tipsValue: String,
)
