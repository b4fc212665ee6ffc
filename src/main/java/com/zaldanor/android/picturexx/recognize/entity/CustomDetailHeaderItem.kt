/*
 * Renders the header of a detail page: a ViewPager2 of images with page indicators and an optional
 * shoot date. When hiding is requested and no URL is non-empty, the card is hidden and a spacer is
 * shown instead, lengthened by the status bar height. The indicators are created once for the
 * image count, and a page-change callback then resizes them so the current page's indicator is
 * wide. Image taps report the position and the adapter's list to imageClickListener.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.utils.DateTimeFormatter
import com.zaldanor.base.utils.StatusBarUtil
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

import java.util.Date

import kotlin.Pair

class CustomDetailHeaderItem(
    val imageUrl: List<String>,
    private val shootDate: Date?,
    private val hideEmptyHeader: Boolean = false,
    pageFrom: String
) : BaseCmsItemView(pageFrom) {

    companion object {
        fun create(
            imageUrl: List<String>,
            shootAtDate: Date?,
            hideEmptyHeader: Boolean,
            pageFrom: String
        ) = CustomDetailHeaderItem(imageUrl, shootAtDate, hideEmptyHeader, pageFrom)
    }

    /**
     * Receives the tapped page index and the adapter's current list. The list is null if the cast
     * fails.
     */
    var imageClickListener: ClickListener<Pair<Int, List<String>?>>? = null

    override fun getLayoutId(): Int =
        R.layout.cms_custom_detail_header

    override fun render(context: Context, rootView: View, data: ExtraData) {
        val helper = BaseViewHolder(rootView)
        if (isEmptyHeader()) {
            // In the empty case the spacer is extended by the status bar height so the following
            // content starts below it.
            helper.getView<ConstraintLayout>(R.id.cl_detail_header_container).visibility = View.GONE
            helper.getView<View>(R.id.v_empty_header).also {
                it.visibility = View.VISIBLE
                it.layoutParams.let { lp ->
                    lp.height += StatusBarUtil.getStatusBarHeight()
                    it.layoutParams = lp
                }
            }
            return
        }
        val viewPager2 = helper.getView<ViewPager2>(R.id.vp)
        // A new adapter is built on each render. A Glide failure for one page is only logged in
        // debug builds.
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cms_detail_header_image) {
            override fun convert(holder: BaseViewHolder, item: String?) {
                try {
                    Glide.with(context).load(item)
                        .placeholder(R.drawable.image_holder2)
                        .into(holder.getView<ImageView>(R.id.iv))
                } catch (error: Exception) {
                    if (AppContext.isDebugMode()) LogUtils.e(android.util.Log.getStackTraceString(error))
                }
            }
        }
        viewPager2.adapter = adapter
        // This list drives both the pages and the indicator count. Empty strings stay in it, and
        // each one still takes a page.
        val newData = imageUrl.filterNotNull()
        adapter.setNewData(newData)
        adapter.setOnItemClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            imageClickListener?.onClick(view, Pair(position, adapter.data as? List<String>))
        }
        val indicatorContainer = helper.getView<View>(R.id.indicator_container) as LinearLayout
        // Indicators are added only for two or more images. Page 0 is selected first, so its
        // indicator is highlighted right away.
        addIndicator(indicatorContainer, newData.size)
        if (newData.size > 1) {
            updateIndicator(indicatorContainer, 0)
        }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicator(indicatorContainer, position)
            }
        })

        val tvPostTime = helper.getView<TextView>(R.id.tv_post_time)
        val detailHeaderTimeContainer = helper.getView<LinearLayout>(R.id.ll_detail_header_time_container)
        // Without a date the whole time row is hidden. Otherwise the day and month fill a string
        // resource.
        if (null == shootDate) {
            detailHeaderTimeContainer.visibility = View.GONE
        } else {
            detailHeaderTimeContainer.visibility = View.VISIBLE
            tvPostTime.text = ResUtils.getString(
                R.string.text_detail_date,
                DateTimeFormatter.getDay(shootDate),
                DateTimeFormatter.getMonth(shootDate)
            )
        }
    }

    /**
     * Each indicator is an x8-square dot with an x8 end margin. The container is cleared only when
     * indicators are actually added.
     */
    private fun addIndicator(indicatorContainer: LinearLayout, size: Int) {
        if (size < 2) return
        indicatorContainer.removeAllViews()
        for (i in 0 until size) {
            val res = indicatorContainer.resources
            // 创建一个 View 实例
            val indicatorView = ImageView(indicatorContainer.context)

            // 设置背景资源
            indicatorView.setBackgroundResource(R.drawable.cms_detail_indicator1)

            // 设置布局参数
            val layoutParams = LinearLayout.LayoutParams(
                res.getDimensionPixelOffset(R.dimen.x8),  // 宽度
                res.getDimensionPixelOffset(R.dimen.x8)   // 高度
            )
            layoutParams.marginEnd = res.getDimensionPixelOffset(R.dimen.x8)  // 右边距

            // 将指示器添加到容器
            indicatorContainer.addView(indicatorView, layoutParams)
        }
    }

    /**
     * The selected child widens to x30 and switches drawable, and all others return to x8. For
     * example, with 3 images and position 1, only the middle child is wide.
     */
    private fun updateIndicator(indicatorContainer: LinearLayout, position: Int) {
        if (indicatorContainer.childCount < 2) return
        for (i in 0 until indicatorContainer.childCount) {
            val indicator = indicatorContainer[i]
            if (i == position) {
                (indicator.layoutParams as LinearLayout.LayoutParams).let {
                    it.width = indicator.resources.getDimensionPixelSize(R.dimen.x30)
                    indicator.layoutParams = it
                }
                indicator.setBackgroundResource(R.drawable.cms_detail_indicator2)
            } else {
                (indicator.layoutParams as LinearLayout.LayoutParams).let {
                    it.width = indicator.resources.getDimensionPixelSize(R.dimen.x8)
                    indicator.layoutParams = it
                }
                indicator.setBackgroundResource(R.drawable.cms_detail_indicator1)
            }
        }
    }

    /**
     * True only when hiding is enabled and every URL is null or empty, including an empty list.
     * With hiding disabled it is always false, even when there are no images.
     */
    fun isEmptyHeader(): Boolean {
        if (!hideEmptyHeader) return false
        for (url in imageUrl) {
            if (!url.isNullOrEmpty()) return false
        }
        return true
    }
}
