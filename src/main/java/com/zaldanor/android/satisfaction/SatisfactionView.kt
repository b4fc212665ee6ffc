/*
 * Shows a survey with a star rating, a tip line, selectable label chips and a text box, and passes
 * user actions to a SatisfactionViewClickListener. A rating change updates the star tint and the
 * tip from RatingUtil.ratingData and may rebuild the chips. The chips come from lowRatingContent
 * or highRatingContent, chosen by the score band. preRatingNum keeps the last band between rating
 * changes, so chips are rebuilt only when the band changes.
 */
package com.zaldanor.android.satisfaction

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.feedback.FeedbackUtil
import com.zaldanor.android.feedback.R
import com.zaldanor.android.feedback.databinding.FeedbackSatisfactionViewBinding
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils

class SatisfactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: FeedbackSatisfactionViewBinding
    var satisfactionViewClickListener: SatisfactionViewClickListener? = null

    /**
     * Holds the band of the last score. changeItem rebuilds the chips when its value is 0 or when
     * the score crosses LOW_RATING_NUM.
     */
    private var preRatingNum = RatingNum.NONE

    companion object {
        /**
         * Scores up to and including 3 count as low and use lowRatingContent, and higher scores
         * use highRatingContent. Moving from 2 to 3 keeps the chips, but moving from 3 to 4
         * rebuilds them.
         */
        private const val LOW_RATING_NUM: Int = 3
    }

    /**
     * Trimmed, so text made only of spaces reads as empty.
     */
    val content: String
        get() = binding.etContent.text.toString().trim()

    private var name: String = ""

    /**
     * Read only when the chips are rebuilt, so changes made after a rating take effect at the next
     * band change.
     */
    var lowRatingContent: List<String> = ArrayList()
    var highRatingContent: List<String> = ArrayList()

    init {
        // Passing attachToParent true adds the inflated layout as children of this LinearLayout.
        binding = FeedbackSatisfactionViewBinding.inflate(LayoutInflater.from(context), this, true)

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Given an empty action, so a tap on the background triggers only what the helper itself
        // does around the click.
        FeedbackUtil.setCheckSoftInputSingleClickListener(this) {}

        FeedbackUtil.setCheckSoftInputSingleClickListener(binding.ivClose) {
            satisfactionViewClickListener?.onCloseClick()
        }

        binding.etContent.setSingleClickListener {
            satisfactionViewClickListener?.onInputClick()
        }

        // Hides the soft keyboard, if it is showing, before the listener is told about the submit.
        binding.tvSend.setSingleClickListener {
            val activity = it.context as? Activity
            if (activity != null && ViewUtils.isSoftInputVisible(activity)) {
                ViewUtils.hideSoftInput(activity)
            }

            satisfactionViewClickListener?.onSubmitClick()
        }

        binding.rbView.ratingBarChangeListener = (object : RatingBarView.RatingBarChangeListener {
            // onItemChanged, fired inside changeItem, runs before onRatingClick, so the dialog
            // clears the old labels before it logs the new rating.
            override fun onRatingBarChanged(score: Int) {
                changeDrawable(score)
                changeTips(score)
                changeItem(score)
                satisfactionViewClickListener?.onRatingClick(score)
            }

            private fun changeTips(score: Int) {
                val ratingNum = RatingNum.from(score)
                // If ratingData has no entry for this band, the tip stays as it was.
                val config = RatingUtil.ratingData[ratingNum]
                config?.let {
                    updateTips(it.tipsColor, it.tipsValue)
                }
            }

            private fun changeItem(score: Int) {
                // A score of 0 hides the chip area. The chips are still rebuilt if the previous
                // band was high, since 0 is at or below LOW_RATING_NUM.
                binding.llContent.visibility = if (score > 0) View.VISIBLE else View.GONE

                // Rebuild the items on the first rating or when switching between low and high ratings
                if (preRatingNum.value == 0
                    || (preRatingNum.value <= LOW_RATING_NUM && score > LOW_RATING_NUM)
                    || (preRatingNum.value > LOW_RATING_NUM && score <= LOW_RATING_NUM)
                ) {
                    satisfactionViewClickListener?.onItemChanged()

                    binding.afl.removeAllViews()
                    val inflater = LayoutInflater.from(context)
                    val content = if (score <= LOW_RATING_NUM) lowRatingContent else highRatingContent
                    content.forEachIndexed { i, item ->
                        (inflater.inflate(
                            R.layout.feedback_satisfaction_item_view,
                            null
                        ) as TextView).let {
                            it.text = item
                            // Each tap, with a 200 ms single-click guard, flips the chip's
                            // selected state. It reports the chip's position in the list, its new
                            // state and its trimmed text.
                            it.setSingleClickListener(200L) {
                                (it as TextView).let {
                                    it.isSelected = !it.isSelected

                                    satisfactionViewClickListener?.onContentItemClick(
                                        i,
                                        it.isSelected,
                                        it.text.toString().trim()
                                    )
                                }
                            }

                            binding.afl.addView(it)
                        }
                    }
                }

                // Updated after the check, so the next change is compared with this score's band.
                preRatingNum = RatingNum.from(score)
            }

            private fun changeDrawable(score: Int) {
                val ratingNum = RatingNum.from(score)
                val config = RatingUtil.ratingData[ratingNum]
                config?.let {
                    val drawable = ResUtils.getDrawable(R.drawable.feedback_satisfaction_score)
                    // Color.parseColor throws IllegalArgumentException if the configured colour
                    // string is malformed. This also applies in updateTips.
                    DrawableCompat.setTint(drawable, Color.parseColor(it.drawableColor))

                    binding.rbView.setFullDrawable(drawable)
                }
            }
        })

        // Shows the tip for the unrated state before any rating is made.
        RatingUtil.ratingData[RatingNum.NONE]?.let {
            updateTips(it.tipsColor, it.tipsValue)
        }
    }

    fun setName(name: String) {
        this.name = name

        // Only the title comes from the name. The stored name is not read anywhere else in this
        // class.
        binding.tvTitle.text = RatingUtil.getTitle(name)
    }

    private fun updateTips(color: String, tips: String) {
        binding.tvRatingTips.text = tips
        binding.tvRatingTips.setTextColor(Color.parseColor(color))
    }
}
