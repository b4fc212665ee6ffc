/*
 * Opens a login activity chosen by a numeric memo and tags analytics events with the parameters of
 * that launch. start stores the request code, source, page type and group in the object's mutable
 * fields, and openActivity then copies them into the intent extras. getLogBundle reads the same
 * fields, so events logged before any start call carry 0 and empty strings.
 */
package com.zaldanor.base.activityutils

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.utils.ui.ToastUtils

object LoginUiUtils {

    private const val ARG_PAGE_TYPE = "arg_page_type"
    private const val ARG_PAGE_FROM = "arg_page_from"
    private const val ARG_FEATURE_GROUP = "arg_feature_group"

    var pageType = 0
    var pageFrom: String = ""
    var group: String = ""
    var code = 0

    @JvmStatic
    fun start(loginUiMemo: Int, pageFrom: String, pageType: Int, requestCode: Int, group: String) {
        this.code = requestCode
        this.pageFrom = pageFrom
        this.pageType = pageType
        this.group = group
        openActivity(loginUiMemo.toString())
    }

    /**
     * Copies the stored from, name and group values into the caller's bundle, overwriting any keys
     * with the same names, then posts the event with that bundle.
     */
    fun loginUiLogEvents(eventName: String, bd: Bundle) {
        val logBundle = getLogBundle()
        bd.putAll(logBundle)
        LogEventRequest(eventName, bd).post()
    }

    private fun openActivity(memo: String) {
        val defaultMemo = AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO")
        val c: Class<*> = try {
            // The class is resolved by name. For memo 2 that is
            // com.zaldanor.loginPolicy.memo2.LoginPolicyMemo2Activity. Otherwise it falls back to
            // the configured default memo, and if both fail it only toasts.
            Class.forName("com.zaldanor.loginPolicy.memo${memo}.LoginPolicyMemo${memo}Activity")
        } catch (e: Exception) {
            try {
                Class.forName("com.zaldanor.loginPolicy.memo${AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO")}.LoginPolicyMemo${AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO")}Activity")
            } catch (e: Exception) {
                // The toast shows the configured default memo, which was read before either
                // lookup.
                ToastUtils.showLong("can't find $defaultMemo")
                return
            }
        }
        val intent = Intent(AppContext.peekContext(), c)
        intent.putExtras(bundleOf(ARG_PAGE_FROM to pageFrom, ARG_PAGE_TYPE to pageType,
            ARG_FEATURE_GROUP to group))
        val context = AppContext.peekContext()
        //如果是Activity，那么startActivityForResult
        if (context is AppCompatActivity) {
            // The stored request code comes back with the result to this activity.
            context.startActivityForResult(intent, code)
        } else {
            // Starting an activity from a context that is not an activity needs NEW_TASK, and this
            // branch delivers no result.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun getLogBundle() = logEventBundleOf("from" to pageFrom, "name" to pageType,
        "group" to group)
}
