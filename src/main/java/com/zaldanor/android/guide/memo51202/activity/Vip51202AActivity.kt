/*
 * Shows a subscription offer page with three plans, where each privilege line and price is drawn
 * by bolding and coloring one substring of its full text. onCreate inflates the binding, fills the
 * privilege lines, loads prices and wires the click handlers, then defers one layout pass that
 * spaces the payment note and scrolls to the end. Every plan row and price lookup picks its
 * product ID by position from getSkuByPageType: 0 is weekly, 1 is the seven-day-free yearly plan
 * and 2 is monthly. Purchase, restore, close and document actions are sent as request objects
 * through post(), while the subscription terms link starts an ACTION_VIEW intent directly.
 */
package com.zaldanor.android.guide.memo51202.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.agreement.OpenPrivacyPolicyPageRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.core.route.guide.OpenServerTermsRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo51202.R
import com.zaldanor.android.guide.memo51202.databinding.BuiMemo51202ActivityVipABinding

class Vip51202AActivity : BasePurchaseActivity() {

    /**
     * Assigned once in onCreate before anything reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BuiMemo51202ActivityVipABinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BuiMemo51202ActivityVipABinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView and changePrice write into bound views, so they must run after setContentView.
        initView()

        changePrice()

        initListener()

        // Keep the payment note clear of the bottom policy bar, then scroll to the bottom
        binding.root.post {
            val bottomPolicyHeight = binding.llBottomPolicy.height
            val params = binding.tvPaymentDeclare.layoutParams as LinearLayout.LayoutParams
            // A bar 120 px tall gives a bottom margin of 180 px, keeping the note's last line
            // above the bar.
            params.bottomMargin = (bottomPolicyHeight * 1.5f).toInt()
            binding.tvPaymentDeclare.layoutParams = params
            // The second post waits for the relayout caused by the new margin, so fullScroll
            // reaches the new bottom instead of the old one.
            binding.svTop.post {
                binding.svTop.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    private fun initListener() {
        binding.tvRestore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        binding.ivClose.setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Each plan click posts a purchase and restyles all three rows: the tapped row gets the
        // b9aaef stroke and the others go plain. tvContinue and tvSpecialOffer turn b9aaef only
        // when the seven-day-free row is chosen, and e3e3e3 otherwise.
        binding.llPurchaseSection.llWeekly.setOnClickListener {
            // Index 0 must match the weekly price shown by changePrice; reordering
            // getSkuByPageType changes both the row and the product bought.
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            binding.llPurchaseSection.llWeekly.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_white_stroke_b9aaef_r_20)
            binding.llPurchaseSection.ll7DayFree.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_white_stroke_e3e3e3_r_20)
            binding.llPurchaseSection.tvContinue.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_e3e3e3_r_40)
            binding.llPurchaseSection.tvSpecialOffer.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_e3e3e3_top_r_20)
            binding.llPurchaseSection.llMonthly.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_white_r_20)
        }
        binding.llPurchaseSection.ll7DayFree.setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            binding.llPurchaseSection.ll7DayFree.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_white_stroke_b9aaef_r_20)
            binding.llPurchaseSection.tvContinue.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_b9aaef_r_40)
            binding.llPurchaseSection.tvSpecialOffer.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_b9aaef_top_r_20)
            binding.llPurchaseSection.llWeekly.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_white_r_20)
            binding.llPurchaseSection.llMonthly.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_white_r_20)
        }
        binding.llPurchaseSection.llMonthly.setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            binding.llPurchaseSection.llMonthly.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_white_stroke_b9aaef_r_20)
            binding.llPurchaseSection.ll7DayFree.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_white_stroke_e3e3e3_r_20)
            binding.llPurchaseSection.tvContinue.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_e3e3e3_r_40)
            binding.llPurchaseSection.tvSpecialOffer.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_e3e3e3_top_r_20)
            binding.llPurchaseSection.llWeekly.setBackgroundResource(R.drawable.bui_memo51202_shape_solid_white_r_20)
        }
        binding.tvTermsOfUse.setSingleClickListener {
            OpenServerTermsRequest().post()
        }
        binding.tvPrivacyPolicy.setSingleClickListener {
            OpenPrivacyPolicyPageRequest().post()
        }
        binding.tvSubsTerms.setSingleClickListener {
            // URL is rebuilt from the HOST config on every click.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URL)))
        }
    }

    /**
     * Each line bolds its highlighted string in color_512b82; if the highlighted text is absent
     * from its sentence, the line shows unstyled.
     */
    private fun initView() {
        var content = getString(R.string.bui_memo51202_text_in_depth_information_for_6000_rock_types)
        var special = getString(R.string.bui_memo51202_text_6000)
        binding.llPrivilege.tvContent2.text = setBoldAndColorText(
            content, special, R.color.color_512b82
        )
        content = getString(R.string.bui_memo51202_text_save_and_manage_your_own_rock_collection)
        special = getString(R.string.bui_memo51202_text_50)
        binding.llPrivilege.tvContent3.text = setBoldAndColorText(
            content, special, R.color.color_512b82
        )
        content = getString(R.string.bui_memo51202_text_free_consultation_with_rock_experts)
        special = getString(R.string.bui_memo51202_text_5_year)
        binding.llPrivilege.tvContent4.text = setBoldAndColorText(
            content, special, R.color.color_512b82
        )
    }

    /**
     * Each product needs both a currency code and a price. The first null result returns at once,
     * so later rows keep whatever text they already had.
     */
    override fun changePrice() {
        val productCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
            ?: return
        val productPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        // Currency and price are joined with no separator, so "$" and "4.99" give "$4.99", with
        // only "4.99" styled.
        val content = productCurrency + productPrice
        binding.llPurchaseSection.tvWeeklyPrice.text = setBoldAndColorText(
            content, productPrice, R.color.DarkGray
        )

        val productCurrency1 =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val productPrice1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The joined price is formatted into the yearly sentence, and then only the numeric price
        // inside it is bolded in black.
        val content1 = getString(
            R.string.bui_memo51202_text_then_s_year,
            productCurrency1 + productPrice1
        )
        binding.llPurchaseSection.tvThenSYear.text = setBoldAndColorText(
            content1, productPrice1, R.color.Black
        )

        val productCurrency2 =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val productPrice2 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        val content2 = productCurrency2 + productPrice2
        binding.llPurchaseSection.tvMonthlyPrice.text = setBoldAndColorText(
            content2, productPrice2, R.color.DarkGray
        )
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * For content "Then $9.99/year" and special "9.99", this returns "Then $" + bold colored
     * "9.99" + "/year".
     */
    private fun setBoldAndColorText(content: String, special: String, colorId: Int): SpannableStringBuilder {
        if (content.contains(special)) {
            // limit = 2 splits at the first match only, so a repeated substring is styled once and
            // later copies stay in split2.
            val split = content.split(special, limit = 2)
            val split1 = split[0]
            val split2 = split[1]
            val contentBuilder1 = SpannableStringBuilder(split1)

            val contentBuilder2 = SpannableStringBuilder(special)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(colorId))
            contentBuilder2.setSpan(boldSpan, 0, special.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentBuilder2.setSpan(colorSpan, 0, special.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val contentBuilder3 = SpannableStringBuilder(split2)
            return contentBuilder1.append(contentBuilder2).append(contentBuilder3)
        }
        // When special is missing, the full text comes back with no spans.
        return SpannableStringBuilder(content)
    }

    /**
     * A new array is returned on each call; its order is the contract every index lookup in this
     * class depends on.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    companion object {
        /**
         * The HOST value has slashes trimmed from both ends before the path is appended, so a host
         * with or without a trailing slash gives exactly one separator.
         */
        private val URL: String
            get() = "${AppContext.getConfig("HOST").trim('/')}/static/SubscriptionTerms_GooglePlay_20230220.html"
    }

}
