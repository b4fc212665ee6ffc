/*
 * Custom ConstraintLayout that stacks up to a set number of images with stepped margins, plus a
 * "+N" count badge and an optional text label. When attributes are present, the constructor reads
 * the shrink step, display limit, radius and label styling from them. setImageList then swaps out
 * the image views it created earlier, loads each image with Glide, and recomputes the badge and
 * label margins from the shrink step and the number of images shown. setMaxDisplay and
 * setShrinkStep only take effect on the next setImageList call, because margins are computed
 * there.
 */
package com.zaldanor.android.picturexx.recognize.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.LayoutWidgetAlbumSectionBinding
import com.zaldanor.utils.app.ResUtils
import kotlin.math.max
import kotlin.math.min

class AlbumSection @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutWidgetAlbumSectionBinding

    // Caps how many images are stacked. The XML value is clamped to 1..5, but setMaxDisplay stores
    // its argument as given.
    private var mMaxDisplay: Int = 1

    // Pixel offset between stacked layers, applied per layer to image margins and added to the
    // badge and label end margins.
    private var mShrinkStep = 0f
    private var mImageRadius = 0f

    // Size of the whole list passed to setImageList, not just the displayed part, so the badge
    // counts images that are not drawn.
    private var mImageCount = 0

    // Default of 14sp converted to pixels, used when the attribute is absent.
    private var mLabelTextSize = sp2px(14f).toFloat()

    private var mLabelTextColor = Color.parseColor("#FFFFFF")

    private var mLabelBackground = 0

    // Tracks only the image views this class added, so a new list removes exactly those and leaves
    // other children of the container alone.
    private val mImageViews = mutableListOf<ImageView>()

    init {
        // Inflation and attachment must happen before init, which styles binding.tvLabel.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_widget_album_section,
                this,
                true
        )
        init(context, attrs, defStyleAttr)
    }

    // Attributes are read only when attrs is non-null, so code-built instances keep the field
    // defaults. The finally block recycles the TypedArray even if a getter throws.
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        var array: TypedArray? = null
        try {
            if (attrs != null) {
                array = context.obtainStyledAttributes(
                        attrs, R.styleable.AlbumSection, 0, 0
                )

                mShrinkStep = array.getDimension(R.styleable.AlbumSection_image_shrink_step, 0f)
                // Example: max_display 8 gives min(8,5)=5, then max(5,1)=5; 0 gives min(0,5)=0,
                // then max(0,1)=1.
                mMaxDisplay =
                        max(min(array.getInt(R.styleable.AlbumSection_max_display, 1), 5), 1)
                mImageRadius = array.getDimension(R.styleable.AlbumSection_image_radius, 0f)
                mLabelBackground = array.getColor(R.styleable.AlbumSection_label_background_color,
                        Color.parseColor("#7FFFFFFF"))
                mLabelTextColor = array.getColor(R.styleable.AlbumSection_label_text_color,
                        Color.parseColor("#FFFFFF"))
                mLabelTextSize = array.getDimension(R.styleable.AlbumSection_label_text_size, mLabelTextSize)


                binding.tvLabel.also {
                    it.setBackgroundColor(mLabelBackground)
                    it.setTextColor(mLabelTextColor)
                    // The unit is PX because getDimension already returns pixels.
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX,mLabelTextSize)
                }
            }

            initUI()
        } finally {
            array?.recycle()
        }

    }

    private fun initUI() {
        binding.tvLabel.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
            }
        }
    }

    fun setMaxDisplay(max: Int) {
        mMaxDisplay = max
    }

    fun setImageRadius(imageRadius: Float) {
        this.mImageRadius = imageRadius
        initUI()
    }

    fun setShrinkStep(shrinkStep: Float) {
        this.mShrinkStep = shrinkStep
    }

    fun setLabelTextColor(color: Int) {
        binding.tvLabel.setTextColor(color)
    }

    fun setLabelTextSize(size: Float) {
        binding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,size)
    }

    // Null or empty input returns early, leaving the previous images, badge and margins in place.
    fun setImageList(imageList: List<String>?) {
        if (imageList.isNullOrEmpty()) {
            return
        }
        mImageCount = imageList.size
        // The first mMaxDisplay items are reversed, so the list's first item is added last and
        // draws above the earlier siblings.
        val displayImageList = imageList.take(mMaxDisplay).reversed()
        val size = displayImageList.size

        mImageViews.forEach { binding.clAlbumContainer.removeView(it) }
        mImageViews.clear()

        displayImageList.forEachIndexed { index, path ->
            val imageView = getImageView(size, index)
            Glide.with(context).load(path)
                    .thumbnail(
                            Glide.with(context).load(R.drawable.default_picture_square)
                                    .transform(
                                            CenterCrop(),
                                            RoundedCorners(20),
                                    )
                    ).transform(
                            CenterCrop(),
                            RoundedCorners(20),
                    )
                    .into(imageView)
        }

        // The count is capped for display: 150 images shows "+99".
        binding.tvCount.text = "+" + min(mImageCount, 99)

        if (mImageCount <= 1) {
            binding.tvCount.visibility = View.GONE
        } else {
            binding.tvCount.visibility = View.VISIBLE
        }

        val margin = dp2px(10f)
        // Example with a 10px step and 3 images shown: endMargin = dp2px(10) + 20px, matching the
        // widest image end margin.
        val endMargin = margin + mShrinkStep * (size - 1)

        binding.tvCount.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 0
                marginEnd = endMargin.toInt()
                topMargin = 0
                bottomMargin = margin
            }
        }

        binding.tvLabel.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 0
                // Same stacking offset as the badge, plus the x60 dimension resource.
                marginEnd = (mShrinkStep * (size - 1)).toInt() + ResUtils.getDimension(R.dimen.x60).toInt()
                bottomMargin = 0
            }
        }

        requestLayout()
    }


    // An empty label hides the view; any other text shows it.
    fun setLabelInfo(label: String) {
        binding.tvLabel.text = label
        if (label.isEmpty()) {
            binding.tvLabel.visibility = View.GONE
        } else {
            binding.tvLabel.visibility = View.VISIBLE
        }
    }

    fun setLabelBackgroundColor(@ColorInt color: Int) {
        binding.tvLabel.setBackgroundColor(color)
    }

    fun setLabelBackgroundDrawable(@DrawableRes drawableId: Int) {
        binding.tvLabel.setBackgroundResource(drawableId)
    }

    // Example with size 3 and a 10px step: index 0 gets end 0 and top/bottom 20, index 1 gets end
    // 10 and top/bottom 10, index 2 (the front image) gets end 20 and top/bottom 0. Each deeper
    // layer is shorter but reaches further right.
    private fun getImageView(size: Int, index: Int): ImageView {
        val imageView = ImageView(context)
        binding.clAlbumContainer.addView(
                imageView,
                LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT,
                ).apply {
                    marginStart = 0
                    marginEnd = (index * mShrinkStep).toInt()
                    topMargin = ((size - 1 - index) * mShrinkStep).toInt()
                    bottomMargin = ((size - 1 - index) * mShrinkStep).toInt()
                }
        )
        mImageViews.add(imageView)
        return imageView
    }

    // The converted value is truncated by toInt, not rounded.
    private fun sp2px(spValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spValue,
            context.resources.displayMetrics,
        ).toInt()
    }

    private fun dp2px(dpValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            context.resources.displayMetrics,
        ).toInt()
    }

}
