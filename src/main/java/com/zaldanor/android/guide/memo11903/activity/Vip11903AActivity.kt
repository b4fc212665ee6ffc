/*
 * A subscription screen that lets the user turn a free trial on or off and then start a purchase,
 * restore earlier purchases, or close. The isFree flag is shared state: the two switch handlers
 * set it, and the start button reads it to choose which SKU from getSkuByPageType to buy. Each
 * switch handler swaps which switch layout is visible, rewrites the tip texts, typefaces and
 * button label, and reposts the price for SKU index 0. onCreate must inflate the layout before
 * intView and the billing requests look up their views.
 */
package com.zaldanor.android.guide.memo11903.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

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

class Vip11903AActivity: ThemedActivity() {

    /**
     * Starts true, so a start tap before any switch tap buys "sub_yearly_7dt". This matches the
     * free-start button label that onCreate sets.
     */
    private var isFree: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.bui_memo11903_activity_vip_a)
        // Runs after setContentView, because every findViewById in intView needs the inflated
        // layout, or it would return null.
        intView()
        BillingUISetPolicyClickRequest(this as FragmentActivity, findViewById<TextView>(R.id.tv_data_policy)).post()

        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_content),
            findViewById<TextView>(R.id.tv_data_policy)).post()

        // The label uses the default locale for uppercasing, as the switch handlers do, so it
        // reads the same whichever handler last set it.
        findViewById<TextView>(R.id.tv_button_text).text =  resources.getString(R.string.bui_memo11903_text_start_free).uppercase(Locale.getDefault())
    }


    private fun intView() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            close()
        }

        findViewById<LinearLayout>(R.id.ll_start).setOnClickListener {

            // With the trial on, index 1 ("sub_yearly_7dt") is bought. With it off, index 0
            // ("sub_yearly") is bought.
            if (isFree) {
                GuidePurchaseRequest(getSkuByPageType()[1]).post()
            } else {
                GuidePurchaseRequest(getSkuByPageType()[0]).post()
            }
        }

        // Turns the trial off. INVISIBLE on tv_7_day_free hides the label but keeps its space, so
        // the views around it do not shift.
        findViewById<RelativeLayout>(R.id.rlSwitchChecked).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.VISIBLE
            isFree = false
            findViewById<TextView>(R.id.tv_7_day_free).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip).text = resources.getString(R.string.bui_memo11903_text_just)

            // The price is always taken from index 0 ("sub_yearly"), whatever the trial state. It
            // is posted after tv_7_day_tip gets its new text.
            BillingSetPriceBoldRequest(
                    this@Vip11903AActivity, findViewById<TextView>(R.id.tv_7_day_tip),
                    BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult(),
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            ).post()

            findViewById<TextView>(R.id.tv_top_tip).text = resources.getString(R.string.bui_memo11903_text_not_sure)
            findViewById<TextView>(R.id.tv_top_tip).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tv_bottom_tip).text = resources.getString(R.string.bui_memo11903_text_enable_free)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface = Typeface.DEFAULT_BOLD

            findViewById<TextView>(R.id.tv_button_text).text =  resources.getString(R.string.bui_memo11903_text_start_now).uppercase(Locale.getDefault())
        }

        // Turns the trial back on. It restores every view the handler above changed, so repeated
        // taps switch cleanly between two fixed states.
        findViewById<RelativeLayout>(R.id.rlSwitch).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.GONE
            isFree = true
            findViewById<TextView>(R.id.tv_7_day_free).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip).text = resources.getString(R.string.bui_memo11903_text_then)

            BillingSetPriceBoldRequest(
                    this@Vip11903AActivity, findViewById<TextView>(R.id.tv_7_day_tip),
                    BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult(),
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            ).post()

            findViewById<TextView>(R.id.tv_top_tip).text = resources.getString(R.string.bui_memo11903_text_free)
            findViewById<TextView>(R.id.tv_top_tip).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tv_bottom_tip).text = resources.getString(R.string.bui_memo11903_text_do_not)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface = Typeface.DEFAULT

            findViewById<TextView>(R.id.tv_button_text).text =  resources.getString(R.string.bui_memo11903_text_start_free).uppercase(Locale.getDefault())
        }
    }

    /**
     * Builds a new array on each call. Index 2 is not read anywhere in this class.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_yearly", "sub_yearly_7dt", "us_sub_vip_monthly_8")
    }

    /**
     * Reposts the same index-0 price request the switch handlers use. The prefix text already in
     * tv_7_day_tip is left unchanged.
     */
    override fun changePrice() {
        BillingSetPriceBoldRequest(
                this@Vip11903AActivity, findViewById<TextView>(R.id.tv_7_day_tip),
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult(),
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
        ).post()
    }
}
