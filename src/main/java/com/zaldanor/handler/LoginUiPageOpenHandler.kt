/*
 * Routes a login-UI open request to a login policy activity found by reflection. post splits the
 * request's pageName into a memo part and a final index character and shifts that character into a
 * letter. It hands the result to openActivity, and falls back to configured defaults when any
 * field is missing or bad. openActivity builds the class name, retries with the configured default
 * page when that class is absent, and starts the activity from the context AppContext currently
 * holds.
 */
package com.zaldanor.handler

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.loginUi.LoginUiPageOpenRequest
import com.zaldanor.android.core.route.loginUi.UrlLoginUi
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class LoginUiPageOpenHandler : RouteHandler<String> {

    override fun getUrl(): String {
        return UrlLoginUi.URL_LOGIN_UI_PAGE_OPEN
    }

    /**
     * Only LoginUiPageOpenRequest instances are acted on, and any other RouteRequest is ignored
     * without a response.
     */
    override fun post(request: RouteRequest<String>) {
        if (request is LoginUiPageOpenRequest) {

            try {
                // the last character of pageName is shifted to a letter ('1' -> 'A')
                val memo = request.pageName!!.dropLast(1)
                // For example, pageName "X3" gives memo "X", and because '3' plus 16 is 'C',
                // pageIndex is "C". An empty pageName throws in last(), and a null pageName or
                // pageFrom throws on !!. Each of these lands in the catch below.
                val pageIndex = (request.pageName!!.last() + 'A'.code - '1'.code).toString()
                openActivity(request.id, memo, pageIndex, request.pageFrom!!, request.pageType, request.requestCode)
            } catch (e:Exception) {
                // The fallback passes the config values as they stand, with no letter shift on the
                // index and an empty pageFrom. It keeps the request's own id and requestCode.
                openActivity(request.id, AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO"), AppContext.getConfig(
                    "LOGIN_UI_DEFAULT_MEMO_INDEX"), "", AppContext.getConfig("BUI_DEFAULT_MEMO").toInt(), request.requestCode)
                LogUtils.e("LoginUiPageOpenHandler err $e")
            }
        }
    }

    private fun openActivity(requestId: String, memo: String, pageIndex: String, pageFrom: String, pageType: Int, requestCode: Int) {

        var result: Class<*>? = null
        val defMemo = AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO")
        // first() throws on an empty config value, and this line is outside any try.
        val defPageIndex = AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO_INDEX").first()

        try {
            // For memo "X" and pageIndex "C", this loads
            // com.zaldanor.loginPolicy.memoX.activity.LoginPolicyMemoXCActivity.
            result = Class.forName("com.zaldanor.loginPolicy.memo${memo}.activity.LoginPolicyMemo${memo}${pageIndex}Activity")
        } catch (e: Exception) {
            try {
                // The response carries the unshifted default index. It is sent before the default
                // class is looked up, so it goes out even when that lookup also fails.
                Router.onResponse(requestId, defMemo + defPageIndex)
                result = Class.forName("com.zaldanor.loginPolicy.memo${defMemo}.activity.LoginPolicyMemo${defMemo}${defPageIndex + 'A'.code - '1'.code}Activity")
            } catch (e1: Exception) {
                ToastUtils.showLong("can't find ${defMemo}${defPageIndex}")
                return
            }
        }
        // result is non-null here because every path that leaves it unset has returned above.
        val intent = Intent(AppContext.peekContext(), result!!)
        intent.putExtras(bundleOf(Pair(ARG_PAGE_FROM, pageFrom), Pair(ARG_PAGE_TYPE, pageType)))
        intent.putExtra(REQUEST_ID, requestId)
        // Only an AppCompatActivity context can deliver requestCode back. Any other context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity and gets no result.
        AppContext.peekContext().apply {
            if (this is AppCompatActivity) {
                startActivityForResult(intent, requestCode)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    companion object {
        const val REQUEST_ID = "REQUEST_ID"
        const val ARG_PAGE_FROM = "arg_page_from"
        const val ARG_PAGE_TYPE = "arg_page_type"
    }
}
