/*
 * Holds drawable and string resource ids for one feature card.
 */
package com.zaldanor.android.picturexx.premium.centerprivilege

class FeatureCardModel(
    val image: Int,
    val title: Int,
    val detail: Int,
    val showButton: Boolean = false,
)
