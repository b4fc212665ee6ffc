/*
 * Sends a cancel-subscription support message for an email address, tagged by the management page
 * it came from. The repository call is wrapped by BaseViewModel.request so the caller can observe
 * its Resource result as LiveData.
 */
package com.zaldanor.android.picturexx.settings.vm

import androidx.lifecycle.LiveData

import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.enums.ManagerSubscriptionPageType

class MembershipManageViewModel : BaseViewModel() {
    companion object {
        const val TAG1 = "cancel_in_five_days"
        const val TAG2 = "cancel_at_eighth_day"
    }
    fun sendCancelSubscriptionMessage(
        email: String,
        type: ManagerSubscriptionPageType
    ): LiveData<Resource<SendSupportTicketMessage>> {
        // The list always holds exactly one element: PAGE1 maps to TAG1, PAGE2 maps to TAG2, and
        // any other page type falls to the else value.
        val tags = mutableListOf<String>().apply {
            add(
                when (type) {
                    ManagerSubscriptionPageType.PAGE1 -> TAG1
                    ManagerSubscriptionPageType.PAGE2 -> TAG2
                    else -> ""
                }
            )
        }
        return request(
            SendSupportTicketMessage::class.java,
            UserRepository.getInstance().cancelSubscriptionMessage(email, tags)
        )
    }
}
