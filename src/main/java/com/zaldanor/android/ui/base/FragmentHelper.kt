/*
 * Builds an Intent that starts ContainerActivity with a fragment's class name and a Bundle of
 * arguments, then starts it. open makes a Builder, put calls fill its Bundle and return the same
 * Builder so they chain, and intent copies that Bundle into the extra, so later put calls do not
 * change an Intent already built.
 */
package com.zaldanor.android.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Opens a page (a fragment) in its own screen, the ContainerActivity: `open(Page::class.java)`, the
 * page's arguments with `put`, then `launch`.
 */
object FragmentHelper {
    @JvmStatic
    fun open(clazz: Class<out Fragment>): Builder = Builder(clazz)

    class Builder(private val clazz: Class<out Fragment>) {
        private val arguments = Bundle()

        // The when checks types top to bottom, so a Bundle is stored as a Bundle although it is
        // also Parcelable, and a value that is both Parcelable and Serializable is stored as
        // Parcelable. A null value removes the key, undoing an earlier put, and any other type
        // throws IllegalArgumentException.
        fun put(key: String, value: Any?): Builder {
            when (value) {
                null -> arguments.remove(key)
                is String -> arguments.putString(key, value)
                is Int -> arguments.putInt(key, value)
                is Long -> arguments.putLong(key, value)
                is Boolean -> arguments.putBoolean(key, value)
                is Float -> arguments.putFloat(key, value)
                is Double -> arguments.putDouble(key, value)
                is Bundle -> arguments.putBundle(key, value)
                is Parcelable -> arguments.putParcelable(key, value)
                is Serializable -> arguments.putSerializable(key, value)
                else -> throw IllegalArgumentException("unsupported argument type for $key: ${value.javaClass}")
            }
            return this
        }

        fun intent(context: Context): Intent = Intent(context, ContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_FRAGMENT, clazz.name)
            .putExtra(ContainerActivity.EXTRA_ARGUMENTS, Bundle(arguments))

        fun launch(context: Context?) {
            context ?: return
            val intent = intent(context)
            // A context that is not an activity, such as the application, has no task to start
            // into, so the activity must open a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @Suppress("DEPRECATION")
        fun launch(fragment: Fragment, requestCode: Int, options: Bundle?) {
            // A fragment with no context yet returns without starting anything.
            val context = fragment.context ?: return
            fragment.startActivityForResult(intent(context), requestCode, options)
        }
    }
}
