/*
 * Decodes a Base64 string into UTF-8 JSON and, when it holds a "response" object, builds a
 * VerifyResult from it and pushes its vip info into the shared AppViewModel.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import android.util.Log
import com.component.generatedAPI.kotlinAPI.vip.VerifyResult
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.stability.LogUtils
import com.google.android.gms.common.util.Base64Utils
import org.json.JSONObject
import kotlin.text.Charsets

internal fun applyOutPurchaseVipInfo(appData: String?) {
    try {
        // Null input does nothing, and malformed Base64 or JSON throws and is caught below,
        // leaving the stored vip info unchanged.
        appData?.let {
            val byte = Base64Utils.decode(it)
            val json = String(byte, Charsets.UTF_8)
            val obj = JSONObject(json)
            if (obj.has("response")) {
                obj.optJSONObject("response")?.apply {
                    val info = VerifyResult(this)
                    LogUtils.d("updateOutPurchaseVipInfo", "is vip ${info.vipInfo.isVip}")
                    AppViewModel.getInstance().updateUserVipInfo(info.vipInfo)
                }
            }
        }
    } catch (e: Exception) {
        // Failures are swallowed, and the stack trace is logged only in debug mode.
        if (AppContext.isDebugMode()) {
            LogUtils.e(Log.getStackTraceString(e))
        }
    }
}
