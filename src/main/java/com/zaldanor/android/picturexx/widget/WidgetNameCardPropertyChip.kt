/*
 * A chip that inflates its layout into itself and shows an icon and a detail text, each set
 * separately by the caller. create builds one from a Context alone, with default attributes and
 * style.
 */
package com.zaldanor.android.picturexx.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.zaldanor.android.picturexx.databinding.LayoutNameCardRockPropertyChipBinding

class WidgetNameCardPropertyChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutNameCardRockPropertyChipBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        @JvmStatic
        fun create(context: Context) = WidgetNameCardPropertyChip(
            context
        )
    }

    /**
     * Accepts any model Glide can load, such as a URL string or a resource id, and loads it into
     * the icon view.
     */
    fun setPropertyIcon(any: Any) {
        Glide.with(context).load(any)
            .into(binding.ivPropertyIcon)
    }

    fun setPropertyDetail(detail: String) {
        binding.tvPropertyDetail.text = detail
    }
}
