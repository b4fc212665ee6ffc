package com.zaldanor.base.ext

import android.content.Context
import com.bumptech.glide.Glide
import com.zaldanor.base.R
import com.zaldanor.utils.store.SandboxUtils
import com.zaldanor.utils.ui.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Loads the image at url and saves it into the gallery's Pictures/album folder, then tells how it went. */
fun Context.saveImageFromUrl(url: String, album: String) {
    val context = applicationContext
    GlobalScope.launch(Dispatchers.IO) {
        val uri = try {
            SandboxUtils.saveImage(Glide.with(context).asBitmap().load(url).submit().get(), album)
        } catch (e: Exception) {
            null
        }
        withContext(Dispatchers.Main) {
            ToastUtils.showShort(if (uri != null) R.string.save_album_text_saved else R.string.text_failed)
        }
    }
}
