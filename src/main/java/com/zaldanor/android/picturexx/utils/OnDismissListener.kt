/*
 * Single-method callback, notified through onDismiss when something is dismissed.
 */
package com.zaldanor.android.picturexx.utils

interface OnDismissListener {
    fun onDismiss()
}
