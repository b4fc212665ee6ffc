/*
 * onCreate sets the subclass's layout, posts the page's open event and only then calls
 * doCreateView, so subclasses find their views already inflated. googleAuth posts a click event
 * and asks Google for a silent sign-in. When a token comes back it is handed to Router and the
 * page closes; otherwise a failure event and a toast follow.
 */
package com.zaldanor.loginui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.loginUi.LoginUiLogEventsRequest
import com.zaldanor.android.picturexx.R
import com.zaldanor.handler.LoginUiPageOpenHandler
import com.zaldanor.utils.ui.ToastUtils

/**
 * Base of the login-policy pages that LoginUiPageOpenHandler opens: the page's layout and
 * doCreateView, its open event, and Google sign-in, whose token goes back to the request that
 * opened the page.
 */
abstract class LoginUiBaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun getLogPageName(): String

    abstract fun doCreateView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // savedInstanceState is null only on a first creation, so a page rebuilt after, say, a
        // rotation does not post a second open event.
        if (savedInstanceState == null) LoginUiLogEventsRequest("${getLogPageName()}_open").post()
        doCreateView(savedInstanceState)
    }

    fun googleAuth() {
        LoginUiLogEventsRequest("${getLogPageName()}_google_click").post()
        GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).silentSignIn()
            .addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result?.idToken else null
                // A failed task and a successful one without an id token both land here, and the
                // page stays open.
                if (token == null) {
                    LoginUiLogEventsRequest("${getLogPageName()}_google_failed").post()
                    ToastUtils.showShort(R.string.text_failed)
                } else {
                    Router.onResponse(intent.getStringExtra(LoginUiPageOpenHandler.REQUEST_ID), token)
                    finish()
                }
            }
    }
}
