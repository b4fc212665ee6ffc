package com.zaldanor.android.detection.interpreter

import android.graphics.RectF

/**
 * The regions found in one image, best first; each region is in the image's pixels.
 */
data class DetectResult(val regions: List<DetectRegion>)

data class DetectRegion(val region: RectF, val score: Float)
