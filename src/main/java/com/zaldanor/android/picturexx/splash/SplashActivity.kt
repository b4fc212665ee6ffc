package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.netpromoterscore.NpsPopupController
import com.zaldanor.android.picturexx.splash.fragment.splash.SplashFragment
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.storage.PersistKey

/**
 * The launcher: hosts SplashFragment, which runs the start-up and leads on to the agreement, the
 * onboarding or the main screen.
 */
class SplashActivity : BaseActivity() {

    /**
     * Whether the user has agreed to the privacy policy on this device; null until asked.
     */
    object PolicyUtils {
        var hasAgreed: Boolean?
            get() = PersistData.getCompat(PersistKey.KEY_HAS_AGREED_PRIVACY_POLICY) as Boolean?
            set(value) = PersistData.set(PersistKey.KEY_HAS_AGREED_PRIVACY_POLICY, value)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLogPageName() = "splash"

    override fun getLayoutId() = R.layout.activity_splash

    override fun doCreateView(savedInstanceState: Bundle?) {
        NpsPopupController.addExcludeActivity(SplashActivity::class.java)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_splash_container, SplashFragment())
                .commitNow()
        }
    }
}

/**
 * The main screen, which the start leads to, with the link the screen was started with.
 */
internal fun Context.mainActivityIntent(): Intent = Intent(this, MainActivity::class.java).setData((this as? android.app.Activity)?.intent?.data)
