/*
 * Share action that passes the view's context and the picture's uri to ShareUtil.sharePicture.
 */
package com.zaldanor.android.picturexx.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.zaldanor.base.share.ShareUtil

internal class SharePictureAction(
    private val view: View
) : ((Uri, Bitmap) -> Unit) {
    override fun invoke(uri: Uri, bitmap: Bitmap) {
        ShareUtil.sharePicture(view.context, uri)
    }
}
