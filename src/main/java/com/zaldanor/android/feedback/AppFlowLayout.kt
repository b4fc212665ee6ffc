package com.zaldanor.android.feedback

import android.content.Context
import android.util.AttributeSet

/** The flow layout of the satisfaction labels: the CMS pages' flow layout under this module's name. */
class AppFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.zaldanor.android.cmsui.widget.AppFlowLayout(context, attrs)
