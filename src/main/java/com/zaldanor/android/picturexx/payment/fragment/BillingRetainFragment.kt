/*
 * Shows a retention page that offers to continue buying the product type already held in the
 * shared BillingViewModel. doCreateView binds the host activity and the view model, records the
 * page name and the open event, positions and styles the policy text, and attaches listeners.
 * onDestroy logs the close event. Restore and purchase go through BillingActivity and are skipped
 * if the host is not one.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.payment.BillingActivity
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.billing.BillingViewModel
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingRetainBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.PolicyViewUtil

class BillingRetainFragment : BaseFragment<FragmentBillingRetainBinding>() {
    private var parentActivity: BillingActivity? = null
    /**
     * Read only for productType in the continue handler; this page never sets it.
     */
    private lateinit var vm: BillingViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_billing_retain
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_restore).setSingleClickListener(600L) {
            parentActivity?.logBillingEvent("vip_detain_restore")
            parentActivity?.showRestoreDialog()
        }
        requireView().findViewById<TextView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        // No interval is passed here, unlike restore, so the helper's default applies.
        requireView().findViewById<Button>(R.id.tv_retain_continue).setSingleClickListener {
            parentActivity?.logBillingEvent("vip_detain_continue")
            parentActivity?.startPurchase(vm.productType)
        }
    }

    private fun initView() {
        // Posting defers setPolicyPosition until after layout, so it measures the policy text
        // against sv_billing_retain once both have sizes.
        requireView().findViewById<ConstraintLayout>(R.id.cl).post {
            PolicyViewUtil.setPolicyPosition(requireView().findViewById(R.id.tv_svc_pvc),
                requireView().findViewById(R.id.sv_billing_retain))
        }
        PolicyViewUtil.setPrivacyStyleLong(binding.tvSvcPvc, R.string.vip_bottom_tip_content_google)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        parentActivity = activity as? BillingActivity
        vm = getSharedViewModel(BillingViewModel::class.java)
        vm.setCurrentPageName("vip_detain_page")
        parentActivity?.logBillingEvent("vip_detain_pop_open")
        initView()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with "vip_detain_pop_open" logged in doCreateView.
        parentActivity?.logBillingEvent("vip_detain_pop_close")
    }

}
