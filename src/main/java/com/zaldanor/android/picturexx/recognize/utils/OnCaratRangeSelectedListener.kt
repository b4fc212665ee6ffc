/*
 * A one-method callback that receives the chosen CaratRange and the view that raised it.
 */
package com.zaldanor.android.picturexx.recognize.utils

import android.view.View

fun interface OnCaratRangeSelectedListener {
    fun onSelected(view: View, caratRange: CaratRange)
}
