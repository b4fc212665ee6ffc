/*
 * Holds a carat interval parsed from text such as "0.5-1.0" and renders it back with two decimals
 * per bound.
 */
package com.zaldanor.android.picturexx.recognize.utils

data class CaratRange(
    val lowerCarat: Float,
    val upperCarat: Float
) {
    companion object {
        fun from(rangeText: String): CaratRange? {
            // Exactly two hyphen-separated parts are required, so a negative bound or "1-2-3"
            // yields null. The bounds keep their given order and are not sorted.
            val list = rangeText.split("-").takeIf { it.size == 2 } ?: return null
            val lower1 = list.first().toFloatOrNull() ?: return null
            val lower2 = list.last().toFloatOrNull() ?: return null
            return CaratRange(lower1, lower2)
        }
    }

    /**
     * 格式化价格范围
     * @return 用字符串描述的 价格范围
     */
    val formattedPriceRange: String
        get() = "%.2f".format(lowerCarat) + "-" + "%.2f".format(upperCarat)
}
