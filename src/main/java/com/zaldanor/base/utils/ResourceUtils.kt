/*
 * Looks up a drawable in the app's own package by its resource name.
 */
package com.zaldanor.base.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.zaldanor.base.BaseApplication
import com.zaldanor.utils.stability.LogUtils

object ResourceUtils {
    fun getDrawableByName(name: String?): Drawable? {
        if (name == null) {
            return null
        }
        val resources = BaseApplication.getInstance().resources
        val resId = resources.getIdentifier(name, "drawable", BaseApplication.getInstance().packageName)
        return try {
            // An unknown name makes getIdentifier return 0, and getDrawable then throws
            // NotFoundException, which is logged and turned into null.
            resources.getDrawable(resId)
        } catch (e: Resources.NotFoundException) {
            LogUtils.d("-------- Drawable NotFoundException : $name")
            null
        }
    }
}
