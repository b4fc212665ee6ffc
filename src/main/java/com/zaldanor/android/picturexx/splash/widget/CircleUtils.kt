package com.zaldanor.android.picturexx.splash.widget

import android.graphics.PointF
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

object CircleUtils {

    /**
     * The touch points of the two outer common tangents of two circles: [0] and [1] lie on the
     * first circle, [2] and [3] on the second; [0] and [2] lie on one tangent, [1] and [3] on the
     * other. Null when one circle lies inside the other (no outer tangent).
     */
    fun getCircleTangentPointOut(c1: PointF, r1: Float, c2: PointF, r2: Float): List<PointF>? {
        val d = hypot((c2.x - c1.x).toDouble(), (c2.y - c1.y).toDouble())
        if (d <= Math.abs(r1 - r2) || d == 0.0) {
            return null
        }
        val base = atan2((c2.y - c1.y).toDouble(), (c2.x - c1.x).toDouble())
        val offset = acos((r1 - r2) / d)
        val a1 = base + offset
        val a2 = base - offset
        return listOf(
            pointOn(c1, r1, a1),
            pointOn(c1, r1, a2),
            pointOn(c2, r2, a1),
            pointOn(c2, r2, a2),
        )
    }

    private fun pointOn(c: PointF, r: Float, angle: Double): PointF {
        return PointF((c.x + r * cos(angle)).toFloat(), (c.y + r * sin(angle)).toFloat())
    }
}
