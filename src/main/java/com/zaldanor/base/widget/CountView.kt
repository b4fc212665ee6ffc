/*
 * Builds the dots as plain child views, recreating all of them on each setCountNum, and gives each
 * dot a new oval background on each selection. The selected index survives a rebuild, clamped to
 * the new count.
 */
package com.zaldanor.base.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of page dots: setCountNum gives the number of pages, setSelectOrder marks the page shown.
 */
class CountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var selectOrder = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setCountNum(count: Int) {
        removeAllViews()
        // Dots are 8 dp squares with 4 dp margins on each side, so neighbours sit 8 dp apart. At
        // density 2.75 that is 22 px dots with 11 px margins.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        // A selection of 4 with a new count of 3 becomes 2. A count of 0 gives 0, with no dots to
        // mark.
        setSelectOrder(selectOrder.coerceAtMost(maxOf(count - 1, 0)))
    }

    fun setSelectOrder(order: Int) {
        selectOrder = order
        for (i in 0 until childCount) {
            // An order outside the range of children leaves every dot grey and unselected.
            getChildAt(i).isSelected = i == order
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == order) Color.parseColor("#FF2C2C2C") else Color.parseColor("#FFB0BEC5"))
            }
        }
    }
}
