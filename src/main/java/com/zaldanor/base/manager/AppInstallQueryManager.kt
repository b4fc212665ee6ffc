package com.zaldanor.base.manager

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.base.utils.PackageUtil

/**
 * Which of the share apps (PackageUtil.SHARE_PACKAGES) are installed; the app's start asks once
 * and logs the answer.
 */
object AppInstallQueryManager {
    var installedApps: List<String> = emptyList()
        private set

    fun queryAppIsInstalled(logEvent: Boolean): List<String> {
        installedApps = PackageUtil.SHARE_PACKAGES.orEmpty().filter { PackageUtil.checkAppInstalled(it) }
        if (logEvent) {
            LogEventRequest("app_installed", logEventBundleOf("apps" to installedApps.joinToString(","))).post()
        }
        return installedApps
    }
}
