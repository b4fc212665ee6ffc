package com.zaldanor.base.presenter

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Starts screens for a result and hands each result to the listener registered for its request code;
 * a listener answers once and is then removed.
 */
interface IResultManager {
    val resultListenerMap: MutableMap<Int, OnResultListener>

    fun interface OnResultListener {
        fun onResult(resultCode: Int, data: Intent?)
    }

    fun putResultListener(requestCode: Int, listener: OnResultListener) {
        resultListenerMap[requestCode] = listener
    }

    @Suppress("DEPRECATION")
    fun requestResult(intent: Intent, requestCode: Int, listener: OnResultListener) {
        putResultListener(requestCode, listener)
        when (this) {
            is Fragment -> startActivityForResult(intent, requestCode)
            is Activity -> startActivityForResult(intent, requestCode)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultListenerMap.remove(requestCode)?.onResult(resultCode, data)
    }
}
