/*
 * Shows a subscription paywall with weekly, monthly and yearly plans, and sends purchase, restore
 * and policy actions as posted request objects. onCreate inflates the binding, fills in the prices
 * and then attaches the listeners. Each plan tap keeps the currentSku field and the binding's sku
 * variable in step, and the continue button buys whatever currentSku holds. Prices come from
 * billing lookups keyed by the SKU constants. The yearly discount and per-month cost are derived
 * from those prices.
 */
package com.zaldanor.android.guide.memo51296.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo51296.R
import com.zaldanor.android.guide.memo51296.databinding.BuiMemo51296ActivityVipABinding
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

class Vip51296AActivity : BasePurchaseActivity() {

    private lateinit var binding: BuiMemo51296ActivityVipABinding

    private val llYearly: LinearLayout
        get() = binding.llYearly
    private val llMonthly: LinearLayout
        get() = binding.llMonthly
    private val llWeekly: LinearLayout
        get() = binding.llWeekly

    /**
     * These are resolved on first read. initListener and the policy request posts read them, and
     * both run after setContentView.
     */
    private val tv_data_policy: TextView by lazy { findViewById(R.id.tv_data_policy) }
    private val tv_restore: TextView by lazy { findViewById(R.id.tv_restore) }
    private val iv_close: ImageView by lazy { findViewById(R.id.iv_close) }
    private val svTop: ScrollView
        get() = binding.svTop

    /**
     * It starts on yearly, like the binding's sku, so pressing continue without tapping a tile
     * buys the yearly plan.
     */
    private var currentSku: String = SkuDef.SKU_YEARLY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BuiMemo51296ActivityVipABinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // This runs before the listeners are attached, so the tiles show prices from the start. It
        // needs the binding assigned above.
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
        BillingUIScrollToDataPolicyRequest(svTop, tv_data_policy).post()
        // Gives the layout's sku variable the yearly value, matching the initial value of
        // currentSku.
        binding.sku = SkuDef.SKU_YEARLY
    }

    private fun initView() {

    }

    private fun initListener() {

        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }

        iv_close.setOnClickListener {
            trackClose()
            close()
        }

        // A tile tap both selects that plan and starts its purchase right away, without waiting
        // for continue.
        llWeekly.setOnClickListener {
            currentSku = SkuDef.SKU_WEEKLY
            binding.sku = SkuDef.SKU_WEEKLY
            GuidePurchaseRequest(currentSku).post()
        }
        llMonthly.setOnClickListener {
            currentSku = SkuDef.SKU_MONTHLY
            binding.sku = SkuDef.SKU_MONTHLY
            GuidePurchaseRequest(currentSku).post()
        }
        llYearly.setOnClickListener {
            currentSku = SkuDef.SKU_YEARLY
            binding.sku = SkuDef.SKU_YEARLY
            GuidePurchaseRequest(currentSku).post()
        }

        binding.llContinue.setOnClickListener {
            // Buys the most recently tapped plan, or the yearly plan if no tile has been tapped.
            GuidePurchaseRequest(currentSku).post()
        }
    }

    override fun showBackPressedCloseRetain() = false

    override fun changePrice() {
        // If any lookup returns null, the method returns before touching the views, so all price
        // texts stay as the layout set them.
        val currencySymbol =
            BillingUIGetCurrencyCodeRequest(SkuDef.SKU_YEARLY).toResult() ?: return
        val priceWithoutCurrency =
            BillingUIGetPriceBySkuRequest(SkuDef.SKU_YEARLY).toResult() ?: return
        val priceWithoutCurrencyWeek =
            BillingUIGetPriceBySkuRequest(SkuDef.SKU_MONTHLY).toResult() ?: return
        val priceWithoutCurrencyDay =
            BillingUIGetPriceBySkuRequest(SkuDef.SKU_WEEKLY).toResult() ?: return
        binding.tvYearlyPrice.text = currencySymbol + priceWithoutCurrency
        binding.tvMonthlyPrice.text = currencySymbol + priceWithoutCurrencyWeek
        binding.tvWeeklyPrice.text = currencySymbol + priceWithoutCurrencyDay
        // From here on, a non-numeric price leaves the plan prices already shown but skips the
        // discount and per-month texts.
        val priceYearly = priceWithoutCurrency.toFloatOrNull() ?: return
        val priceMonthly = priceWithoutCurrencyWeek.toFloatOrNull() ?: return
        val priceWeekly = priceWithoutCurrencyDay.toFloatOrNull() ?: return
        val yearlyWithoutDiscount = priceMonthly * 12
        // This is the saving against twelve monthly payments, rounded to a whole percent. For
        // example, monthly 9.99 and yearly 59.99 give 119.88 without discount, then (119.88 −
        // 59.99) / 119.88 × 100 ≈ 49.96, shown as 50%.
        val discountPercentage =
            ((yearlyWithoutDiscount - priceYearly) / yearlyWithoutDiscount * 100).roundToInt()
        val yearlyPerMonth = priceYearly / 12
        // Building the BigDecimal from the float's string uses its short decimal form rather than
        // its binary expansion. For example, 59.99 / 12 ≈ 4.99917 rounds half-up to "5.00".
        val formatedAmount = BigDecimal(yearlyPerMonth.toString()).setScale(2, RoundingMode.HALF_UP).toString()
        binding.tvSavePercent.text = resources.getString(R.string.bui_memo51296_subscription_plan_yearly_discount, "${discountPercentage}%")
        // The per-month cost carries the same currency prefix as the plan prices above.
        binding.tvMoneyPerMonth.text = resources.getString(
            R.string.bui_memo51296_subscription_plan_yearly_monthly_cost,
            currencySymbol + formatedAmount
        )
    }
}
