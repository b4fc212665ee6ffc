/*
 * Draws a row of num star images in a horizontal LinearLayout and lets the user pick a rating by
 * tapping one. The drawables, the count and the starting rating come from XML attributes. Every
 * change rebuilds all children through initView instead of updating the images in place. A tap
 * stores the tapped position as rating, tells ratingBarChangeListener, and then redraws the row.
 */
package com.zaldanor.android.satisfaction

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.feedback.R
import com.zaldanor.utils.app.ResUtils

class RatingBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {


    var ratingBarChangeListener: RatingBarChangeListener? = null
    private var fullDrawable: Drawable? = null //选中是
    private var emptyDrawable: Drawable? = null //未选中是
    private var num: Int = DEFAULT_NUM   //总评分星数
    /**
     * The rating is 1-based; with the default of -1, no star is drawn full.
     */
    private var rating: Int = DEFAULT_RATING //默认选中的星
    /**
     * The image size comes only from dimension resources, not from attributes.
     */
    private var ratingBarHeight = DEFAULT_RATING_BAR_HEIGHT
    private var ratingBarWidth = DEFAULT_RATING_BAR_WIDTH


    interface RatingBarChangeListener {
        fun onRatingBarChanged(rating: Int)
    }

    init {
        // 设置方向
        orientation = HORIZONTAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView)
        fullDrawable =
            typedArray.getDrawable(R.styleable.RatingBarView_fullDrawable)
        emptyDrawable =
            typedArray.getDrawable(R.styleable.RatingBarView_emptyDrawable)
        num = typedArray.getInteger(R.styleable.RatingBarView_num, DEFAULT_NUM)
        rating = typedArray.getInteger(R.styleable.RatingBarView_index, DEFAULT_RATING)
        //资源回收
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        // Clearing first keeps repeated rebuilds from stacking rows; a num of zero or less leaves
        // the bar empty.
        removeAllViews()
        for (i in 1..num) {
            // 构建每一个Item对象
            val frameLayout = FrameLayout(context)
            val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Weight 1 gives every cell an equal share of the row.
            params.weight = 1f
            params.gravity = Gravity.CENTER
            frameLayout.layoutParams = params

            val imageView = ImageView(context)
            val layoutParams: ViewGroup.LayoutParams =
                ViewGroup.LayoutParams(ratingBarWidth, ratingBarHeight)
            imageView.layoutParams = layoutParams
            imageView.setImageDrawable(
                if (i <= rating) {
                    fullDrawable
                } else {
                    emptyDrawable
                }
            )
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setSingleClickListener {
                // The listener gets the new rating before the row is rebuilt; tapping the current
                // star sets the same value and still notifies the listener.
                rating = i
                ratingBarChangeListener?.onRatingBarChanged(rating)
                initView()
            }
            frameLayout.addView(imageView)
            // 将构建好的imageView添加到LinearLayout里面去
            addView(frameLayout)
        }
    }

    fun setFullDrawable(drawable: Drawable) {
        fullDrawable = drawable
        initView()
    }


    companion object {
        private const val DEFAULT_NUM = 5 //默认评分星数量
        private const val DEFAULT_RATING = -1 //默认选中个数
        /**
         * These sizes are computed once, when the companion is first used, through ResUtils rather
         * than the view's context.
         */
        private val DEFAULT_RATING_BAR_HEIGHT = ResUtils.getDimension(R.dimen.x64).toInt()
        private val DEFAULT_RATING_BAR_WIDTH = ResUtils.getDimension(R.dimen.x68).toInt()
    }
}
