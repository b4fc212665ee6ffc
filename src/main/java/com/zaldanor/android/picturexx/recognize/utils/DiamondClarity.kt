/*
 * Lists clarity grades, each with the label used to match entries in price data. NotSure takes its
 * label from a string resource once, when the enum is initialized, while getNotSureString reads
 * that resource again on every call.
 */
package com.zaldanor.android.picturexx.recognize.utils

import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.utils.app.ResUtils

enum class DiamondClarity(val label: String) {

    NotSure(ResUtils.getString(R.string.diamondresult_questionlayernotsure_text)),
    CLARITY_IF("IF"),
    CLARITY_VVS1("VVS1"),
    CLARITY_VVS2("VVS2"),
    CLARITY_VS1("VS1"),
    CLARITY_VS2("VS2"),
    CLARITY_SI1("SI1"),
    CLARITY_SI2("SI2"),
    CLARITY_SI3("SI3"),
    CLARITY_I1("I1"),
    CLARITY_I2("I2"),
    CLARITY_I3("I3");

    companion object {
        @JvmStatic
        fun getNotSureString(): String = ResUtils.getString(R.string.diamondresult_questionlayernotsure_text)
    }
}
