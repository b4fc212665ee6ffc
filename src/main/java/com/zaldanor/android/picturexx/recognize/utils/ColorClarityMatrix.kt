/*
 * Looks up diamond price ranges in a table keyed by color, where each color holds a
 * ClarityPriceMapper that resolves clarity to a price range. fromJSON builds the table from an
 * object whose keys are color labels. A query takes the lower price from the lower color and
 * clarity cell and the upper price from the upper cell.
 */
package com.zaldanor.android.picturexx.recognize.utils

import kotlin.math.max
import kotlin.math.min
import kotlin.sequences.asSequence
import org.json.JSONException
import org.json.JSONObject

class ColorClarityMatrix {

    private val colorClarityMapper = mutableMapOf<DiamondColor, ClarityPriceMapper>()

    fun searchPriceRange(
        colorLowerLabel: DiamondColor = DEFAULT_LOWER_COLOR_LABEL,
        colorUpperLabel: DiamondColor = DEFAULT_UPPER_COLOR_LABEL,
        clarityLowerLabel: DiamondClarity = DEFAULT_LOWER_CLARITY_LABEL,
        clarityUpperLabel: DiamondClarity = DEFAULT_UPPER_CLARITY_LABEL
    ): PriceRange {
        // If a color has no mapper, or its mapper returns null, the method returns
        // RockDiamondValuationHelper.VALID_PRICE_RANGE.
        val lowerPrice = colorClarityMapper[colorLowerLabel]?.searchPriceRange(clarityLowerLabel)?.lowerPrice ?: return RockDiamondValuationHelper.VALID_PRICE_RANGE
        val upperPrice = colorClarityMapper[colorUpperLabel]?.searchPriceRange(clarityUpperLabel)?.upperPrice ?: return RockDiamondValuationHelper.VALID_PRICE_RANGE

        // Ordering with min and max keeps lower at or below upper even when the cells invert, e.g.
        // 5000 and 3000 give (3000, 5000).
        return PriceRange(min(lowerPrice, upperPrice), max(lowerPrice, upperPrice))
    }

    /**
     * Reads one cell by using the same color and clarity for both bounds.
     */
    fun searchPriceRange(colorLabel: DiamondColor, clarityLabel: DiamondClarity): PriceRange {
        return searchPriceRange(colorLabel, colorLabel, clarityLabel, clarityLabel)
    }

    companion object {

        @Throws(JSONException::class)
        fun fromJSON(jsonObject: JSONObject): ColorClarityMatrix {
            val colorLabels = jsonObject.keys().asSequence().toList()
            val matrix = ColorClarityMatrix()
            matrix.colorClarityMapper.clear()
            colorLabels.forEach { colorName ->
                val color = DiamondColor.values().find { it.label == colorName }
                color?.let {
                    val clarityPriceMapper = ClarityPriceMapper.fromJSON(jsonObject.getJSONObject(colorName))
                    matrix.colorClarityMapper[it] = clarityPriceMapper
                }
            }
            return matrix
        }
    }
}
