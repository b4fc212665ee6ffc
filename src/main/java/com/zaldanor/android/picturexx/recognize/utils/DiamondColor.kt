/*
 * Lists color grades D to M with their lookup labels. NotSure's label is read from a string
 * resource once, when the enum is initialized; getNotSureString reads the resource again on each
 * call.
 */
package com.zaldanor.android.picturexx.recognize.utils

import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.utils.app.ResUtils

enum class DiamondColor(val label: String) {

    NotSure(ResUtils.getString(R.string.diamondresult_questionlayernotsure_text)),
    COLOR_D("D"),
    COLOR_E("E"),
    COLOR_F("F"),
    COLOR_G("G"),
    COLOR_H("H"),
    COLOR_I("I"),
    COLOR_J("J"),
    COLOR_K("K"),
    COLOR_L("L"),
    COLOR_M("M");

    companion object {
        @JvmStatic
        fun getNotSureString(): String = ResUtils.getString(R.string.diamondresult_questionlayernotsure_text)
    }
}
