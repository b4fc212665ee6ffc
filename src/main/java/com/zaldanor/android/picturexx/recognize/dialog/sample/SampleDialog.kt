/*
 * Shows a full-screen dialog with a sample image chosen by the A/B test sample id. The id is
 * resolved by reflection to an R.drawable field named "sample_<id>", and the default sample image
 * is used when no such field exists. The shot and close buttons log analytics events with the id,
 * using the auto variants when isAuto is set. Shot passes the drawable and id to the callback, and
 * every dismissal ends in callback.onDismiss.
 */
package com.zaldanor.android.picturexx.recognize.dialog.sample

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogSampleBinding
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import java.lang.reflect.Field

class SampleDialog : BaseCenterDialog(false) {

    private lateinit var binding: DialogSampleBinding
    var callback: Callback? = null
    var isAuto: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogSampleBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHint.text =
            ResUtils.getString(R.string.text_sample_hint_1) + "\n" + ResUtils.getString(R.string.camera_text_guide_2)
        // For example, id "3" looks up sample_3; if that field is missing, the fallback comes back
        // and the id is cleared, so events and onShot report no id.
        var sampleKey: String? = AbTestUtil.getSampleId()
        val drawableId: Int = getDrawableResourceByName(if (sampleKey != null) "sample_$sampleKey" else null)
        // Fallback image means the sample id has no matching drawable
        if (drawableId == R.drawable.sample) {
            sampleKey = null
        }

        binding.btnShot.setSingleClickListener(600) {
            val event = if (isAuto) "photograph_sample_auto_shooting" else "photograph_sample_shooting"
            logEvent(event, bundleOf("id" to (sampleKey ?: "")))
            // onShot runs before dismiss, so the caller gets the result before onDismiss reaches
            // callback.onDismiss.
            callback?.onShot(drawableId, sampleKey)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            val event = if (isAuto) "photograph_sample_auto_close" else "photograph_sample_close"
            logEvent(event, bundleOf("id" to (sampleKey ?: "")))
            dismiss()
        }

        binding.iv.setImageResource(drawableId)
    }

    private fun getDrawableResourceByName(imageName: String?): Int {
        // A null or empty name skips reflection entirely.
        if (imageName.isNullOrEmpty()) return R.drawable.sample
        return try {
            val field: Field = R.drawable::class.java.getDeclaredField(imageName)
            // The field is static, so the receiver argument passed to getInt is ignored.
            field.getInt(field)
        } catch (e: Exception) {
            // A missing field throws NoSuchFieldException, which is caught here; the stack trace
            // is logged only in debug builds.
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            R.drawable.sample
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout is set here because the dialog window exists by this point.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal path, including shot, close, and any other dismissal.
        callback?.onDismiss()
    }

    interface Callback {
        fun onShot(drawableRes: Int, sampleUid: String?)
        fun onDismiss()
    }
}
