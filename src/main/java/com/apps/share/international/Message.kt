package com.apps.share.international

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * A message to share through the system share sheet: a text, an image, or both.
 */
class Message(
    private val context: Context,
    private val text: String?,
    private val imageUri: Uri?
) {
    fun share() {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = if (imageUri != null) "image/*" else "text/plain"
            text?.let { putExtra(Intent.EXTRA_TEXT, it) }
            imageUri?.let {
                putExtra(Intent.EXTRA_STREAM, it)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        val chooser = Intent.createChooser(send, null)
        // A context that is no activity can only start the sheet in a new task.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
