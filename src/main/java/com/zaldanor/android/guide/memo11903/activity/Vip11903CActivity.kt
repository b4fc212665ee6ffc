/*
 * Shows a subscription paywall with a free-trial switch that decides which product id a purchase
 * request uses. A single flag, isFree, is flipped by two switch views. Each flip swaps which
 * switch view is visible, rewrites the tip and button texts, and posts a bold price request for
 * the plain yearly product again. Purchase, restore and close clicks are wired in intView.
 * changePrice posts the same price request whenever the base activity calls it.
 */
package com.zaldanor.android.guide.memo11903.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.zaldanor.android.core.route.guide.BillingSetPriceBoldRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.ThemedActivity
import com.zaldanor.android.guide.memo11903.R

import java.util.Locale

class Vip11903CActivity : ThemedActivity() {
    /**
     * Starts true to match the start-free button text set in onCreate. The rlSwitchChecked handler
     * clears it and the rlSwitch handler sets it again.
     */
    private var isFree: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo11903_activity_vip_c)
        // Must run after setContentView, because every findViewById call in intView needs the
        // inflated layout.
        intView()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_content), findViewById<TextView>(R.id.tv_data_policy)).post()
        // The button starts with the free-trial label, uppercased with the device locale, to agree
        // with isFree starting true.
        findViewById<TextView>(R.id.tv_button_text).text = resources.getString(R.string.bui_memo11903_text_start_free).uppercase(Locale.getDefault())
    }

    private fun intView() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            this.close()
        }
        // The free-trial switch picks the trial SKU, otherwise the plain yearly one
        findViewById<LinearLayout>(R.id.ll_start).setOnClickListener {
            // With the switch on, a tap posts GuidePurchaseRequest("sub_yearly_7dt"), which is
            // index 1. With it off, the request gets "sub_yearly", which is index 0.
            if (isFree) {
                GuidePurchaseRequest(getSkuByPageType()[1]).post()
            } else {
                GuidePurchaseRequest(getSkuByPageType()[0]).post()
            }
        }
        // Tapping the checked switch turns the trial off. It hides itself, shows rlSwitch and
        // switches the texts to the no-trial wording.
        findViewById<RelativeLayout>(R.id.rlSwitchChecked).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.VISIBLE
            isFree = false
            findViewById<TextView>(R.id.tv_7_day_free).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip).text = resources.getString(R.string.bui_memo11903_text_just)
            // The price shown comes from index 0 in both switch states, even though the purchase
            // id differs.
            BillingSetPriceBoldRequest(
                this, this.findViewById<TextView>(R.id.tv_7_day_tip), BillingUIGetCurrencyCodeRequest(
                    getSkuByPageType()[0],
                ).toResult(), BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            ).post()
            findViewById<TextView>(R.id.tv_top_tip).text = resources.getString(R.string.bui_memo11903_text_not_sure)
            findViewById<TextView>(R.id.tv_top_tip).setTypeface(Typeface.DEFAULT)
            findViewById<TextView>(R.id.tv_bottom_tip).text = resources.getString(R.string.bui_memo11903_text_enable_free)
            findViewById<TextView>(R.id.tv_bottom_tip).setTypeface(Typeface.DEFAULT_BOLD)
            findViewById<TextView>(R.id.tv_button_text).text = resources.getString(R.string.bui_memo11903_text_start_now).uppercase(Locale.getDefault())
            findViewById<RelativeLayout>(R.id.rlSwitchBg)
                .setBackground(resources.getDrawable(R.drawable.bui_memo11903_shape_30_normal))
        }
        // Mirrors the handler above. Every visibility, text, typeface and background change here
        // undoes one made there, so the two handlers must be edited together.
        findViewById<RelativeLayout>(R.id.rlSwitch).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.GONE
            isFree = true
            findViewById<TextView>(R.id.tv_7_day_free).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip).text = resources.getString(R.string.bui_memo11903_text_then)
            BillingSetPriceBoldRequest(
                this, this.findViewById<TextView>(R.id.tv_7_day_tip), BillingUIGetCurrencyCodeRequest(
                    getSkuByPageType()[0],
                ).toResult(), BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            ).post()
            findViewById<TextView>(R.id.tv_top_tip).text = resources.getString(R.string.bui_memo11903_text_free)
            findViewById<TextView>(R.id.tv_top_tip).setTypeface(Typeface.DEFAULT_BOLD)
            findViewById<TextView>(R.id.tv_bottom_tip).text = resources.getString(R.string.bui_memo11903_text_do_not)
            findViewById<TextView>(R.id.tv_bottom_tip).setTypeface(Typeface.DEFAULT)
            findViewById<TextView>(R.id.tv_button_text).text = resources.getString(R.string.bui_memo11903_text_start_free).uppercase(Locale.getDefault())
            findViewById<RelativeLayout>(R.id.rlSwitchBg)
                .setBackground(resources.getDrawable(R.drawable.bui_memo11903_shape_30_selected))
        }
    }

    /**
     * Builds a new array on each call. Callers read it by position, so reordering it changes which
     * product is bought or priced.
     */
    private fun getSkuByPageType() =
        arrayOf("sub_yearly", "sub_yearly_7dt", "us_sub_vip_monthly_8")

    /**
     * Posts the price for index 0 into tv_7_day_tip again, with the same currency and price
     * lookups the switch handlers use.
     */
    override fun changePrice() {
        BillingSetPriceBoldRequest(
            this, this.findViewById<TextView>(R.id.tv_7_day_tip), BillingUIGetCurrencyCodeRequest(
                getSkuByPageType()[0],
            ).toResult(), BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
        ).post()
    }
}
