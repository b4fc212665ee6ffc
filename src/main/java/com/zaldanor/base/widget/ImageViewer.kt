package com.zaldanor.base.widget

import android.content.Context
import android.util.AttributeSet

/** The zoomable image of the app's image pages (pinch and double tap), as NPImageViewTouch draws it. */
class ImageViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NPImageViewTouch(context, attrs)
