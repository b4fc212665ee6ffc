/*
 * Values rock diamonds from a JSON asset keyed by carat range, each key holding a color-by-clarity
 * matrix. The asset is parsed once, on the first search, into a map; a search picks the entry with
 * equal carat bounds and asks its matrix for a price range, falling back to VALID_PRICE_RANGE on
 * any miss.
 */
package com.zaldanor.android.picturexx.recognize.utils

import android.content.res.AssetManager
import com.zaldanor.utils.app.ResUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONObject

/**
 * Helper class for valuating rock diamond according to carat, color and clarity
 */
object RockDiamondValuationHelper {

    private const val FILE_NAME = "rock_diamond_value.json"

    val VALID_PRICE_RANGE = PriceRange(Float.MIN_VALUE, Float.MAX_VALUE)

    /**
     * Keys for which CaratRange.from returns null are skipped, so the map can hold fewer entries
     * than the JSON has keys.
     */
    private val mapper: Map<CaratRange, ColorClarityMatrix> by lazy {
        mutableMapOf<CaratRange, ColorClarityMatrix>().apply {
            clear()
            getJson(FILE_NAME)?.let {
                JSONObject(it).apply {
                    keys().asSequence().forEach {
                        CaratRange.from(it)?.let { range ->
                            put(range, ColorClarityMatrix.fromJSON(getJSONObject(it)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Keys are matched by equal bounds, not by map lookup: CARAT_RANGE_100_149 finds the key with
     * bounds 1.0 and 1.49, while a range of (1.0, 1.5) gets VALID_PRICE_RANGE.
     */
    fun searchPriceRange(
        caratRange: CaratRange,
        colorLowerLabel: DiamondColor = DEFAULT_LOWER_COLOR_LABEL,
        colorUpperLabel: DiamondColor = DEFAULT_UPPER_COLOR_LABEL,
        clarityLowerLabel: DiamondClarity = DEFAULT_LOWER_CLARITY_LABEL,
        clarityUpperLabel: DiamondClarity = DEFAULT_UPPER_CLARITY_LABEL
    ): PriceRange = mapper.keys.firstOrNull { targetRange ->
        targetRange.lowerCarat == caratRange.lowerCarat
                && targetRange.upperCarat == caratRange.upperCarat
    }?.let { targetCaratRange ->
        return mapper[targetCaratRange]?.searchPriceRange(
            colorLowerLabel,
            colorUpperLabel,
            clarityLowerLabel,
            clarityUpperLabel
        ) ?: VALID_PRICE_RANGE
    } ?: VALID_PRICE_RANGE

    /**
     * One color and one clarity serve as both the lower and the upper bound of the search.
     */
    fun searchPriceRange(
        caratRange: CaratRange,
        colorLabel: DiamondColor,
        clarityLabel: DiamondClarity
    ): PriceRange = searchPriceRange(
        caratRange,
        colorLabel,
        colorLabel,
        clarityLabel,
        clarityLabel
    )

    /**
     * Lines are joined without separators; on IOException the stack trace is printed and the text
     * read so far is returned.
     */
    private fun getJson(fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager: AssetManager = ResUtils.getAssets()
            BufferedReader(InputStreamReader(assetManager.open(fileName))).use { bufferedReader ->
                var line: String?

                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
