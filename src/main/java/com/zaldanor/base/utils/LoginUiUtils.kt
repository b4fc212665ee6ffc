/*
 * Opens a login policy screen whose class is found by reflection from a numeric memo, and adds
 * launch context to analytics events. start stores its arguments in the shared fields before
 * openActivity runs, and both openActivity and getLogBundle read those fields, so they reflect the
 * latest start call.
 */
package com.zaldanor.base.utils

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.utils.ui.ToastUtils

object LoginUiUtils {
    private const val ARG_PAGE_FROM = "arg_page_from"
    private const val ARG_PAGE_TYPE = "arg_page_type"
    private const val ARG_FEATURE_GROUP = "arg_feature_group"

    var code = 0
    var pageType = 0
    var pageFrom = ""
    var group = ""

    @JvmStatic
    fun start(loginUiMemo: Int, pageFrom: String, pageType: Int, requestCode: Int, group: String) {
        this.code = requestCode
        this.pageFrom = pageFrom
        this.pageType = pageType
        this.group = group
        openActivity(loginUiMemo.toString())
    }

    /**
     * Adds the stored launch context into the caller's bundle, which changes that bundle, then
     * posts the event.
     */
    fun loginUiLogEvents(eventName: String, bd: Bundle) {
        bd.putAll(getLogBundle())
        LogEventRequest(eventName, bd).post()
    }

    private fun openActivity(memo: String) {
        val defaultMemo = AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO")
        // For 270641 the prefix is 27064, which names both the package and the class.
        val memoPrefix = memo.substring(0, memo.length - 1)
        // The last digit of the memo selects the activity variant letter ('1' -> 'A', '2' -> 'B', ...)
        val suffix = memo.last() + 16
        val activity = try {
            // For 270641 this loads
            // com.zaldanor.loginPolicy.memo27064.activity.LoginPolicyMemo27064AActivity.
            Class.forName("com.zaldanor.loginPolicy.memo${memoPrefix}.activity.LoginPolicyMemo${memoPrefix}${suffix}Activity")
        } catch (e: Exception) {
            // Falls back to a class named from the LOGIN_UI_DEFAULT_MEMO config; if that class is
            // also missing, a toast is shown and nothing launches.
            try {
                Class.forName("com.zaldanor.loginPolicy.memo${AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO")}.LoginPolicyMemo${AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO")}Activity")
            } catch (e: Exception) {
                ToastUtils.showLong("can't find $defaultMemo")
                return
            }
        }
        val intent = Intent(AppContext.peekContext(), activity)
        intent.putExtras(bundleOf(ARG_PAGE_FROM to pageFrom, ARG_PAGE_TYPE to pageType, ARG_FEATURE_GROUP to group))
        val context = AppContext.peekContext()
        // Only an activity can return a result for code; from any other context Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context is AppCompatActivity) {
            context.startActivityForResult(intent, code)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun getLogBundle(): Bundle {
        // The page type goes under the key name.
        return logEventBundleOf("from" to pageFrom, "name" to pageType, "group" to group)
    }

}
