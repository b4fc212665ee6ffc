package com.zaldanor.base.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Hands-offs to the system (the app's store page and its settings page) and what it tells of the device. */
object SystemUtil {
    /** The Android version the device runs, e.g. "15". */
    val systemVersion: String?
        get() = android.os.Build.VERSION.RELEASE

    /** The device's model name. */
    val systemModel: String?
        get() = android.os.Build.MODEL

    /** Opens the app's page in the store app, or on the store's web site when no store app is there. */
    @JvmStatic
    fun startMarket(context: Context?) {
        context ?: return
        val packageName = context.packageName
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            val web = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(web)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    /** Opens the system page of this app's details (permissions, storage ...). */
    @JvmStatic
    fun openApplicationDetailsSetting(context: Context?) {
        context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }
}
