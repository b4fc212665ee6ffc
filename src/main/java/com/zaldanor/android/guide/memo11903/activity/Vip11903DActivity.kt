/*
 * Shows a subscription paywall with a switch between a free-trial offer and a direct purchase, and
 * sends its buttons to purchase and restore requests. onCreate inflates the layout, wires the
 * listeners through intView, and posts requests that make the data-policy text clickable and
 * scroll the content view to it. The two switch layouts swap visibility and flip isFree, which the
 * start button reads to choose a SKU. Each swap also rewrites the tips, the button label and the
 * switch background. changePrice and both switch handlers post the same request that shows SKU
 * index 0's price in bold in tv_7_day_tip.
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

class Vip11903DActivity : ThemedActivity() {

    /**
     * Starts true, the trial state. Only the two switch handlers change it, and the start button
     * reads it at click time.
     */
    private var isFree = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo11903_activity_vip_d)
        // intView must run after setContentView, because every findViewById in it needs the
        // inflated layout.
        intView()

        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_content),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
        // The initial label matches isFree = true. The rlSwitch handler sets the same string again
        // when the trial is turned back on.
        findViewById<TextView>(R.id.tv_button_text).text =
            resources.getString(R.string.bui_memo11903_text_start_free_en).uppercase(Locale.getDefault())
    }

    private fun intView() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            close()
        }
        // When isFree is true the button buys index 1 of the SKU array, otherwise index 0. For
        // example, after one tap on rlSwitchChecked, isFree is false, so "sub_yearly" is
        // requested.
        findViewById<LinearLayout>(R.id.ll_start).setOnClickListener {
            if (isFree) {
                GuidePurchaseRequest(getSkuByPageType()[1]).post()
            } else {
                GuidePurchaseRequest(getSkuByPageType()[0]).post()
            }
        }
        // Tapping the checked switch turns the trial off. It hides itself, shows rlSwitch, hides
        // the trial label, and moves bold type from the top tip to the bottom tip.
        findViewById<RelativeLayout>(R.id.rlSwitchChecked).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.VISIBLE
            isFree = false
            findViewById<TextView>(R.id.tv_7_day_free).visibility = View.INVISIBLE

            findViewById<TextView>(R.id.tv_7_day_tip).text =
                resources.getString(R.string.bui_memo11903_text_just_en)
            // Currency and price both come from SKU index 0 in either switch state, so the tip
            // shows the same price whether or not the trial is on.
            BillingSetPriceBoldRequest(
                this,
                findViewById<TextView>(R.id.tv_7_day_tip),
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult(),
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            ).post()

            findViewById<TextView>(R.id.tv_top_tip).text =
                resources.getString(R.string.bui_memo11903_text_not_sure_en)
            findViewById<TextView>(R.id.tv_top_tip).typeface = Typeface.DEFAULT

            findViewById<TextView>(R.id.tv_bottom_tip).text =
                resources.getString(R.string.bui_memo11903_text_enable_free_en)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface = Typeface.DEFAULT_BOLD

            findViewById<TextView>(R.id.tv_button_text).text =
                resources.getString(R.string.bui_memo11903_text_start_now_en).uppercase(Locale.getDefault())

            findViewById<RelativeLayout>(R.id.rlSwitchBg).background =
                resources.getDrawable(R.drawable.bui_memo11903_shape_30_normal)
        }
        // Turns the trial back on by reversing each change the handler above makes: visibility,
        // isFree, texts, typefaces and background.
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
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult(),
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            ).post()

            findViewById<TextView>(R.id.tv_top_tip).text =
                resources.getString(R.string.bui_memo11903_text_free_en)
            findViewById<TextView>(R.id.tv_top_tip).typeface = Typeface.DEFAULT_BOLD

            findViewById<TextView>(R.id.tv_bottom_tip).text =
                resources.getString(R.string.bui_memo11903_text_do_not_en)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface = Typeface.DEFAULT

            findViewById<TextView>(R.id.tv_button_text).text =
                resources.getString(R.string.bui_memo11903_text_start_free_en).uppercase(Locale.getDefault())

            findViewById<RelativeLayout>(R.id.rlSwitchBg).background =
                resources.getDrawable(R.drawable.bui_memo11903_shape_30_selected)
        }
    }

    /**
     * Overrides a ThemedActivity hook by posting the same bold-price request the switch handlers
     * use, again for SKU index 0.
     */
    override fun changePrice() {
        BillingSetPriceBoldRequest(
            this,
            findViewById<TextView>(R.id.tv_7_day_tip),
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult(),
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
        ).post()

    }

    /**
     * Index 0 supplies every displayed price and the non-trial purchase; index 1 supplies the
     * trial purchase. A new array is built on each call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_yearly", "sub_yearly_7dt", "us_sub_vip_monthly_8")
    }
}
