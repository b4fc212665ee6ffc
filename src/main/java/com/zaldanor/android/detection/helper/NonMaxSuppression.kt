/*
 * Picks which scored boxes to keep by greedy non-maximum suppression. Candidates are visited from
 * highest to lowest score. A box is kept only if its intersection-over-union with every box
 * already kept stays at or below the threshold. The scan stops once maxBoxes boxes are kept.
 */
package com.zaldanor.android.detection.helper

import android.graphics.RectF

private fun IOU(a: RectF, b: RectF): Float {
    val areaA = a.width() * a.height()
    // A box with zero or negative area overlaps nothing, so this guard also prevents a zero
    // denominator below.
    if (areaA <= 0) {
        return 0f
    }
    val areaB = b.width() * b.height()
    if (areaB <= 0) {
        return 0f
    }
    val intersectionMinX = a.left.coerceAtLeast(b.left)
    val intersectionMinY = a.top.coerceAtLeast(b.top)
    val intersectionMaxX = a.right.coerceAtMost(b.right)
    val intersectionMaxY = a.bottom.coerceAtMost(b.bottom)
    val intersectionArea = (intersectionMaxX - intersectionMinX)
        .coerceAtLeast(0f) *
        (intersectionMaxY - intersectionMinY)
            .coerceAtLeast(0f)
    // The union is both areas minus the shared part. For example, two 2x2 boxes sharing a 1x2
    // strip give 2 / (4 + 4 - 2) = 1/3.
    return intersectionArea / (areaA + areaB - intersectionArea)
}

fun nonMaxSuppression(
    boundingBoxes: Array<BoundingBox>,
    iouThreshold: Float,
    maxBoxes: Int
): Array<Int> {
    // Every box becomes a candidate through the indices 0 until size.
    return nonMaxSuppression(
        boundingBoxes,
        boundingBoxes.indices.toList().toTypedArray(),
        iouThreshold,
        maxBoxes
    )
}

/**
 * The indices array is sorted in place, so the caller's array is reordered.
 */
fun nonMaxSuppression(
    boundingBoxes: Array<BoundingBox>,
    indices: Array<Int>,
    iouThreshold: Float,
    maxBoxes: Int
): Array<Int> {
    // Sort by descending score
    indices.sortWith { lhs, rhs ->
        -boundingBoxes[lhs].score
            .compareTo(boundingBoxes[rhs].score)
    }
    val selected = mutableListOf<Int>()
    for (i in indices.indices) {
        if (selected.size >= maxBoxes) break
        val a = boundingBoxes[indices[i]]
        var shouldSelect = true
        for (j in selected.indices) {
            val b = boundingBoxes[selected[j]]
            // The test is strictly greater, so an overlap exactly equal to the threshold still
            // allows selection.
            if (IOU(a.rect, b.rect) > iouThreshold) {
                shouldSelect = false
                break
            }
        }
        if (shouldSelect) {
            selected.add(indices[i])
        }
    }
    return selected.toTypedArray()
}
