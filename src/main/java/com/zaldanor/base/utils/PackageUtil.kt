/*
 * Holds package names of messaging and social apps and checks whether a given package is installed
 * on the device.
 */
package com.zaldanor.base.utils

import android.content.pm.PackageManager
import com.zaldanor.android.core.app.AppContext

object PackageUtil {
    //facebook包名
    var PACKAGE_NAME_FACEBOOK = "com.facebook.katana"
    //WHATSAPP包名
    var PACKAGE_NAME_WHATSAPP = "com.whatsapp"
    //INSTAGRAM包名
    var PACKAGE_NAME_INSTAGRAM = "com.instagram.android"
    //MESSENGER包名
    var PACKAGE_NAME_MESSENGER = "com.facebook.orca"
    //LINE包名
    var PACKAGE_NAME_LINE = "jp.naver.line.android"
    //分享包名
    var SHARE_PACKAGES: List<String>? = listOf(
        PACKAGE_NAME_FACEBOOK, PACKAGE_NAME_WHATSAPP, PACKAGE_NAME_INSTAGRAM, PACKAGE_NAME_MESSENGER, PACKAGE_NAME_LINE
    )


    fun checkAppInstalled(packageName: String?): Boolean {
        return packageName?.let {
            try {
                val packageManager = AppContext.peekContext().packageManager
                // A package the manager cannot find throws NameNotFoundException, which becomes
                // false; a null name also gives false without a lookup.
                packageManager.getApplicationInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } ?: false
    }
}
