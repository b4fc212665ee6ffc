/*
 * Part of the stand-in for the maker's image-picker library (see MultiImageSelectorActivity): the
 * builder that opens the picker.
 */
package com.zaldanor.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zaldanor.imagepicker.bean.ResultImage

class MultiImageSelector private constructor() {

    fun interface OnImagesSelectedListener {
        /** resultCode is Activity.RESULT_OK when images were picked. */
        fun onImagesSelected(resultCode: Int, list: MutableList<ResultImage>?)
    }

    private var multi = false
    private var count = 1
    private var listener: OnImagesSelectedListener? = null
    private var showCamera = false
    private var origin: List<ResultImage> = emptyList()

    fun single(): MultiImageSelector = apply { multi = false }

    fun multi(): MultiImageSelector = apply { multi = true }

    fun count(count: Int): MultiImageSelector = apply { this.count = count }

    /**
     * Whether the picker offers the camera too. The stand-in's system document picker has no
     * camera entry, so this is only kept.
     */
    fun showCamera(show: Boolean): MultiImageSelector = apply { showCamera = show }

    /**
     * The images already picked. The system document picker cannot preselect them, so a new pick
     * replaces them as a whole (what every caller does with the result).
     */
    fun origin(origin: List<ResultImage>?): MultiImageSelector = apply { this.origin = origin.orEmpty() }

    fun listener(listener: OnImagesSelectedListener?): MultiImageSelector = apply { this.listener = listener }

    fun start(activity: Activity, requestCode: Int) {
        MultiImageSelectorActivity.setSelectorListener(listener)
        activity.startActivity(intent(activity, requestCode))
    }

    fun start(fragment: Fragment, requestCode: Int) {
        start(fragment.requireActivity(), requestCode)
    }

    private fun intent(activity: Activity, requestCode: Int) =
        Intent(activity, MultiImageSelectorActivity::class.java)
            .putExtra(MultiImageSelectorActivity.EXTRA_MULTI, multi && count > 1)
            .putExtra(MultiImageSelectorActivity.EXTRA_REQUEST_SOURCE, requestCode)

    companion object {
        private val instance = MultiImageSelector()

        @JvmStatic
        fun create(): MultiImageSelector = instance
    }
}
