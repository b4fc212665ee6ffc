/*
 * Part of the stand-in for the maker's image-picker library (see MultiImageSelectorActivity): the
 * entry point that picks photos from the album.
 */
package com.zaldanor.imagepicker

import android.app.Activity
import com.zaldanor.imagepicker.bean.ResultImage

object ImagePicker {

    const val REQUEST_PICK_PHOTO = 0x11

    /**
     * Opens the album; the listener receives the picked images (at most [count]). The camera entry
     * and the preselected images are not offered by this stand-in.
     */
    fun pickPhoto(
        activity: Activity,
        showCamera: Boolean,
        count: Int,
        origin: List<ResultImage>?,
        listener: MultiImageSelector.OnImagesSelectedListener
    ) {
        val selector = MultiImageSelector.create().listener(listener).count(count)
        if (count > 1) selector.multi() else selector.single()
        selector.start(activity, REQUEST_PICK_PHOTO)
    }
}
