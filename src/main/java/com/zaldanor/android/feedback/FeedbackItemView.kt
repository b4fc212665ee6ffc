/*
 * Single feedback row made of an icon, a title, an optional subtitle, a divider line and an arrow.
 * The row can be set up from XML attributes when inflated, or in code through the setters, which
 * the home and detail pages call for each ItemData. Text setters that take a resource id resolve
 * it through ResUtils and then use the String versions.
 */
package com.zaldanor.android.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zaldanor.android.feedback.databinding.FeedbackItemViewBinding
import com.zaldanor.utils.app.ResUtils

internal class FeedbackItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: FeedbackItemViewBinding =
        FeedbackItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // -1 is the fallback meaning no resource was given. In that case the title may still be a
        // literal string, and when it is absent the title becomes empty.
        context.theme.obtainStyledAttributes(attrs, R.styleable.FeedBackItem, 0, 0).let {
            val title = it.getResourceId(R.styleable.FeedBackItem_title, -1)
            val iconRes = it.getResourceId(R.styleable.FeedBackItem_icon, -1)
            if (title != -1) {
                setTitle(title)
            } else {
                val titleText = it.getString(R.styleable.FeedBackItem_title)
                setTitle(titleText ?: "")
            }
            if (iconRes != -1) {
                setIcon(iconRes)
            }
            // The typed array is recycled once both attributes have been read.
            it.recycle()
        }
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.iv.setImageResource(resId)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setTitle(@StringRes title: Int) {
        setTitle(ResUtils.getString(title))
    }

    fun setSubTitle(subTitle: String) {
        binding.tvSubTitle.text = subTitle
        // An empty subtitle removes the view from layout with GONE, so a row without a subtitle
        // takes only the space of its title.
        binding.tvSubTitle.visibility = if (subTitle.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setSubTitle(@StringRes subTitle: Int) {
        setSubTitle(ResUtils.getString(subTitle))
    }

    /**
     * GONE rather than INVISIBLE, so a hidden divider, arrow or icon takes no space in the row.
     */
    fun showLine(show: Boolean) {
        binding.vLine.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showArrow(show: Boolean) {
        binding.ivArrow.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showIcon(show: Boolean) {
        binding.iv.visibility = if (show) View.VISIBLE else View.GONE
    }
}
