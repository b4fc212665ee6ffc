/*
 * Shows the onboarding pages as Compose content inside the fragment's layout; when they report
 * completion, the main screen opens and the hosting activity closes.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.SplashGuideOnboarding
import com.zaldanor.android.picturexx.splash.databinding.FragmentSplashGuideOnBoardingBinding
import com.zaldanor.android.picturexx.splash.mainActivityIntent
import com.zaldanor.base.fragment.BaseFragment

/**
 * Hosts the onboarding pages (SplashOnboardingActivity's layout holds it); when they end, the
 * main screen opens.
 */
class SplashGuideOnBoardingFragment : BaseFragment<FragmentSplashGuideOnBoardingBinding>() {

    override fun getLayoutId() = R.layout.fragment_splash_guide_on_boarding

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The composition is disposed with the view tree's lifecycle, so it follows the fragment's
        // view, which can be destroyed and rebuilt while the fragment lives on.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            SplashGuideOnboarding(Modifier) {
                // If the fragment is already detached when the callback runs, there is no activity
                // to start from, so nothing happens.
                val activity = activity ?: return@SplashGuideOnboarding
                startActivity(activity.mainActivityIntent())
                activity.finish()
            }
        }
    }
}
