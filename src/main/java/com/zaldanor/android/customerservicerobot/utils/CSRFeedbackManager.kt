/*
 * Shows the feedback bottom sheet at most once per local calendar day. It stores the day of the
 * last showing as a yyyy-MM-dd string in private shared preferences. tryShowFeedbackDialog checks
 * that string, builds the dialog with from and id arguments, shows it, and only then records
 * today. resetFeedbackStatus deletes the stored day so that the next call can show the dialog
 * again.
 */
package com.zaldanor.android.customerservicerobot.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.customerservicerobot.ui.fragment.CSRFeedbackBottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 反馈调用管理类
 */
object CSRFeedbackManager {
    private const val PREF_NAME = "csr_feedback_prefs"
    private const val KEY_LAST_FEEDBACK_DATE = "last_feedback_date"
    private const val DATE_FORMAT = "yyyy-MM-dd"
    
    /**
     * The fixed locale means the stored string and today's string are always formatted the same
     * way, whatever the device language.
     */
    private val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
    
    /**
     * 获取SharedPreferences实例
     */
    private fun getPreferences(): SharedPreferences {
        return AppContext.peekContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
    
    /**
     * 获取今天的日期字符串
     */
    private fun getTodayDateString(): String {
        // Uses the default time zone, so any moment within the same local day yields the same
        // string.
        return dateFormat.format(Date())
    }
    
    /**
     * 检查今天是否已经显示过反馈
     */
    fun hasShownFeedbackToday(): Boolean {
        val prefs = getPreferences()
        // When nothing is stored, the default can never equal a formatted date, so a fresh install
        // reports false.
        val lastDate = prefs.getString(KEY_LAST_FEEDBACK_DATE, "")
        // This is exact string equality, not ordering, so both yesterday's date and any other
        // stored date count as not shown.
        return lastDate == getTodayDateString()
    }
    
    /**
     * 标记今天已经显示过反馈
     */
    private fun markFeedbackShownToday() {
        val prefs = getPreferences()
        prefs.edit {
            putString(KEY_LAST_FEEDBACK_DATE, getTodayDateString())
        }
    }
    
    /**
     * 尝试显示反馈Dialog（如果今天还没显示过）
     * @param activity FragmentActivity 实例
     * @param from 来源标识
     * @param id 相关ID
     * @return true 如果成功显示，false 如果今天已经显示过或显示失败
     */
    fun tryShowFeedbackDialog(activity: FragmentActivity, from: String, id: String?): Boolean {
        if (hasShownFeedbackToday()) {
            return false
        }
        
        try {
            val dialog = CSRFeedbackBottomSheetDialog().apply {
                arguments = bundleOf(
                    "from" to from,
                    "id" to id
                )
            }
            // The day is marked only after show returns without throwing, so a failed show leaves
            // the next call free to try again.
            dialog.show(activity.supportFragmentManager, "CSRFeedbackDialog")
            markFeedbackShownToday()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures are swallowed and reported as false, with no date recorded.
            return false
        }
    }
    
    /**
     * 重置反馈状态
     */
    fun resetFeedbackStatus() {
        val prefs = getPreferences()
        prefs.edit {
            // Removing the key makes hasShownFeedbackToday return false until the next successful
            // show.
            remove(KEY_LAST_FEEDBACK_DATE)
        }
    }
}
