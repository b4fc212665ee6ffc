/*
 * Hosts a player's own view inside a frame layout, where it fills the frame and is centered.
 */
package com.zaldanor.mediaplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

class ZaldanorVideoView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each call adds another child, and children already added are not removed.
     */
    fun bindPlayer(playerView: View) {
        addView(playerView, LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER
        ))
    }
}
