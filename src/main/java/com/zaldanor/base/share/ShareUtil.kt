/*
 * Every public method builds an ACTION_SEND or ACTION_SEND_MULTIPLE intent and hands it to share,
 * which wraps the intent in a chooser and starts it. Text shares pass through shareText as plain
 * text.
 */
package com.zaldanor.base.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Sharing through the system share sheet: links, a picture or several. */
object ShareUtil {
    private fun share(context: Context?, intent: Intent) {
        context ?: return
        // NEW_TASK lets the chooser start from a context that is not an activity, such as the
        // application context.
        val chooser = Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When no activity can take the chooser, the exception is dropped and the share does
        // nothing.
        try {
            context.startActivity(chooser)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    private fun shareText(context: Context?, text: String) {
        share(context, Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
    }

    /** Shares the link of a wallpaper. */
    @JvmStatic
    fun shareWallpaper(context: Context?, shareUrl: String?) {
        if (shareUrl.isNullOrEmpty()) return
        shareText(context, shareUrl)
    }

    /** Shares the app's store link. */
    @JvmStatic
    fun shareAPP(context: Context?) {
        context ?: return
        shareText(context, "https://play.google.com/store/apps/details?id=${context.packageName}")
    }

    /** Shares an item by its name and the app's store link. */
    @JvmStatic
    fun shareItem(context: Context?, name: String) {
        context ?: return
        // For the name "Amethyst" the text is "Amethyst", a line break, then the store link built
        // from this app's package name.
        shareText(context, "$name\nhttps://play.google.com/store/apps/details?id=${context.packageName}")
    }

    @JvmStatic
    fun sharePicture(context: Context?, uri: Uri) {
        // The read grant lets the receiving app open the content uri.
        share(
            context,
            Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    @JvmStatic
    fun shareMultiPictures(context: Context?, uris: ArrayList<Uri>) {
        // putParcelableArrayListExtra takes an ArrayList, hence the parameter type.
        share(
            context,
            Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
