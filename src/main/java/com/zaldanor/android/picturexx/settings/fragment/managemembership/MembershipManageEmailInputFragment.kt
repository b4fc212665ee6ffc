/*
 * Collects an email address and sends it through MembershipManageViewModel. On view creation it
 * sets up the toolbar's back action and pre-fills the field from AppViewModel's current user. It
 * then wires the submit button to validate the trimmed text before calling
 * sendCancelSubscriptionMessage with AppViewModel.membershipManageType. The reply arrives on the
 * view model's SendSupportTicketMessage observable, which addSubscription connects to
 * MembershipManageEmailInputFragment$addSubscription$2. Events are logged through the hosting
 * MembershipManageActivity when there is one.
 */
package com.zaldanor.android.picturexx.settings.fragment.managemembership

import android.os.Bundle
import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.MembershipManageActivity
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManageEmailInputBinding
import com.zaldanor.android.picturexx.settings.vm.MembershipManageViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.data.RegexUtils
import com.zaldanor.utils.ui.ToastUtils

/**
 * The second step of ending a plan: the user's email, sent to the server as a cancellation request
 * (tagged with the membership page); the answer is handled by
 * MembershipManageEmailInputFragment$addSubscription$2 (the got-it dialog, or an error toast).
 */
class MembershipManageEmailInputFragment : BaseFragment<FragmentMembershipManageEmailInputBinding>() {

    /** Null when hosted by another activity; event logging is then skipped. */
    var parentActivity: MembershipManageActivity? = null

    /**
     * Resolved on first access rather than when the fragment is constructed.
     */
    private val vm by lazy { getViewModel(MembershipManageViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_membership_manage_email_input

    override fun doCreateView(savedInstanceState: Bundle?) {
        // as? gives null for any other host, which turns every later log call into a no-op.
        parentActivity = activity as? MembershipManageActivity
        parentActivity?.logMembershipEvent("manage_membership_email_page")
        // The title, back icon and back action are set on the Toolbar inside the included toolbar
        // binding.
        with(binding.naviBar.toolbar) {
            title = ResUtils.getString(R.string.vip_customer_service_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener {
                // When navigateUp returns false, meaning there is nothing to go back to, the whole
                // activity is finished instead.
                if (!navigateUp()) activity?.finish()
            }
        }
        // The field stays empty when there is no user or no email; the pre-filled text can still
        // be edited.
        AppViewModel.instance.user.value?.email?.let { binding.etEmail.setText(it) }
        binding.tvSubmit.setSingleClickListener {
            // Trimmed so that stray spaces around a pasted address neither fail validation nor
            // reach the server.
            val email = binding.etEmail.text.toString().trim()
            // For an invalid entry such as "name@", a toast is shown and nothing is logged or
            // sent.
            if (!RegexUtils.isEmail(email)) {
                popupErrorToast(ResUtils.getString(R.string.text_invalid_email_address_content))
                return@setSingleClickListener
            }
            parentActivity?.logMembershipEvent("send_email")
            // Progress is shown only after validation passes, so an invalid entry never triggers
            // it.
            showProgress()
            // No result comes back from this call; the reply arrives through the observable
            // registered in addSubscription.
            vm.sendCancelSubscriptionMessage(email, AppViewModel.membershipManageType)
        }
        // Registered during view creation, before any submit can happen, so the reply to a submit
        // is observed.
        addSubscription()
    }

    private fun addSubscription() {
        vm.getObservable(SendSupportTicketMessage::class.java)
            .observe(this, `MembershipManageEmailInputFragment$addSubscription$2`(this))
    }

    /**
     * Public, so code outside this class can report an error; it shows a short toast.
     */
    fun popupErrorToast(message: String) {
        ToastUtils.showShort(message)
    }
}
