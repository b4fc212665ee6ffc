/*
 * Share action that builds a Message from the view's context, a null second argument and the
 * picture's uri, then calls share.
 */
package com.zaldanor.android.picturexx.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.apps.share.international.Message

internal class ShareMessageAction(
    private val view: View
) : ((Uri, Bitmap) -> Unit) {
    override fun invoke(uri: Uri, bitmap: Bitmap) {
        Message(view.context, null, uri).share()
    }
}
