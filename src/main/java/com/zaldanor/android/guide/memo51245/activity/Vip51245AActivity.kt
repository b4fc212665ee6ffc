/*
 * A subscription paywall screen that shows weekly, monthly and yearly prices and starts a purchase
 * or restore when a row or link is tapped. onCreate inflates the view binding first, then sets the
 * highlighted description text, fills in prices and attaches click listeners. Prices and currency
 * codes come from billing request objects through toResult, while purchases, restores and policy
 * actions are posted as request objects. setBoldAndColorText builds the styled strings for both
 * the description and the yearly price line.
 */
package com.zaldanor.android.guide.memo51245.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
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
import com.zaldanor.android.guide.memo51245.R
import com.zaldanor.android.guide.memo51245.databinding.BuiMemo51245ActivityVipABinding

class Vip51245AActivity : BasePurchaseActivity() {

    /**
     * These SKU strings are used both for price lookups and for purchase requests, so each row's
     * displayed price matches the product it buys.
     */
    private val SKU_WEEKLY = "rock_weekly"
    private val SKU_MONTHLY = "rock_monthly"
    private val SKU_YEARLY = "rock_sub_year_2"

    private lateinit var binding: BuiMemo51245ActivityVipABinding

    /**
     * Each getter reads binding on every access, so none may be used before onCreate assigns
     * binding.
     */
    private val tvDataPolicy: TextView
        get() = binding.tvDataPolicy
    private val tvContent2: TextView
        get() = binding.tvContent2
    private val tvWeeklyPrice: TextView
        get() = binding.tvWeeklyPrice
    private val tvMonthlyPrice: TextView
        get() = binding.tvMonthlyPrice
    private val tv7DaysFree: TextView
        get() = binding.tv7DaysFree
    private val llMonthly: LinearLayout
        get() = binding.llMonthly
    private val llWeekly: LinearLayout
        get() = binding.llWeekly
    private val llTrail: LinearLayout
        get() = binding.llTrail
    private val tvRestore: TextView
        get() = binding.tvRestore
    private val ivClose: ImageView
        get() = binding.ivClose
    private val svTop: ScrollView
        get() = binding.svTop


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BuiMemo51245ActivityVipABinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Each of these steps reads views through binding, so they must run after setContentView.
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tvDataPolicy).post()
    }

    private fun initListener() {
        tvRestore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        ivClose.setOnClickListener {
            trackClose()
            close()
        }

        llMonthly.setOnClickListener {
            GuidePurchaseRequest(SKU_MONTHLY).post()
        }
        llWeekly.setOnClickListener {
            GuidePurchaseRequest(SKU_WEEKLY).post()
        }
        // The trial row buys the yearly SKU, the same product whose price is shown in tv7DaysFree.
        llTrail.setOnClickListener {
            GuidePurchaseRequest(SKU_YEARLY).post()
        }
    }

    private fun initView() {
        setBoldAndColorText(
            getString(R.string.bui_memo51245_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo51245_text_6000),
            R.color.color_512b82
        ).apply {
            tvContent2.text = this
        }
    }

    /**
     * Each SKU needs both a currency code and a price. The first null returns at once, so the rows
     * after it keep their layout text and the scroll request is skipped. For example, a null
     * monthly price leaves the weekly price set but the monthly and yearly rows unchanged.
     */
    override fun changePrice() {
        val currChar = BillingUIGetCurrencyCodeRequest(SKU_WEEKLY).toResult() ?: return
        val weekly = BillingUIGetPriceBySkuRequest(SKU_WEEKLY).toResult() ?: return
        // Code and price are joined with no separator, so "$" plus "4.99" shows "$4.99".
        tvWeeklyPrice.text = currChar + weekly

        val currChar1 = BillingUIGetCurrencyCodeRequest(SKU_MONTHLY).toResult() ?: return
        val monthly = BillingUIGetPriceBySkuRequest(SKU_MONTHLY).toResult() ?: return
        tvMonthlyPrice.text = currChar1 + monthly

        val currChar2 = BillingUIGetCurrencyCodeRequest(SKU_YEARLY).toResult() ?: return
        val yearly = BillingUIGetPriceBySkuRequest(SKU_YEARLY).toResult() ?: return
        // Only the bare yearly price is highlighted. If the formatted string does not contain it
        // literally, the text is returned unstyled.
        setBoldAndColorText(
            getString(R.string.bui_memo51245_text_just_s_year, currChar2 + yearly),
            yearly,
            R.color.color_666
        ).apply {
            tv7DaysFree.text = this
        }
        // This is posted only when all three prices were found.
        BillingUIScrollToDataPolicyRequest(svTop, tvDataPolicy).post()
    }

    /**
     * Returns content with boldText shown bold and in the given color.
     */
    private fun setBoldAndColorText(
        content: String, boldText: String, color: Int
    ): SpannableStringBuilder {
        // The content is cut at the first match of boldText. For "Just $9.99/year" and "9.99", the
        // pieces are "Just $", the styled "9.99" and "/year".
        if (content.contains(boldText)) {
            // Index 0 of an unlimited split is still the text before the first match.
            val startAString = content.split(boldText)[0]
            // limit = 2 keeps everything after the first match, later matches included, as a
            // single tail.
            val endAString = content.split(boldText, limit = 2)[1]
            val startA = SpannableStringBuilder(startAString)
            val endA = SpannableStringBuilder(boldText).apply {
                // Both spans cover only the middle piece, so the text before and after stays
                // unstyled.
                this.setSpan(
                    StyleSpan(Typeface.BOLD), 0, boldText.length, Spannable
                        .SPAN_INCLUSIVE_EXCLUSIVE
                )
                this.setSpan(
                    ForegroundColorSpan(resources.getColor(color)), 0, boldText.length, Spannable
                        .SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            val endB = SpannableStringBuilder(endAString)
            return startA.append(endA).append(endB)
        }
        return SpannableStringBuilder(content)

    }


    /**
     * Returns true for this base-class hook on every back press.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }


    companion object {
    }
}
