/*
 * Decides once per day whether to show a web survey prompt and shows it as a fixed-width dialog
 * that cannot be cancelled. checkAndShow runs the gate in needShow, records today's timestamp and
 * then builds the dialog from the A/B-test URL. The close and take-survey buttons both write the
 * persisted reject counter that needShow reads, so user choices stop later prompts. Every logged
 * event carries the caller's `from` and VIP flag.
 */
package com.zaldanor.android.survey

import android.app.Activity
import android.os.Bundle
import android.text.format.DateUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.survey.base.SurveyAbTest
import com.zaldanor.android.ui.base.BaseDialog
import kotlin.jvm.JvmStatic

class WebSurveyDialog(
    activity: Activity,
    private val surveyLink: String,
    private val listener: WebSurveyListener?,
    private val isVip: Boolean,
    private val from: String
) : BaseDialog(activity) {

    companion object {
        private const val MAX_REJECT_COUNT = 2

        @JvmStatic
        fun checkAndShow(
            activity: Activity,
            isSample: Boolean,
            isVip: Boolean,
            listener: WebSurveyListener?,
            from: String
        ) {
            val need = needShow(isVip, isSample)
            if (need) {
                // The timestamp is stored before the URL lookup, so an empty URL still uses up
                // today's chance.
                PersistData.set("last_shown_survey_ts", System.currentTimeMillis())
                val url = SurveyAbTest.obtainWebSurveyUrl(isVip)
                if (!url.isNullOrEmpty()) {
                    WebSurveyDialog(activity, url, listener, isVip, from).show()
                }
            }
        }

        @JvmStatic
        fun needShow(isVip: Boolean, isSample: Boolean): Boolean {
            // With no stored timestamp the value falls back to 0L (the epoch), which is never
            // today.
            if (DateUtils.isToday(PersistData.get("last_shown_survey_ts") as Long? ?: 0L)) {
                return false
            }
            // Two close clicks (count 0 → 1 → 2) reach the limit and block the prompt for good.
            if (PersistData.get("key_web_survey_close_click_count", 0) >= MAX_REJECT_COUNT) {
                return false
            }
            if (isSample) {
                return false
            }
            return SurveyAbTest.enableWebSurvey(isVip)
        }

        @JvmStatic
        fun showDialog(activity: Activity, isVip: Boolean, listener: WebSurveyListener?, from: String) {
            val url = SurveyAbTest.obtainWebSurveyUrl(isVip)
            if (!url.isNullOrEmpty()) {
                WebSurveyDialog(activity, url, listener, isVip, from).show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_web_survey
    }

    override fun getLogPageName(): String {
        return "websurvey"
    }

    override fun initView() {
        logWebSurveyEvents("generalsurveymodal_open")
        // Back presses and outside taps do nothing, so the dialog closes only through its buttons
        // or an explicit dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setDialogWidthPercent(0.83f)

        initListener()
    }

    private fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_websurvey_close)?.setSingleClickListener {
            val count = PersistData.get("key_web_survey_close_click_count", 0)
            PersistData.set("key_web_survey_close_click_count", count + 1)
            logWebSurveyEvents("generalsurveymodal_close_click")
            // The click does not dismiss the dialog itself; the listener receives the dialog to do
            // so.
            listener?.onDismiss(this@WebSurveyDialog)
        }

        findViewById<TextView>(R.id.tv_websurvey_take_survey)?.setSingleClickListener {
            // Setting the counter straight to the limit makes needShow return false from then on,
            // the same as two rejections.
            PersistData.set("key_web_survey_close_click_count", MAX_REJECT_COUNT)
            logWebSurveyEvents("generalsurveymodal_yes_click", logEventBundleOf("content" to surveyLink))
            listener?.onTakeSurvey(this@WebSurveyDialog, surveyLink)
        }
    }

    private fun logWebSurveyEvents(event: String, bundle: Bundle? = null) {
        val eventBundle = logEventBundleOf("from" to from, "vip" to isVip)
        // Extra keys are added after the base keys, so a `from` or `vip` key in the extra bundle
        // replaces the base value.
        bundle?.run { eventBundle.putAll(this) }
        logEvent(event, eventBundle)
    }

    override fun dismiss() {
        // Logged on every dismissal, whichever button or caller triggers it.
        logWebSurveyEvents("generalsurveymodal_close")
        super.dismiss()
    }

    interface WebSurveyListener {
        fun onTakeSurvey(dialog: WebSurveyDialog, surveyLink: String)
        fun onDismiss(dialog: WebSurveyDialog)
    }
}
