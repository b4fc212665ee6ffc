/*
 * Keeps the trial-reminder push type and one shared, nullable push Bundle.
 */
package com.zaldanor.android.picturexx.push

import android.os.Bundle

object PushManager {
    private const val TAG = "PushManager"

    const val PUSH_TYPE_TRIAL_REMINDER = 3

    var pushBundle: Bundle? = null

}
