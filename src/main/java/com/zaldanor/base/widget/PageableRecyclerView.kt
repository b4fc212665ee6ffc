/*
 * Pairs a horizontal LinearLayoutManager with a PagerSnapHelper. When scrolling comes to rest, the
 * view the snap helper picks gives the page, which is reported only if it changed.
 * scrollToPosition reports every valid position it is given, even the current page.
 */
package com.zaldanor.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that moves one page at a time and reports the page it settles on.
 */
class PageableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    fun interface OnPageSelectedListener {
        fun onPageSelected(position: Int)
    }

    private val snapHelper = PagerSnapHelper()
    private var onPageSelectedListener: OnPageSelectedListener? = null

    /** The page the list last settled on. */
    var selectedPosition: Int = 0
        private set

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != SCROLL_STATE_IDLE) return
                // findSnapView returns null when there is nothing to snap to, such as an empty
                // list, and then no page is reported.
                val snapped = snapHelper.findSnapView(layoutManager) ?: return
                select(getChildAdapterPosition(snapped))
            }
        })
    }

    fun setOnPageSelectedListener(listener: OnPageSelectedListener?) {
        onPageSelectedListener = listener
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // The super call still runs for NO_POSITION, but neither the stored page nor the listener
        // is touched.
        if (position == NO_POSITION) return
        selectedPosition = position
        onPageSelectedListener?.onPageSelected(position)
    }

    private fun select(position: Int) {
        // Settling back on the page that was already selected, e.g. a short drag away from page 2
        // that returns to page 2, reports nothing.
        if (position == NO_POSITION || position == selectedPosition) return
        selectedPosition = position
        onPageSelectedListener?.onPageSelected(position)
    }
}
