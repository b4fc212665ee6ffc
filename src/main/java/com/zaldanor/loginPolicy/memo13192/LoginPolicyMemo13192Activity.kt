/*
 * Login screen that offers Google sign-in. doCreateView fills the continue label with the provider
 * name and starts googleAuth when the login row is tapped. Back presses do nothing, so the back
 * key cannot close this screen. Analytics use the page name lg_memo13192, and a bundle is built
 * from three fields.
 */
package com.zaldanor.loginPolicy.memo13192

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.loginui.LoginUiBaseActivity

class LoginPolicyMemo13192Activity : LoginUiBaseActivity() {

    private var pageType = -1
    private var pageFrom = ""
    private var group = ""

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The placeholder in the continue text is filled with "Google".
        findViewById<TextView>(R.id.tv_login).text =
            String.format(
                resources.getString(R.string.bui_memo13192_text_continue),
                "Google"
            )
        findViewById<RelativeLayout>(R.id.login_rl).setOnClickListener {
            googleAuth()
        }
        // The listener does nothing, but setting it marks the view clickable.
        findViewById<TextView>(R.id.inner_login).setOnClickListener { }
    }

    override fun onBackPressed() {

    }

    override fun getLayoutId(): Int {
        return R.layout.bui_memo13192_login_a
    }

    /**
     * With the field defaults, the bundle holds name -1 and empty from and group values.
     */
    private fun getLogBundle() = logEventBundleOf(
        "from" to pageFrom,
        "name" to pageType,
        "group" to group
    )

    override fun getLogPageName(): String {
        return "lg_memo13192"
    }
}
