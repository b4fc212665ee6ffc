/*
 * Hosts the onboarding layout in an activity. It excludes itself from NpsPopupController popups
 * and registers a back callback that does nothing, so the back key cannot leave this screen.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.zaldanor.android.netpromoterscore.NpsPopupController
import com.zaldanor.android.ui.base.BaseActivity

class SplashOnboardingActivity: BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?, options: Bundle?) {
            // options is passed as the startActivity options bundle, and a null context does
            // nothing.
            context?.startActivity(Intent(context, SplashOnboardingActivity::class.java), options)
        }
    }

    override fun getLogPageName() = "splash_continue_activity"
    override fun getLayoutId() = R.layout.activity_splash_onboarding

    override fun doCreateView(savedInstanceState: Bundle?) {
        NpsPopupController.addExcludeActivity(this.javaClass)

        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //placeholder, do-nothing, 拦截back键
            }
        })
    }
}
