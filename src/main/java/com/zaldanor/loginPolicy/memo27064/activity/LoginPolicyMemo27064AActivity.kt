/*
 * Login screen variant A for memo 27064, the class that
 * com.zaldanor.base.utils.LoginUiUtils.openActivity loads by reflection for memo 270641. It shows
 * the policy text with tappable links, a row that calls googleAuth, and a link that posts a
 * request to open the sign screen.
 */
package com.zaldanor.loginPolicy.memo27064.activity

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.loginUi.OpenSignActivityRequest
import com.zaldanor.loginPolicy.memo27064.R
import com.zaldanor.loginui.LoginUiBaseActivity

class LoginPolicyMemo27064AActivity : LoginUiBaseActivity() {
    private var pageType = -1
    private var pageFrom = ""
    private var group = ""
    override fun doCreateView(savedInstanceState: Bundle?) {
        val tv = findViewById<TextView>(R.id.tv_policy)
        // This resolves to the LoginUiUtils in this package, not the one in
        // com.zaldanor.base.utils.
        LoginUiUtils.setPolicyClick(this, tv)

        findViewById<RelativeLayout>(R.id.login_rl).setOnClickListener {
            googleAuth()
        }

        findViewById<TextView>(R.id.inner_login).setOnClickListener {
            OpenSignActivityRequest().post()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bui_memo27064_login_a
    }

    override fun getLogPageName(): String {
        return "lg_memo27064"
    }

    private fun getLogBundle(): Bundle {
        return logEventBundleOf("from" to pageFrom, "name" to pageType, "group" to group)
    }

    /**
     * Because super is not called, the back press is swallowed and the back button cannot close
     * this screen.
     */
    override fun onBackPressed() {
        //do nothing
    }
}
