/*
 * Second-level feedback page that lists the children of one ItemData as rows. setData clears the
 * list and adds one FeedbackItemView for each child of type COMMON or SIMPLE, and only COMMON rows
 * show an arrow. Tapping a row passes that child's ItemData to itemClick, which the owner sets to
 * handle the next step.
 */
package com.zaldanor.android.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zaldanor.android.feedback.FeedbackUtil.setCheckSoftInputSingleClickListener
import com.zaldanor.android.feedback.databinding.FeedbackDetailViewBinding
import com.zaldanor.utils.app.ResUtils

internal class FeedbackDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: FeedbackDetailViewBinding =
        FeedbackDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    var itemClick: (itemData: ItemData) -> Unit = {}
    var onBackClick: () -> Unit = {}

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Gives the whole page a click listener with an empty action.
        setCheckSoftInputSingleClickListener { }
    }

    fun setData(itemData: ItemData) {
        // Rows from any earlier call are cleared first, so calling setData again replaces the list
        // instead of adding to it. When children is null, the list simply stays empty.
        binding.pageTwoItemGroup.removeAllViews()
        itemData.children?.forEachIndexed { index, data ->
            if (data.type == ItemType.COMMON || data.type == ItemType.SIMPLE) {
                val tempView = createCommonItemView(context, data).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The divider depends on the index in children, including skipped items. If
                    // the first child is of another type and is skipped, the first visible row
                    // (index 1) still gets a line.
                    showLine(index != 0)
                }
                binding.pageTwoItemGroup.addView(tempView)
            }
        }
    }

    /**
     * Builds a row from the item's optional name, subName and icon; null fields keep whatever the
     * row already shows. Each row's click listener captures its own itemData.
     */
    private fun createCommonItemView(context: Context, itemData: ItemData): FeedbackItemView {
        val itemView = FeedbackItemView(context).apply {
            showArrow(itemData.type == ItemType.COMMON)
            itemData.name?.let { setTitle(it) }
            itemData.subName?.let { setSubTitle(it) }
            itemData.iconResId?.let { setIcon(it) }
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(
                ResUtils.getDimension(R.dimen.x42).toInt(),
                0,
                ResUtils.getDimension(R.dimen.x40).toInt(),
                0
            )
        }
        itemView.setCheckSoftInputSingleClickListener {
            itemClick(itemData)
        }
        return itemView
    }
}
