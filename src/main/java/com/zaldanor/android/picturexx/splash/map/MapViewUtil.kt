package com.zaldanor.android.picturexx.splash.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** Draws the explore map's marker icons. */
object MapViewUtil {

    /**
     * A round item marker: the item's picture (or a plain fill) in a ring, white normally, green when
     * selected, gold for a VIP item; a selected marker is drawn larger.
     */
    fun getPlantItemMarker(context: Context, bitmap: Bitmap?, selected: Boolean, isVip: Boolean): BitmapDescriptor {
        val density = context.resources.displayMetrics.density
        val size = ((if (selected) 64 else 48) * density).toInt()
        val ring = 3 * density
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = when {
            isVip -> Color.rgb(0xD4, 0xA0, 0x17)
            selected -> Color.rgb(0x2E, 0x7D, 0x32)
            else -> Color.WHITE
        }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        val inner = size - 2 * ring
        if (bitmap != null && !bitmap.isRecycled) {
            val scaled = Bitmap.createScaledBitmap(bitmap, inner.toInt(), inner.toInt(), true)
            canvas.drawBitmap(scaled, ring, ring, paint)
        } else {
            paint.color = Color.LTGRAY
            canvas.drawCircle(size / 2f, size / 2f, inner / 2f, paint)
        }
        return BitmapDescriptorFactory.fromBitmap(result)
    }

    /** A distribution marker: a round badge with the count written in its middle. */
    fun getPlantDistributionMarker(context: Context, bitmap: Bitmap?, count: String): BitmapDescriptor {
        val density = context.resources.displayMetrics.density
        val size = (48 * density).toInt()
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.rgb(0x2E, 0x7D, 0x32)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        if (bitmap != null && !bitmap.isRecycled) {
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, size, size, true), 0f, 0f, paint)
        }
        paint.color = Color.WHITE
        paint.textSize = 14 * density
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(count, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        return BitmapDescriptorFactory.fromBitmap(result)
    }

    /** Counts as the badge shows them: up to 999 as they are, then "1k+", "2k+" and so on. */
    fun formatDistributionCount(count: Int): String =
        if (count < 1000) count.toString() else "${count / 1000}k+"
}
