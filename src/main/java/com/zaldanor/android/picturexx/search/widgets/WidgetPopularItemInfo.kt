/*
 * Compound view that inflates a layout holding an avatar image, a title and a description text,
 * and exposes a setter for each. The constructors chain to the three-argument one, which inflates
 * the binding and then runs init to style the description and build the Markdown renderer. Images
 * are loaded through Glide with center-crop, and descriptions go through Markwon once it exists.
 */
package com.zaldanor.android.picturexx.search.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.android.picturexx.search.databinding.WidgetLayoutPopularItemInfoBinding
import com.zaldanor.utils.app.ResUtils
import io.noties.markwon.Markwon

class WidgetPopularItemInfo : RelativeLayout {

    /**
     * Holds the inflated child views. It is assigned once, in the three-argument constructor,
     * which the other two constructors reach by delegation.
     */
    private val binding: WidgetLayoutPopularItemInfoBinding

    private var markwon: Markwon? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, defAttributeSet: AttributeSet?) : this(context, defAttributeSet, 0)

    constructor(context: Context, defAttributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        defAttributeSet,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_layout_popular_item_info,
            this,
            true
        )

        init(context, defAttributeSet, defStyleAttr)
    }

    private fun init(
        context: Context,
        defAttributeSet: AttributeSet?,
        defStyleAttr: Int
    ) {
        // markwon is still null at this point, so this default text is set as a plain string, not
        // rendered Markdown.
        setDescription("Our app could show a list of Birthstones / Zodiac Stones to the audience. Your writing is to describe the symbolic meaning it has, with its special features. Try to narrow down the gap between a scientific name and daily life! Our app could show a list of Birthstones/Zodiac Stones to the audience. ")

        binding.ftv.setColor(Color.parseColor("#A79C90"))
        binding.ftv.setTextSize(ResUtils.getDimension(R.dimen.x30))

        markwon = Markwon.builder(context).build()
    }

    fun setImage(imageUrl: String) {
        Glide.with(context).load(imageUrl).centerCrop().into(binding.ivPopularItemAvatar)
    }

    fun setImage(imageRes: Int) {

        Glide.with(context).load(imageRes).centerCrop().into(binding.ivPopularItemAvatar)
    }


    fun setName(name: String) {
        binding.tvPopularItemTitle.text = name
    }

    fun setDescription(description: String) {
        // Before init builds markwon, this falls back to the raw string. After that, Markdown
        // markup is rendered into styled text.
        binding.ftv.text = markwon?.toMarkdown(description) ?: description
    }

    private fun convert2Html(string: String): String {
        return "<![CDATA[<html>$string</html>]]>"
    }
}
