/*
 * Runs once the permission check succeeds and opens a multi-image picker with the camera allowed,
 * preselected with the URLs already in imageList and capped at maxImage.
 */
package com.zaldanor.android.picturexx.fragment

import android.app.Activity.RESULT_OK

import com.zaldanor.imagepicker.MultiImageSelector
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback

class ImageSelectPermissionCallback(private val fragment: CollectionDetailEditFragment) : OnGetPermissionCallback {
    override fun onGetPermission() {
        MultiImageSelector.create().multi().showCamera(true)
            .origin(ArrayList(fragment.imageList.map {
                it.url
            }))
            .count(fragment.maxImage)
            .listener { resultCode, selectImages ->
                when (resultCode) {
                    // Only a successful result is handled: imageList is replaced wholesale by the
                    // returned picks, each wrapped as an ImageEntity with false, and then
                    // setUpImageData is called; other result codes leave the list unchanged.
                    RESULT_OK -> {
                        fragment.imageList.clear()
                        fragment.imageList.addAll(selectImages.map {
                            CollectionDetailEditFragment.ImageEntity(it, false)
                        })
                        fragment.setUpImageData()
                    }
                }
            }
            .start(fragment, 17)
    }
}
