/*
 * A one-method callback that receives the chosen DiamondClarity and the view that reported it.
 */
package com.zaldanor.android.picturexx.recognize.utils

import android.view.View

fun interface OnDiamondClaritySelectedListener {

    fun onSelected(view: View, diamondClarity: DiamondClarity)
}
