/*
 * Gives empty bodies to the seven abstract ActivityLifecycleCallbacks methods, so a subclass
 * registered with an Application overrides only what it needs, such as onActivityResumed.
 */
package com.zaldanor.android.netpromoterscore

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity lifecycle callbacks for code that only cares about an activity being resumed. */
abstract class ActivityResumeLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    /**
     * Empty here as well; nothing happens on resume unless a subclass overrides it.
     */
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
