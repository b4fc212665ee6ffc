/*
 * Holds the display strings for the name types used to classify recognized items.
 */
package com.zaldanor.android.picturexx.recognize.enums

object NameTypeString {
    const val TYPE_MINERAL_VARIETY = "Mineral Variety"
    const val TYPE_MINERAL_GROUP = "Mineral Group"
    const val TYPE_TUMBLED_STONE = "Tumbled Stone"
    const val TYPE_MINERAL_MIXTURE = "Mineral Mixture"
    const val TYPE_GEMSTONE = "Gemstone"
}
