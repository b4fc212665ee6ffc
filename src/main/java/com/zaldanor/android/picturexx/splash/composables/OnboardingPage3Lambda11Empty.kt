package com.zaldanor.android.picturexx.splash.composables

/**
 * A single shared instance; calling it through Function0 has no effect.
 */
internal object OnboardingPage3Lambda11Empty : Function0<Unit> {
  override fun invoke() {
    // no-op callback for the preview
  }
}
