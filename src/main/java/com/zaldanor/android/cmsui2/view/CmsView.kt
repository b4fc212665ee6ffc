package com.zaldanor.android.cmsui2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.zaldanor.android.cmsui2.entity.CmsItemEntity
import com.zaldanor.android.cmsui2.entity.ExtraData
import io.noties.markwon.Markwon

/**
 * The scrolling page that holds a CMS page's items, one under another: each added item gets its
 * layout inflated at the bottom and renders itself into it.
 */
open class CmsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val items = mutableListOf<CmsItemEntity>()
    private val itemViews = mutableMapOf<CmsItemEntity, View>()
    private var verticalScrollChangeListener: ((View?, Int, Int, Int) -> Unit)? = null
    private var stickyOffset = 0
    private var adjustHeightOffset = 0
    private var autoAdjustHeightAtBottomView = false

    /** The markdown renderer the page's items share. */
    val markdown: Markwon? by lazy { Markwon.create(context) }

    init {
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            verticalScrollChangeListener?.invoke(v, scrollY, scrollY - oldScrollY, container.height)
        }
    }

    fun addItem(entity: CmsItemEntity) {
        val view = LayoutInflater.from(context).inflate(entity.item.getLayoutId(), container, false)
        container.addView(view)
        items.add(entity)
        itemViews[entity] = view
        entity.item.render(context, view, ExtraData(entity, items))
        checkLayoutChange()
    }

    fun getItemByType(type: Int): CmsItemEntity? = items.firstOrNull { it.type == type }

    fun removeItem(type: Int) {
        items.filter { it.type == type }.forEach { entity ->
            items.remove(entity)
            itemViews.remove(entity)?.let { container.removeView(it) }
        }
        checkLayoutChange()
    }

    /** Called with (view, scrollY, change of scrollY, height of the content). */
    fun setOnVerticalScrollChangeListener(listener: (View?, Int, Int, Int) -> Unit) {
        verticalScrollChangeListener = listener
    }

    fun setStickyOffset(offset: Int) {
        stickyOffset = offset
    }

    fun setAdjustHeightOffset(offset: Int) {
        adjustHeightOffset = offset
        checkLayoutChange()
    }

    /** The bottom item is made at least as tall as the page less the adjust offset. */
    fun setAutoAdjustHeightAtBottomView(autoAdjust: Boolean) {
        autoAdjustHeightAtBottomView = autoAdjust
        checkLayoutChange()
    }

    /** Re-fits the page after an item changed its size. */
    fun checkLayoutChange() {
        if (autoAdjustHeightAtBottomView) {
            val bottom = items.lastOrNull()?.let { itemViews[it] }
            itemViews.values.filter { it !== bottom }.forEach { it.minimumHeight = 0 }
            bottom?.minimumHeight = (height - adjustHeightOffset - stickyOffset.coerceAtMost(0)).coerceAtLeast(0)
        }
        container.requestLayout()
    }

    override fun onDetachedFromWindow() {
        items.forEach { it.item.onDestroy() }
        super.onDetachedFromWindow()
    }
}
