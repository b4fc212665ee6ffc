/*
 * ConstraintLayout that inflates a loading layout holding an animated image and a "done" image.
 * startLoading loops the frame animation and hides the done image; stopLoading halts it and shows
 * the done image. Both calls do nothing, including to the done image, when ivLoading's drawable is
 * not an AnimationDrawable.
 */
package com.zaldanor.android.picturexx.recognize.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.WidgetLoadingAnimViewLayoutBinding

/**
 * @JvmOverloads 加了生成默认参数
 */
class WidgetLoadingAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetLoadingAnimViewLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.widget_loading_anim_view_layout,
        this ,
        true
    )

    /**
     * Calling stop before start lets start begin again from the first frame, even if the animation
     * was already running.
     */
    fun startLoading() {
        (binding.ivLoading.drawable as? AnimationDrawable)?.let { animationDrawable ->
            animationDrawable.stop()
            // Not one-shot, so the frames repeat until stopLoading is called.
            animationDrawable.setOneShot(false)
            animationDrawable.start()
            binding.ivLoadingDone.visibility = View.GONE
        }
    }

    fun stopLoading() {
        (binding.ivLoading.drawable as? AnimationDrawable)?.let { animationDrawable ->
            animationDrawable.stop()
            binding.ivLoadingDone.visibility = View.VISIBLE
        }
    }

}
