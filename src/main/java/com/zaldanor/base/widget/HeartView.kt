package com.zaldanor.base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The like button: its heart is red once liked and grey otherwise; it is selected while liked.
 */
class HeartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    fun setIsLike(isLike: Boolean) {
        isSelected = isLike
        setColorFilter(if (isLike) Color.parseColor("#FFE53935") else Color.parseColor("#FF9E9E9E"))
    }
}
