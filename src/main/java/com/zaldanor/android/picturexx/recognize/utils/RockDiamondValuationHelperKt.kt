/*
 * Holds the default color and clarity bounds that searchPriceRange falls back to, and the carat
 * ranges that callers pass to it.
 */
@file:JvmName("RockDiamondValuationHelperKt")

package com.zaldanor.android.picturexx.recognize.utils

val DEFAULT_LOWER_COLOR_LABEL = DiamondColor.COLOR_H

val DEFAULT_UPPER_COLOR_LABEL = DiamondColor.COLOR_D

val DEFAULT_LOWER_CLARITY_LABEL = DiamondClarity.CLARITY_SI2

val DEFAULT_UPPER_CLARITY_LABEL = DiamondClarity.CLARITY_VS1

/**
 * Bounds must equal a JSON key's bounds exactly for the helper to find a price; gaps such as 0.39
 * to 0.4 belong to no range.
 */
val CARAT_RANGE_030_039: CaratRange = CaratRange(0.3f, 0.39f)

val CARAT_RANGE_040_049: CaratRange = CaratRange(0.4f, 0.49f)

val CARAT_RANGE_050_069: CaratRange = CaratRange(0.5f, 0.69f)

val CARAT_RANGE_070_089: CaratRange = CaratRange(0.7f, 0.89f)

val CARAT_RANGE_090_099: CaratRange = CaratRange(0.9f, 0.99f)

val CARAT_RANGE_100_149: CaratRange = CaratRange(1.0f, 1.49f)

val CARAT_RANGE_150_199: CaratRange = CaratRange(1.5f, 1.99f)

val CARAT_RANGE_200_299: CaratRange = CaratRange(2.0f, 2.99f)

val CARAT_RANGE_300_399: CaratRange = CaratRange(3.0f, 3.99f)

val CARAT_RANGE_400_499: CaratRange = CaratRange(4.0f, 4.99f)
