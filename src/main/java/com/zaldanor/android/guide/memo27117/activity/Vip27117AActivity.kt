/*
 * Builds a subscription screen at runtime from a JSON asset via UIMaker, turns its button taps
 * into restore, close and purchase requests, and writes prices into its purchase view. onCreate
 * inflates the JSON into rootView and sets it as content. It then posts requests that scroll to
 * the data policy text found inside the UIMaker scroll view and make that text clickable.
 * changePrice reads the lateinit uiMaker and rootView, so it only works once onCreate has assigned
 * them, and calling it earlier throws.
 */
package com.zaldanor.android.guide.memo27117.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.uimaker.UIMaker
import com.zaldanor.android.uimaker.parameter.ClickEnum
import com.zaldanor.android.uimaker.parameter.UiMakerOnClickListener
import com.zaldanor.widget.purchase.policy.GlBasePolicyView
import com.zaldanor.widget.purchase.purchase.GlBasePurchaseView
import com.zaldanor.widget.purchase.purchase.PurchaseType

import java.io.InputStreamReader

class Vip27117AActivity : BasePurchaseActivity() {
    private lateinit var uiMaker: UIMaker
    private lateinit var rootView: View

    /**
     * Asset name read in onCreate. The yearly, monthly and weekly SKUs below are the ones priced
     * in changePrice and bought by the matching buttons.
     */
    private val jsonFile = "271171.json"
    private var yearlySKU = "rock_sub_yearly_7dt"
    private var monthlySKU = "rock_sub_month"
    private var weeklySKU = "rock_sub_week"

    override fun changePrice() {
        // The yearly SKU's currency code is reused for all three plans. If it is null nothing is
        // updated, while a missing single price becomes an empty string and is still set.
        val currency = BillingUIGetCurrencyCodeRequest(yearlySKU).toResult() ?: return
        val priceYearly = BillingUIGetPriceBySkuRequest(yearlySKU).toResult() ?: ""
        val priceMonthly = BillingUIGetPriceBySkuRequest(monthlySKU).toResult() ?: ""
        val priceWeekly = BillingUIGetPriceBySkuRequest(weeklySKU).toResult() ?: ""

        // Nullable cast: if the JSON has no view tagged GlBasePurchaseView, the prices are
        // silently skipped.
        val uimakerView = uiMaker.findViewByUiMakerTag(
            "GlBasePurchaseView",
            rootView
        ) as GlBasePurchaseView<*>?
        if (uimakerView != null) {
            uimakerView.setPrice(PurchaseType.YEARLY_7DT, priceYearly, currency)
            uimakerView.setPrice(PurchaseType.MONTHLY, priceMonthly, currency)
            uimakerView.setPrice(PurchaseType.WEEKLY, priceWeekly, currency)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiMaker = UIMaker(this, true)
        val jsonStr = InputStreamReader(assets.open(jsonFile), "utf-8").readText()
        rootView = uiMaker.toView(jsonStr, object : UiMakerOnClickListener {
            override fun onClick(clickEnum: ClickEnum) {
                // Click kinds not listed here do nothing.
                when (clickEnum) {
                    ClickEnum.restore -> {
                        GuideRestoreRequest().post()
                    }
                    ClickEnum.close -> {
                        trackClose()
                        postUiCloseRequest()
                    }
                    ClickEnum.buyYearly -> {
                        GuidePurchaseRequest(yearlySKU).post()
                    }
                    ClickEnum.buyMontly -> {
                        GuidePurchaseRequest(monthlySKU).post()
                    }
                    ClickEnum.buyWeakly -> {
                        GuidePurchaseRequest(weeklySKU).post()
                    }
                }
            }
        })
        setContentView(rootView, ViewGroup.LayoutParams(-1, -1))

        // Unlike changePrice, this lookup searches uiMaker.scrollView, and the cast below is
        // non-null, so a layout without GlBasePolicyView makes onCreate throw.
        val uimakerView = uiMaker.findViewByUiMakerTag(
            "GlBasePolicyView",
            uiMaker.scrollView
        )
        val tvDataPolicy = (uimakerView as GlBasePolicyView).policyContentView
        BillingUIScrollToDataPolicyRequest(uiMaker.scrollView, tvDataPolicy).post()
        //点击Data Policy
        BillingUISetPolicyClickRequest(this,tvDataPolicy).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
