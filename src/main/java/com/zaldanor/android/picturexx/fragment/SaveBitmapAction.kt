/*
 * Save action for a picture: it hands the bitmap and the view's context to ImageUtils.saveBitmap,
 * then shows a saved toast.
 */
package com.zaldanor.android.picturexx.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.zaldanor.android.picturexx.R
import com.zaldanor.base.utils.ImageUtils
import com.zaldanor.utils.ui.ToastUtils

internal class SaveBitmapAction(private val view: View) : (Uri, Bitmap) -> Unit {
    override fun invoke(uri: Uri, bitmap: Bitmap) {
        ImageUtils.saveBitmap(view.context, bitmap)
        ToastUtils.showShort(R.string.text_saved)
    }
}
