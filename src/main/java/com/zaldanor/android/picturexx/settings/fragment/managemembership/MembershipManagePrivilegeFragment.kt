/*
 * Acts as the first page of the membership management flow: it shows a title chosen by the
 * subscription page type and offers to keep or end the plan. doCreateView caches the host as
 * MembershipManageActivity, and every event goes through that host's logMembershipEvent. If the
 * host is some other activity, the cast gives null and all events are silently dropped. Keeping
 * the plan finishes the activity, while ending it navigates to the email input step inside the
 * same activity.
 */
package com.zaldanor.android.picturexx.settings.fragment.managemembership

import android.os.Bundle
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.MembershipManageActivity
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManagePrivilegePageBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.mirivex.generatedAPI.api.enums.ManagerSubscriptionPageType

class MembershipManagePrivilegeFragment : BaseFragment<FragmentMembershipManagePrivilegePageBinding>() {

    private var parentActivity: MembershipManageActivity? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_membership_manage_privilege_page
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // This must run before the log call and the listeners, which all read parentActivity.
        parentActivity = activity as? MembershipManageActivity
        parentActivity?.logMembershipEvent("manage_membership_page")
        initToolbar()
        initView()
        initListener()
    }

    /**
     * The close event fires from onDestroy rather than from a button, so it is logged whichever
     * way the fragment is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        parentActivity?.logMembershipEvent("manage_membership_page_close")
    }

    private fun initToolbar() {
        with(binding.naviBar.toolbar) {
            title = ResUtils.getString(R.string.vip_customer_service_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener {
                // This finishes the whole activity instead of popping back, closing the flow from
                // its first page.
                activity?.finish()
            }
        }
    }

    private fun initView() {
        LogUtils.d("Manager Subscription Page Type:", AppViewModel.membershipManageType)
        when (AppViewModel.membershipManageType) {
            // NONE shares PAGE1's trial title; any other type leaves the layout's default text.
            ManagerSubscriptionPageType.NONE, ManagerSubscriptionPageType.PAGE1 -> binding.tvPrivilegeTitle.setText(R.string.text_manage_membership_trial_title)
            ManagerSubscriptionPageType.PAGE2 -> binding.tvPrivilegeTitle.setText(R.string.text_manage_membership_no_title)
            else -> Unit
        }
    }

    private fun initListener() {
        binding.tvKeepPlanBtn.setSingleClickListener {
            parentActivity?.logMembershipEvent("keep_my_plan")
            activity?.finish()
        }
        binding.tvEndPlanBtn.setSingleClickListener {
            parentActivity?.logMembershipEvent("end_my_plan")
            // Navigation stays within MembershipManageActivity, so arg_from and the page type
            // still tag events on the next page.
            navigate(R.id.action_membership_manage_privilege_to_email_input)
        }
    }
}
