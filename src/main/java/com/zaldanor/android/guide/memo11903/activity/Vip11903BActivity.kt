/*
 * Shows a subscription offer screen with a switch between a yearly plan with a free trial and the
 * plain yearly plan. onCreate inflates the layout, wires every click handler through intView, then
 * posts billing UI requests that set up the data-policy text and scrolling. The two switch
 * containers stand in for one toggle: each handler hides itself, shows the other, flips isFree and
 * rewrites the tips, typefaces and button label. The start button reads isFree to pick a SKU from
 * getSkuByPageType, while the price text always uses the index 0 SKU.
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

class Vip11903BActivity : ThemedActivity() {
    // Whether the free-trial switch is on; selects the trial SKU on purchase
    private var isFree = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo11903_activity_vip_b)
        // Must run after setContentView, since every handler is attached to a view found in the
        // inflated layout.
        intView()
        // Both policy requests take views from the layout, so they also depend on setContentView
        // having run first.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_content),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
        (findViewById<TextView>(R.id.tv_button_text)).setText(resources.getString(R.string.bui_memo11903_text_start_free_en).uppercase(Locale.getDefault()))
    }

    /**
     * The screen opens in trial mode, matching isFree = true and the start-free button label set
     * in onCreate.
     */
    private fun intView() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            close()
        }
        findViewById<LinearLayout>(R.id.ll_start).setOnClickListener {
            // With the trial on this buys index 1, "sub_yearly_7dt"; with it off, index 0,
            // "sub_yearly". Index 2 is never bought from this screen.
            if (isFree) {
                GuidePurchaseRequest(getSkuByPageType()[1]).post()
            } else {
                GuidePurchaseRequest(getSkuByPageType()[0]).post()
            }
        }
        // Tapping the checked container turns the trial off, so the unchecked container takes its
        // place and isFree drives the next purchase to index 0.
        findViewById<RelativeLayout>(R.id.rlSwitchChecked).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.VISIBLE
            isFree = false
            // INVISIBLE rather than GONE keeps the trial label's space, so the rows below it do
            // not move when the trial is switched off.
            findViewById<TextView>(R.id.tv_7_day_free).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip).text =
                resources.getString(R.string.bui_memo11903_text_just_en)
            // Both modes post this same request for the index 0 SKU; only the prefix text placed
            // in tv_7_day_tip just before it differs.
            BillingSetPriceBoldRequest(
                this, findViewById<TextView>(R.id.tv_7_day_tip),
                BillingUIGetCurrencyCodeRequest(
                    getSkuByPageType()[0]
                ).toResult(),
                BillingUIGetPriceBySkuRequest(
                    getSkuByPageType()[0]
                ).toResult(),
            ).post()
            findViewById<TextView>(R.id.tv_top_tip).text =
                resources.getString(R.string.bui_memo11903_text_not_sure_en)
            findViewById<TextView>(R.id.tv_top_tip).typeface =
                Typeface.DEFAULT
            findViewById<TextView>(R.id.tv_bottom_tip).text =
                resources.getString(R.string.bui_memo11903_text_enable_free_en)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface =
                Typeface.DEFAULT_BOLD
            (findViewById<TextView>(R.id.tv_button_text)).setText(
                resources.getString(R.string.bui_memo11903_text_start_now_en).uppercase(Locale.getDefault())
            )
        }
        // Restores trial mode, reversing each change made by the rlSwitchChecked handler,
        // including the bold top tip and the start-free label.
        findViewById<RelativeLayout>(R.id.rlSwitch).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.GONE
            isFree = true
            findViewById<TextView>(R.id.tv_7_day_free).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip).text =
                resources.getString(R.string.bui_memo11903_text_then_en)

            BillingSetPriceBoldRequest(
                this,
                findViewById<TextView>(R.id.tv_7_day_tip),
                BillingUIGetCurrencyCodeRequest(
                    getSkuByPageType()[0]
                ).toResult(),
                BillingUIGetPriceBySkuRequest(
                    getSkuByPageType()[0]
                ).toResult(),
            ).post()
            findViewById<TextView>(R.id.tv_top_tip).text =
                resources.getString(R.string.bui_memo11903_text_free_en)
            findViewById<TextView>(R.id.tv_top_tip).typeface =
                Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tv_bottom_tip).text =
                resources.getString(R.string.bui_memo11903_text_do_not_en)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface =
                Typeface.DEFAULT
            (findViewById<TextView>(R.id.tv_button_text)).setText(
                resources.getString(R.string.bui_memo11903_text_start_free_en).uppercase(Locale.getDefault())
            )
        }
    }

    // 0: yearly, 1: yearly with 7-day trial, 2: monthly
    private fun getSkuByPageType(): Array<String> {
        // A new array is built on each call, and callers rely on its fixed order, so reordering it
        // changes which SKU is bought and priced.
        return arrayOf(
            "sub_yearly",
            "sub_yearly_7dt",
            "us_sub_vip_monthly_8"
        )
    }

    /**
     * Overrides the base class hook by posting the same index 0 price request as the switch
     * handlers, whichever mode is on.
     */
    override fun changePrice() {
        BillingSetPriceBoldRequest(
            this, findViewById<TextView>(R.id.tv_7_day_tip),
            BillingUIGetCurrencyCodeRequest(
                getSkuByPageType()[0]
            ).toResult(),
            BillingUIGetPriceBySkuRequest(
                getSkuByPageType()[0]
            ).toResult(),
        ).post()
    }
}
