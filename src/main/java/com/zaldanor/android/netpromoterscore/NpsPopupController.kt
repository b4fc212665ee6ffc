package com.zaldanor.android.netpromoterscore

import androidx.appcompat.app.AppCompatActivity
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.utils.data.PersistData

/**
 * The net promoter score survey ("how likely are you to recommend the app, 0-10"): asked once,
 * on a resumed screen that is not excluded (splash, capture and onboarding screens are), and only
 * after the app has been in use for some days.
 */
object NpsPopupController {
    private const val KEY_NPS_SHOWN = "key_nps_shown"
    private const val KEY_NPS_FIRST_CHECK_TIME = "key_nps_first_check_time"
    private const val DAYS_BEFORE_ASKING = 3
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    private val excludeActivities = mutableSetOf<Class<*>>()
    private var showing = false

    fun addExcludeActivity(vararg activities: Class<*>) {
        excludeActivities.addAll(activities)
    }

    fun check(activity: AppCompatActivity): Boolean {
        if (showing || activity.javaClass in excludeActivities || activity.isFinishing) return false
        if (PersistData.get(KEY_NPS_SHOWN, false)) return false
        val now = System.currentTimeMillis()
        val firstCheck = PersistData.get(KEY_NPS_FIRST_CHECK_TIME, 0L)
        if (firstCheck == 0L) {
            PersistData.set(KEY_NPS_FIRST_CHECK_TIME, now)
            return false
        }
        return now - firstCheck >= DAYS_BEFORE_ASKING * DAY_MILLIS
    }

    fun openNpsDialog(activity: AppCompatActivity) {
        PersistData.set(KEY_NPS_SHOWN, true)
        showing = true
        LogEventRequest("nps_open").post()
        NetPromoterScoreDialog(activity).apply {
            setOnDismissListener { showing = false }
        }.show()
    }
}
