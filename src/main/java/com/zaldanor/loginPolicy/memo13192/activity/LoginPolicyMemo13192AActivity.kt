/*
 * An Android login screen that labels its main button "Google" through a format string, starts
 * Google authentication when that row is tapped, and opens the sign-in page from a second link.
 * The consent sentence with its terms and privacy links is filled in by
 * LoginUiUtils.setPolicyClick.
 */
package com.zaldanor.loginPolicy.memo13192.activity

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.loginUi.OpenSignActivityRequest
import com.zaldanor.loginPolicy.memo13192.R
import com.zaldanor.loginui.LoginUiBaseActivity

class LoginPolicyMemo13192AActivity : LoginUiBaseActivity(){
    private var pageType = -1

    private var pageFrom = ""

    private var group = ""

    /**
     * Puts pageFrom, pageType and group under the keys from, name and group; until they are
     * assigned, the values are -1 and empty strings.
     */
    private fun getLogBundle(): Bundle {
        return logEventBundleOf(
            "from" to pageFrom,
            "name" to pageType,
            "group" to group)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // termsOfUseTv、privacyPolicyTv、policyTv 点击事件
        LoginUiUtils.setPolicyClick(this, findViewById<TextView>(R.id.tv_policy))
        // Continue with Google
        findViewById<TextView>(R.id.tv_login).text = String.format(resources.getString(R.string.bui_memo13192_text_continue), "Google")
        // login
        findViewById<RelativeLayout>(R.id.login_rl).setOnClickListener {
            googleAuth()
        }
        // open the sign-in page
        findViewById<TextView>(R.id.inner_login).setOnClickListener {
            OpenSignActivityRequest().post()
        }
    }

    override fun getLayoutId() = R.layout.bui_memo13192_login_a

    override fun getLogPageName(): String {
        return "lg_memo13192"
    }

    /**
     * The body is empty and does not call super, so the back key neither closes nor leaves this
     * screen.
     */
    override fun onBackPressed() {
    }
}
