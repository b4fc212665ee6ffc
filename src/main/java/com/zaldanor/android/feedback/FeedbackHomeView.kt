/*
 * Top-level feedback page that turns a list of ItemData into rows. setData clears the group and
 * adds a FeedbackItemView for each entry of type COMMON or SIMPLE, with an arrow only on COMMON
 * entries. A tap reports the entry through itemClick.
 */
package com.zaldanor.android.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zaldanor.android.feedback.FeedbackUtil.setCheckSoftInputSingleClickListener
import com.zaldanor.android.feedback.databinding.FeedbackHomeViewBinding
import com.zaldanor.utils.app.ResUtils

internal class FeedbackHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: FeedbackHomeViewBinding =
        FeedbackHomeViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The position argument is always -1 for rows built by setData, so callers cannot rely on it
     * to tell rows apart.
     */
    var itemClick: (itemData: ItemData, position: Int) -> Unit = { _, _ -> }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setData(pageOneData: List<ItemData>) {
        // Clearing first makes setData replace the rows; an empty list leaves the page with no
        // rows.
        binding.pageOneItemGroup.removeAllViews()
        pageOneData.forEachIndexed { index, data ->
            if (data.type == ItemType.COMMON || data.type == ItemType.SIMPLE) {
                val tempView = createCommonItemView(context, data).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setCheckSoftInputSingleClickListener {
                        itemClick(data, -1)
                    }
                    // The first list entry has no divider above it. The index counts skipped
                    // entries too, so the first visible row can still show a line if an earlier
                    // entry was skipped.
                    showLine(index != 0)
                }
                binding.pageOneItemGroup.addView(tempView)
            }
        }
    }

    /**
     * Unlike the detail page, this builder sets no click listener; setData attaches it. It uses
     * its own horizontal padding dimensions.
     */
    private fun createCommonItemView(context: Context, itemData: ItemData): FeedbackItemView {
        return FeedbackItemView(context).apply {
            showArrow(itemData.type == ItemType.COMMON)
            itemData.name?.let { setTitle(it) }
            itemData.subName?.let { setSubTitle(it) }
            itemData.iconResId?.let { setIcon(it) }
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(
                ResUtils.getDimension(R.dimen.x52).toInt(),
                0,
                ResUtils.getDimension(R.dimen.x48).toInt(),
                0
            )
        }
    }
}
