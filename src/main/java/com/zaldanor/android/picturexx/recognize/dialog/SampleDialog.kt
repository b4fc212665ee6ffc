/*
 * Shows a full-screen sample dialog whose picture is picked from the sample id given by
 * AbTestUtil, and reports shoot, close and dismiss actions. The id is turned into a drawable name
 * and looked up by reflection, falling back to the default sample; the shoot and close buttons log
 * an event chosen by isAuto, together with the id, before dismissing.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogSampleBinding
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class SampleDialog : BaseCenterDialog() {

    interface Callback {
        fun onShot(drawableRes: Int, sampleUid: String?)
        fun onDismiss()
    }

    private lateinit var binding: DialogSampleBinding
    var callback: Callback? = null
    /**
     * Set by the caller before showing; it picks the auto or manual variant of both logged event
     * names.
     */
    var isAuto: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogSampleBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.tvHint.text = ResUtils.getString(R.string.text_sample_hint_1) +
                "\n" +
                ResUtils.getString(R.string.camera_text_guide_2)

        // Example: id "3" gives the name sample_3; if R.drawable has no such field the lookup
        // returns R.drawable.sample, and the id is then cleared below.
        var sampleUid: String? = AbTestUtil.getSampleId()
        val drawableResId = getDrawableResourceByName(sampleUid?.let { "sample_$it" })
        // fall back to the default sample: no sample id is reported
        if (drawableResId == R.drawable.sample) {
            sampleUid = null
        }
        binding.btnShot.setSingleClickListener(600) {
            val event = if (isAuto) "photograph_sample_auto_shooting" else "photograph_sample_shooting"
            logEvent(event, bundleOf("id" to (sampleUid ?: "")))

            // onShot runs before dismiss, so the callback sees onShot first and onDismiss
            // afterwards.
            callback?.onShot(drawableResId, sampleUid)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            val event = if (isAuto) "photograph_sample_auto_close" else "photograph_sample_close"
            logEvent(event, bundleOf("id" to (sampleUid ?: "")))
            dismiss()
        }

        binding.iv.setImageResource(drawableResId)
    }

    private fun getDrawableResourceByName(imageName: String?): Int {
        if (imageName.isNullOrEmpty()) {
            return R.drawable.sample
        }
        return try {
            // The static int field of R.drawable named imageName holds the resource id; a missing
            // name throws and lands in the catch.
            val drawableResource = R.drawable::class.java.getDeclaredField(imageName)
            drawableResource.getInt(drawableResource)
        } catch (e: Exception) {
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            R.drawable.sample
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after the dialog and its window exist, stretching the window to fill the screen in
        // both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, whether from shoot, close or any other path.
        callback?.onDismiss()
    }

}
