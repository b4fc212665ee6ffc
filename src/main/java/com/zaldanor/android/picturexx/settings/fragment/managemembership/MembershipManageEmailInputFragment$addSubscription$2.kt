/*
 * Observes the result of sending a support ticket message for the email input fragment and turns
 * it into UI feedback and analytics. Each result goes to ResponseUtil.handleResult with a handler
 * whose error and success methods both hide the fragment's progress first. A non-null success logs
 * send_email_succeed and shows MembershipGotItDialog. An error or a null payload logs
 * send_email_failure and shows an error toast.
 */
package com.zaldanor.android.picturexx.settings.fragment.managemembership

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.dialog.MembershipGotItDialog
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.exception.NetworkException
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.app.ResUtils

/**
 * Holds the fragment so the callbacks can reach its progress, toast and parentActivity members;
 * the observer keeps no other state.
 */
class `MembershipManageEmailInputFragment$addSubscription$2`(private val fragment: MembershipManageEmailInputFragment) : Observer<Resource<SendSupportTicketMessage>> {
    override fun onChanged(result: Resource<SendSupportTicketMessage>) {
        ResponseUtil.handleResult(
            result,
            object : DefaultResponseHandler<SendSupportTicketMessage?>() {
                // Unit.run provides a labeled block, so return@run can skip the generic failure
                // message after a network error.
                override fun error(e: Throwable) = Unit.run {
                    this@`MembershipManageEmailInputFragment$addSubscription$2`.fragment.hideProgress()
                    this@`MembershipManageEmailInputFragment$addSubscription$2`.fragment.parentActivity?.logMembershipEvent("send_email_failure")
                    // A NetworkException shows the no-connection tip; any other error falls
                    // through to the cancel-request-failed message.
                    if (e is NetworkException) {
                        this@`MembershipManageEmailInputFragment$addSubscription$2`.fragment.popupErrorToast(ResUtils.getString(R.string.text_no_connection_tip))
                        return@run
                    }
                    this@`MembershipManageEmailInputFragment$addSubscription$2`.fragment.popupErrorToast(ResUtils.getString(R.string.membership_manage_text_cancel_request_failed))
                }

                override fun success(data: SendSupportTicketMessage?) {
                    this@`MembershipManageEmailInputFragment$addSubscription$2`.fragment.hideProgress()
                    // A success with a null body is treated as a failure and gets the same event
                    // and toast as the error path.
                    if (data != null) {
                        this@`MembershipManageEmailInputFragment$addSubscription$2`.fragment.parentActivity?.logMembershipEvent("send_email_succeed")
                        // If the fragment has no activity, no dialog is shown, but
                        // send_email_succeed has already been logged.
                        this@`MembershipManageEmailInputFragment$addSubscription$2`.fragment.activity?.supportFragmentManager?.let {
                            MembershipGotItDialog().show(it, "membership_manage_got_it_dialog")
                            // Leaving success here keeps the failure lines below from running
                            // after the dialog is shown.
                            return
                        }
                        return
                    }
                    this@`MembershipManageEmailInputFragment$addSubscription$2`.fragment.parentActivity?.logMembershipEvent("send_email_failure")
                    this@`MembershipManageEmailInputFragment$addSubscription$2`.fragment.popupErrorToast(ResUtils.getString(R.string.membership_manage_text_cancel_request_failed))
                }
            })
    }
}
