/*
 * Gates a one-time retention prompt using a persisted showing count and the user's VIP history;
 * each showing must be recorded to close the gate.
 */
package com.zaldanor.android.picturexx.payment.detain

import com.component.generatedAPI.kotlinAPI.user.UserAdditionalData
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.viewmodel.AppViewModel

object DetainUtil {

    fun canShowRetain(): Boolean {
        val userAdditionalData: UserAdditionalData? = AppViewModel.instance.additionalData()

        // Null additional data counts as never VIP.
        val isVipInHistory = userAdditionalData?.isVipInHistory == true

        val count = PersistData.getCompat("convert_retain_count", 0) ?: 0

        return count == 0 && !isVipInHistory
    }

    fun recordRetainShow() {
        val count = PersistData.getCompat("convert_retain_count", 0) ?: 0

        PersistData.set("convert_retain_count", count + 1)
    }

}
