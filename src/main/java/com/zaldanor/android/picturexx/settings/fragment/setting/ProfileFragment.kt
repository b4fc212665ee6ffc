/*
 * Shows the profile page by observing two AppViewModel LiveData fields for this fragment's
 * lifecycle. user drives the id line and vipInfo drives the membership line, so both texts follow
 * later changes with no further calls. How the back arrow closes the page depends on the activity
 * hosting it.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.os.Bundle
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentProfileBinding
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.viewmodel.AppViewModel

/**
 * The user's profile: name or email and user id, and the membership status. Opened from the
 * settings page (navigation) or from the Me page (OpenProfileFragmentRequest, in a container).
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    override fun getLayoutId() = R.layout.fragment_profile

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("profile_page")
        binding.naviBar.toolbar.apply {
            setTitle(R.string.setting_text_edit_profile)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener {
                // In a ContainerActivity back finishes the activity at once, and the || skips
                // navigateUp(). Elsewhere it navigates up and finishes only when that returns
                // false.
                if (activity is ContainerActivity || !navigateUp()) activity?.finish()
            }
        }
        AppViewModel.instance.user.observe(this) { user ->
            val name = user?.nickname?.takeIf { it.isNotEmpty() } ?: user?.email.orEmpty()
            // The nickname wins unless empty, then the email, then "". For example, nickname ""
            // with no email and id 7 gives "  (ID 7)", which trim turns into "(ID 7)". A null user
            // clears the line.
            binding.tvUserId.text = if (user == null) "" else "$name  (ID ${user.userId})".trim()
        }
        // A null vipInfo counts as not VIP and shows the free label after the status prefix.
        AppViewModel.instance.vipInfo.observe(this) { vipInfo ->
            binding.tvMembership.text = getString(R.string.text_status_with_colon) + getString(
                if (vipInfo?.isVip == true) R.string.setting_cell_my_premium_service_premium
                else R.string.setting_cell_my_premium_service_free
            )
        }
    }
}
