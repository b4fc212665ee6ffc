/*
 * A detected rectangle kept together with its score.
 */
package com.zaldanor.android.detection.helper

import android.graphics.RectF

data class BoundingBox(val rect: RectF, val score: Float)
