/*
 * Shows a subscription purchase page where a free-trial switch controls the price text, the button
 * styling and the start label. doCreateView sets things up in a fixed order: it takes the shared
 * BillingViewModel, records the page name and the open event, sets view defaults, sets the trial
 * flag to true, attaches click listeners and then adds the LiveData observers. The switch writes
 * vm.freeTrialEnabled, and the observer on that flag redraws the views. A second observer fills
 * the trial title when SKU details arrive. Purchase and restore are handed to the hosting
 * BillingActivity.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.payment.BillingActivity
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.billing.BillingViewModel
import com.zaldanor.android.picturexx.ProductType
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingBBinding
import com.zaldanor.android.picturexx.payment.util.BillingUtil
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.PolicyViewUtil
import com.zaldanor.utils.app.ResUtils

class BillingBFragment : BaseFragment<FragmentBillingBBinding>() {
    /**
     * Assigned in doCreateView through getSharedViewModel and lateinit, so any helper that runs
     * before that assignment throws.
     */
    private lateinit var vm: BillingViewModel
    /**
     * Null when the host is not a BillingActivity; every purchase, restore and logging call below
     * is then skipped.
     */
    private var parentActivity: BillingActivity? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_billing_b
    }

    private fun addSubscription() {
        // Fills the trial title from the fixed Year19_7DT SKU whenever the SKU list changes; if
        // that SKU is not in the list, the title is left unchanged.
        vm.skuDetailsList.observe(this, Observer { list ->
            list.firstOrNull { it.sku == BillingUtil.productTypeSkuMap[ProductType.Year19_7DT] }
                ?.let {
                    val buyText: String =
                        ResUtils.getString(R.string.vip_buy_money_text_subscribe_year, it.price)
                    requireView().findViewById<TextView>(R.id.free_trial_title).text =
                        ResUtils.getString(R.string.vip_a_text_try_for_free_comma, buyText)
                }
        })
        // Runs once for the initial true from initData and again on each switch change; it looks
        // up the SKU for vm.productType, not the fixed Year19_7DT one.
        vm.freeTrialEnabled.observe(this, Observer { enable ->
            val skuTrial = BillingUtil.productTypeSkuMap[vm.productType]
            // Reads only the list's current value, so if SKU details have not loaded yet the
            // title, the price and their visibility stay as they were, and only the button, labels
            // and start text below update.
            vm.skuDetailsList.value?.firstOrNull { it.sku == skuTrial }?.let {
                val buyText: String =
                    ResUtils.getString(R.string.vip_buy_money_text_subscribe_year, it.price)
                requireView().findViewById<TextView>(R.id.free_trial_title).text =
                    ResUtils.getString(R.string.vip_a_text_try_for_free_comma, buyText)
                // With enable true the trial title shows and tv_price hides; with false they swap,
                // so one of the two is visible once a matching SKU is found.
                requireView().findViewById<TextView>(R.id.free_trial_title).isVisible = enable
                requireView().findViewById<TextView>(R.id.tv_price).isVisible = !enable
                requireView().findViewById<TextView>(R.id.tv_price).text = ResUtils.getString(R.string.vip_text_just_price, buyText)
            }
            //btn
            requireView().findViewById<LinearLayout>(R.id.ll_trail_enabled)
                .setBackgroundResource(if (enable) {
                R.drawable.shape_solid_theme33_stroke_theme_g_4
            } else {
                R.drawable.shape_stroke_ff687a_g_4
            })

            //tv
            requireView().findViewById<TextView>(R.id.tv_free_trial_enabled).isVisible = enable
            // Each pair toggles opposite ways: with enable true, tv_free_trial_enabled and
            // tv_dont_like_dont_pay show while tv_not_sure_yet and tv_enable_free_trial hide.
            requireView().findViewById<TextView>(R.id.tv_not_sure_yet).isVisible = !enable
            //tv_dont_like_dont_pay
            requireView().findViewById<TextView>(R.id.tv_dont_like_dont_pay).isVisible = enable
            requireView().findViewById<TextView>(R.id.tv_enable_free_trial).isVisible = !enable

            //tv_start
            requireView().findViewById<TextView>(R.id.tv_start).setText(
                if (enable) R.string.vip_text_start_free_trial else R.string.vip_text_start_now
            )
        })
    }

    private fun initData() {
        // Set before the observers exist; LiveData passes this latest value to the
        // freeTrialEnabled observer once it becomes active, so the page first renders in trial
        // mode.
        vm.freeTrialEnabled.value = true
    }

    private fun initListener() {
        // Buys whatever vm.productType holds at tap time.
        requireView().findViewById<TextView>(R.id.tv_start).setSingleClickListener(600L) {
            parentActivity?.logBillingEvent("vip_buy")
            parentActivity?.startPurchase(vm.productType)
        }
        requireView().findViewById<TextView>(R.id.tv_restore).setSingleClickListener(600L) {
            parentActivity?.logBillingEvent("vip_restore")
            parentActivity?.showRestoreDialog()
        }
        // Uses a plain listener, so close is not throttled like start and restore.
        requireView().findViewById<TextView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        // Attached after initView has checked the switch, so that initial state logs no
        // "vip_switch" event; later toggles log and push the state into freeTrialEnabled for the
        // observer to render.
        requireView().findViewById<SwitchCompat>(R.id.v_checked).setOnCheckedChangeListener { _, isChecked ->
            parentActivity?.logBillingEvent("vip_switch", bundleOf("status" to isChecked))
            vm.freeTrialEnabled.value = isChecked
        }
    }

    private fun initView() {
        requireView().findViewById<SwitchCompat>(R.id.v_checked).isChecked = true
        // Styles the policy text only; its position within the scroll view is set later in
        // onActivityCreated.
        PolicyViewUtil.setPrivacyStyleLong(binding.tvSvcPvc, R.string.vip_bottom_tip_content_google)
    }

    /**
     * vm must be assigned before the init helpers run, and initView must come before initListener
     * so that setting the switch does not fire the listener.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        parentActivity = activity as? BillingActivity
        vm = getSharedViewModel(BillingViewModel::class.java)
        vm.setCurrentPageName("vip_b_page")
        parentActivity?.logBillingEvent("vip_open")
        initView()
        initData()
        initListener()
        addSubscription()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Posting defers the positioning until after the views are laid out, when the policy text
        // and the scroll view have their sizes.
        requireView().findViewById<ScrollView>(R.id.sv_billing_b).post {
            PolicyViewUtil.setPolicyPosition(requireView().findViewById(R.id.tv_svc_pvc),
                requireView().findViewById(R.id.sv_billing_b))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the "vip_open" event logged in doCreateView.
        parentActivity?.logBillingEvent("vip_close")
    }

}
