/*
 * Part of the stand-in camera library (see CameraView): a TextureView preview surface. No frames
 * reach it, as there is no camera device.
 */
package com.zaldanor.camera

import android.content.Context
import android.view.TextureView
import android.view.ViewGroup

class TextureViewPreview(context: Context, parent: ViewGroup) : Preview() {

    override val view: TextureView = TextureView(context).also {
        parent.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
