/*
 * A single-method click callback that receives the triggering dialog.
 */
package com.zaldanor.android.picturexx.recognize.dialog.h5

import androidx.fragment.app.DialogFragment

fun interface AlertClickListener {
    fun onClick(dialog: DialogFragment)
}
