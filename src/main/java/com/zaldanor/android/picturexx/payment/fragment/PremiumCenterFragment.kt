/*
 * Shows the premium center: a list of privilege cards with a header card above and a blank spacer
 * footer below. doCreateView reads the caller's source from the arguments and logs the page
 * opening with it. It then builds the list, the toolbar and the click handling, in that order, and
 * onDestroy logs the close. The header's manage-membership link opens the membership page. Cards
 * flagged for it show a contact button, whose clicks reach the fragment through the adapter's
 * child-click listener and open the feedback dialog.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumCenterBinding
import com.zaldanor.android.picturexx.payment.databinding.ItemPremiumCenterTopCardBinding
import com.zaldanor.android.picturexx.premium.centerprivilege.FeatureCardModel
import com.zaldanor.android.picturexx.premium.centerprivilege.FeaturePrivilegeUtils
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenFeedbackAndConsultDialogRequest
import com.zaldanor.base.routers.OpenManageMembershipActivityRequest
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils
import com.mirivex.generatedAPI.api.enums.ManagerSubscriptionPageType

class PremiumCenterFragment : BaseFragment<FragmentPremiumCenterBinding>() {

    private val adapter = Adapter()
    /**
     * Source tag passed in under ARG_FROM, and empty when the arguments or the key are absent; it
     * is used only for the opening log event.
     */
    private var from: String = ""

    override fun getLayoutId(): Int =
        R.layout.fragment_premium_center

    override fun doCreateView(savedInstanceState: Bundle?) {
        from = arguments?.getString(ARG_FROM) ?: ""
        logEvent("premium_center_page", bundleOf("from" to from))

        initView()
        initToolbar()
        initListener()
    }

    private fun initView() {
        // Sets this adapter on the list, so the header, data and footer added below all show
        // through it.
        adapter.bindToRecyclerView(binding.rv)
        binding.rv.layoutManager = LinearLayoutManager(context)
        val topView = ItemPremiumCenterTopCardBinding.inflate(LayoutInflater.from(context), null, false)
        // The manage-membership link is hidden only when the app-wide membership page type is
        // NONE; any other type shows it.
        if (AppViewModel.membershipManageType == ManagerSubscriptionPageType.NONE) {
            topView.tvPrivilegeManageMembership.visibility = View.GONE
        } else {
            topView.tvPrivilegeManageMembership.visibility = View.VISIBLE
        }

        topView.tvPrivilegeManageMembership.setSingleClickListener {
            logEvent("premium_center_manage_membership")
            OpenManageMembershipActivityRequest("premium_privileges").post()
        }
        // The header is part of the adapter, so it scrolls with the cards as the first row instead
        // of staying fixed above the list.
        adapter.addHeaderView(topView.root)
        adapter.setNewData(FeaturePrivilegeUtils.getFeaturePrivilegeData())

        // A blank view, as wide as the screen and sized from the x64 dimension, leaves empty space
        // after the last card.
        val footerView = View(context)
        footerView.layoutParams = ViewGroup.LayoutParams(ViewUtils.getScreenWidth(), ViewUtils.dp2px(ResUtils.getDimension(R.dimen.x64)))
        adapter.setFooterView(footerView)
    }

    private fun initToolbar() {
        val toolbar = binding.naviBar.toolbar
        toolbar.setTitle(R.string.personal_center_text_premium_service)
        toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initListener() {
        // Only the contact button is registered as a clickable child, in convert, so no other id
        // arrives here; the position is not used.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_privilege_contact_us -> {
                    logEvent("premium_center_contact_us")
                    // Without a fragment manager, the dialog is simply not opened.
                    supportFragmentManager?.run {
                        OpenFeedbackAndConsultDialogRequest(this@PremiumCenterFragment, null, from = "vip_premium_center").post()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        logEvent("premium_center_page_close")
        super.onDestroy()
    }

    /**
     * Binds each privilege card's icon, title and detail from the resource ids in the model.
     */
    private class Adapter : BaseQuickAdapter<FeatureCardModel, BaseViewHolder>(R.layout.item_premium_center_privilege_card) {
        override fun convert(helper: BaseViewHolder, item: FeatureCardModel) {
            helper.itemView.run {
                val iv = helper.getView<ImageView>(R.id.iv_privilege_icon)
                val titleView = helper.getView<TextView>(R.id.tv_privilege_title)
                val discView = helper.getView<TextView>(R.id.tv_privilege_content)
                val contactUsButton = helper.getView<LinearLayout>(R.id.ll_privilege_contact_us)

                iv.setImageResource(item.image)
                titleView.setText(item.title)
                discView.setText(item.detail)

                // Rows are recycled, so the button is shown and hidden explicitly each time; the
                // click is registered only on cards that show it.
                if (item.showButton) {
                    contactUsButton.visibility = View.VISIBLE
                    helper.addOnClickListener(R.id.ll_privilege_contact_us)
                } else {
                    contactUsButton.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val ARG_FROM = "arg_from"
    }
}
