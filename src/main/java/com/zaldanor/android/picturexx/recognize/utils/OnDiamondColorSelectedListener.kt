package com.zaldanor.android.picturexx.recognize.utils

import android.view.View

/**
 * Interface for commit diamond color
 */
fun interface OnDiamondColorSelectedListener {
    /**
     * Receives the view that made the selection and the chosen color grade.
     */
    fun onSelected(view: View, diamondColor: DiamondColor)
}
