/*
 * Gates a retain prompt: canShowRetain allows it only while the persisted count is zero and
 * history shows no VIP, and recordRetainShow increments that count.
 */
package com.zaldanor.android.picturexx.payment.dteain

import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.viewmodel.AppViewModel

object DetainUtil {
    fun canShowRetain(): Boolean {
        val vip = AppViewModel.getInstance().additionalData()?.isVipInHistory == true
        // A missing stored value counts as zero.
        return (PersistData.getCompat("convert_retain_count", 0) ?: 0) == 0 && !vip
    }

    fun recordRetainShow() {
        var count = PersistData.getCompat("convert_retain_count", 0) ?: 0
        count++
        PersistData.set("convert_retain_count", count)
    }
}
