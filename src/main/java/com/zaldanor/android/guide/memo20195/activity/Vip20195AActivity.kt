/*
 * Drives a two-state subscription screen whose state is held in isFree. onCreate inflates the
 * layout and wires the click handlers through intView. It then posts two requests that attach the
 * data-policy text to this activity and to the scroll view, and fills the price labels. Each
 * switch handler shows one switch container and hides the other, flips isFree, and swaps the tip
 * visibility, text and typefaces. It then calls changePrice again. The start button buys the SKU
 * from getSkuByPageType that matches isFree.
 */
package com.zaldanor.android.guide.memo20195.activity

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
import com.zaldanor.android.guide.memo20195.R

class Vip20195AActivity : ThemedActivity() {
    /**
     * Picks the SKU the start button buys: true uses index 1 and false uses index 0. Only the two
     * switch handlers change it.
     */
    private var isFree: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before intView, because every findViewById call there looks up views in this
        // layout.
        setContentView(R.layout.bui_memo20195_activity_vip_a)
        intView();
        BillingUISetPolicyClickRequest(
            this@Vip20195AActivity as FragmentActivity,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
        // Both policy requests receive the same tv_data_policy view. This one also gets the scroll
        // view that holds it.
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_content),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
        // Fills the price labels once at startup, and each switch handler fills them again after a
        // toggle.
        changePrice()
    }

    private fun intView() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        //点击x，关闭页面
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            close()
        }
        // Example: while isFree is true, a click posts
        // GuidePurchaseRequest("rock_sub_yearly_7dt"). After rlSwitchChecked is clicked, it posts
        // GuidePurchaseRequest("rock_sub_yearly").
        findViewById<LinearLayout>(R.id.ll_start).setOnClickListener {//免费试用（开start free）
            if (isFree) {
                GuidePurchaseRequest(getSkuByPageType()[1]).post()
            } else {
                GuidePurchaseRequest(getSkuByPageType()[0]).post()
            }
        }
        // Moves to the non-free state by hiding this container and showing rlSwitch, so one of the
        // two stays on screen after each click.
        findViewById<RelativeLayout>(R.id.rlSwitchChecked).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.VISIBLE
            isFree = false
            findViewById<TextView>(R.id.tv_7_day_tip).visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the space of these views, so the rows around them
            // do not shift when the state toggles.
            findViewById<LinearLayout>(R.id.ll_7_day_free_then).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip_then).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_top_tip).text =
                resources.getString(R.string.bui_memo20195_text_not_sure)
            findViewById<TextView>(R.id.tv_top_tip).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tv_bottom_tip).text =
                resources.getString(R.string.bui_memo20195_text_enable_free)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tv_button_text).text =
                resources.getString(R.string.bui_memo20195_text_start_now)
            // Rewrites both price labels. Their content does not depend on isFree, because
            // changePrice always reads SKU index 0.
            changePrice();
        }
        // Mirrors the handler above, restoring each visibility, string and typeface to the free
        // state.
        findViewById<RelativeLayout>(R.id.rlSwitch).setOnClickListener {
            //点击后显示free try
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.GONE
            isFree = true
            findViewById<TextView>(R.id.tv_7_day_tip).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.ll_7_day_free_then).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip_then).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_top_tip).text =
                resources.getString(R.string.bui_memo20195_text_free)
            findViewById<TextView>(R.id.tv_top_tip).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tv_bottom_tip).text =
                resources.getString(R.string.bui_memo20195_text_do_not)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tv_button_text).text =
                resources.getString(R.string.bui_memo20195_text_start_free)
            changePrice();
        }
    }

    /**
     * Builds a new array on each call. The handlers and changePrice here read only indices 0 and
     * 1.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_yearly",
            "rock_sub_yearly_7dt",
            "us_sub_vip_monthly_8",
        )
    }

    /**
     * Each label first gets its base string. A BillingSetPriceBoldRequest then receives that view
     * plus the currency code and price for SKU index 0, both fetched at once through toResult().
     */
    override fun changePrice() {
        findViewById<TextView>(R.id.tv_7_day_free_then).text =
            resources.getString(R.string.bui_memo20195_text_then_yr)
        BillingSetPriceBoldRequest(
            this@Vip20195AActivity as FragmentActivity, findViewById<TextView>(R.id.tv_7_day_free_then),
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult(),
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
        ).post()
        findViewById<TextView>(R.id.tv_7_day_tip).text =
            resources.getString(R.string.bui_memo20195_text_just)
        BillingSetPriceBoldRequest(
            this@Vip20195AActivity as FragmentActivity, findViewById<TextView>(R.id.tv_7_day_tip),
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult(),
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
        ).post()
    }
}
