/*
 * Builds a lookup from DiamondClarity to price text out of a JSON object whose keys are clarity
 * labels, then answers price-range queries between two clarities. A query returns
 * RockDiamondValuationHelper.VALID_PRICE_RANGE when either clarity has no entry or its text is not
 * a number. Otherwise it returns the two prices ordered low to high.
 */
package com.zaldanor.android.picturexx.recognize.utils

import org.json.JSONException
import org.json.JSONObject

internal class ClarityPriceMapper {
    private val clarityPriceMapper: MutableMap<DiamondClarity, String> = mutableMapOf()


    companion object {
        @Throws(JSONException::class)
        fun fromJSON(jsonObject: JSONObject): ClarityPriceMapper {
            return ClarityPriceMapper().apply {
                val keys = jsonObject.keys().asSequence().toList()
                clarityPriceMapper.clear()
                keys.forEach { key ->
                    val value = jsonObject.getString(key)
                    // Keys matching no enum label are skipped. If several constants shared a
                    // label, only the first in declaration order would receive the price.
                    DiamondClarity.values().firstOrNull { it.label == key }?.let { clarity ->
                        clarityPriceMapper[clarity] = value
                    }
                }
            }
        }
    }


    /**
     * 搜索价格范围
     * @param lowerClarityLabel 下限净度
     * @param upperClarityLabel 上限净度
     */
    fun searchPriceRange(
        lowerClarityLabel: DiamondClarity,
        upperClarityLabel: DiamondClarity
    ): PriceRange {
        val lowerPrice =
            clarityPriceMapper[lowerClarityLabel]?.toFloatOrNull() ?: return RockDiamondValuationHelper.VALID_PRICE_RANGE
        val upperPrice =
            clarityPriceMapper[upperClarityLabel]?.toFloatOrNull() ?: return RockDiamondValuationHelper.VALID_PRICE_RANGE
        // Prices are ordered here rather than trusting argument order. For example, lower "5000"
        // and upper "3000" give PriceRange(3000, 5000).
        return PriceRange(
            lowerPrice = minOf(lowerPrice, upperPrice),
            upperPrice = maxOf(lowerPrice, upperPrice)
        )
    }

    /**
     * 搜索单一净度对应的价格范围
     */
    fun searchPriceRange(
        clarityLabel: DiamondClarity
    ): PriceRange {
        // Passing one clarity as both bounds yields a range whose lower and upper prices are
        // equal.
        return searchPriceRange(clarityLabel, clarityLabel)
    }
}
