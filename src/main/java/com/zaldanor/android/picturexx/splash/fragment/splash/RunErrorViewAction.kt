/*
 * Hides the empty-state view only after the action returns without throwing.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import android.view.View

suspend fun SplashFragment.runErrorViewAction(action: suspend () -> Unit) {
    action()
    binding.icEmpty.root.visibility = View.GONE
}
