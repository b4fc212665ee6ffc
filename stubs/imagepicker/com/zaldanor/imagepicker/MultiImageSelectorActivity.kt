/*
 * Stand-in for the maker's image-picker library (com.zaldanor.imagepicker): instead of its own
 * album grid, this screen asks the system's document picker for images and hands the picked ones
 * to the listener of the request.
 */
package com.zaldanor.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.imagepicker.bean.ResultImage

class MultiImageSelectorActivity : Activity() {

    companion object {
        const val EXTRA_MULTI = "extra_multi"
        const val EXTRA_REQUEST_SOURCE = "extra_request_source"
        private const val REQUEST_DOCUMENTS = 1

        private var selectorListener: MultiImageSelector.OnImagesSelectedListener? = null

        @JvmStatic
        fun setSelectorListener(listener: MultiImageSelector.OnImagesSelectedListener?) {
            selectorListener = listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTI, false))
        startActivityForResult(intent, REQUEST_DOCUMENTS)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_DOCUMENTS) return
        if (resultCode == RESULT_OK && data != null) {
            val uris = mutableListOf<Uri>()
            val clip = data.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
            } else {
                data.data?.let { uris.add(it) }
            }
            selectorListener?.onImagesSelected(
                RESULT_OK,
                uris.map { ResultImage(it, PhotoFrom.ALBUM) }.toMutableList()
            )
        }
        finish()
    }
}
