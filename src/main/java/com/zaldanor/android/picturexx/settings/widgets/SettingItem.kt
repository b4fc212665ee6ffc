package com.zaldanor.android.picturexx.settings.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.WidgetSettingItemBinding

/**
 * One row of the settings page: icon, title, subtitle, right-hand info and arrow, with a bottom
 * line. The texts and the icon come from the layout's attributes (settingIcon, settingTitle,
 * settingSubtitle, settingRightInfo, settingShowBottomLine); the subtitle can be set from code.
 */
class SettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetSettingItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_setting_item, this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItem, defStyleAttr, 0)
        val icon = typedArray.getResourceId(R.styleable.SettingItem_settingIcon, 0)
        if (icon != 0) binding.ivIcon.setImageResource(icon) else binding.ivIcon.visibility = View.GONE
        binding.tvTitle.text = typedArray.getString(R.styleable.SettingItem_settingTitle)
        setSubtitle(typedArray.getString(R.styleable.SettingItem_settingSubtitle))
        val rightInfo = typedArray.getString(R.styleable.SettingItem_settingRightInfo)
        binding.tvRightInfo.text = rightInfo
        binding.tvRightInfo.visibility = if (rightInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.bottomLine.visibility =
            if (typedArray.getBoolean(R.styleable.SettingItem_settingShowBottomLine, true)) View.VISIBLE else View.GONE
        typedArray.recycle()
    }

    fun setSubtitle(subtitle: String?) {
        binding.tvSubtitle.text = subtitle
        binding.tvSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
