/*
 * Shows a 0 to 10 score question as a dialog: eleven number cells are added in code to the
 * binding's score row, a tap on one records and highlights it, and submit stores the score, logs
 * it, sends it as feedback through CmsRepository and closes. score stays null until a cell is
 * tapped, and submit does nothing while it is null. The close icon logs its own event and
 * dismisses without storing anything.
 */
package com.zaldanor.android.netpromoterscore

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.component.generatedAPI.kotlinAPI.enums.DeviceType
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.netpromoterscore.databinding.DialogNetPromoterScoreBinding
import com.zaldanor.base.repository.CmsRepository
import com.zaldanor.base.utils.SystemUtil
import com.zaldanor.base.viewmodel.AppViewModel

/**
 * The net promoter score question: a score from 0 to 10, then submit. The score is kept
 * (PersistData "key_nps_score") and sent to the server as user feedback of type "nps".
 */
class NetPromoterScoreDialog(private val activity: AppCompatActivity) : AppCompatDialog(activity) {

    private val binding = DialogNetPromoterScoreBinding.inflate(LayoutInflater.from(activity))
    private var score: Int? = null

    init {
        setContentView(binding.root)
        // Width is 90% of the screen's pixel width, e.g. 972 px on a 1080 px screen; height wraps
        // the content.
        window?.setLayout(
            (activity.resources.displayMetrics.widthPixels * 0.9f).toInt(),
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // 0..10 is inclusive, giving eleven cells of equal width (width 0, weight 1); each cell's
        // index in the row equals its score, which select relies on.
        for (value in 0..10) {
            binding.llNpsScores.addView(TextView(activity).apply {
                text = value.toString()
                gravity = Gravity.CENTER
                setOnClickListener { select(value) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        binding.ivNpsClose.setOnClickListener {
            LogEventRequest("nps_close").post()
            dismiss()
        }
        binding.tvNpsSubmit.setOnClickListener { score?.let { submit(it) } }
    }

    private fun select(value: Int) {
        score = value
        // Recolors every child, so the row must hold only these TextView cells, added in score
        // order.
        for (i in 0 until binding.llNpsScores.childCount) {
            (binding.llNpsScores.getChildAt(i) as TextView).run {
                setBackgroundColor(if (i == value) Color.parseColor("#FF3C7A5A") else Color.TRANSPARENT)
                setTextColor(if (i == value) Color.WHITE else Color.parseColor("#FF333333"))
            }
        }
        binding.tvNpsSubmit.isEnabled = true
    }

    private fun submit(value: Int) {
        PersistData.set(KEY_NPS_SCORE, value)
        LogEventRequest("nps_submit", logEventBundleOf("score" to value)).post()
        val app = AppViewModel.getInstance()
        // A missing user uuid or system value is sent as an empty string.
        CmsRepository.getInstance().sendUserFeedbackMethod(
            app.user.value?.uuid ?: "", app.languageCode, app.countryCode,
            DeviceType.ANDROID, SystemUtil.systemVersion ?: "", SystemUtil.systemModel ?: "",
            AppContext.versionName, activity.packageName, FEEDBACK_TYPE_NPS, value.toString()
        )
        // Dismisses right after the request is issued, without waiting for its result.
        dismiss()
    }

    companion object {
        const val KEY_NPS_SCORE = "key_nps_score"
        const val FEEDBACK_TYPE_NPS = "nps"
    }
}
