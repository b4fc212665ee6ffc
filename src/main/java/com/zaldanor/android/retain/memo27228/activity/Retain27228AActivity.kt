/*
 * Shows a retention screen for one fixed yearly SKU: it wires the restore, close and continue
 * buttons to hooks of BaseRetainActivity and writes a price line whose numeric price is bold and
 * colored. changePrice formats the sentence from that SKU's currency code and price, and
 * getBoldAndColorText splits the sentence around the price to style it. The same SKU literal is
 * used in the click handler and three times in changePrice, so all of them must change together.
 */
package com.zaldanor.android.retain.memo27228.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.retain.base.activity.BaseRetainActivity
import com.zaldanor.android.retain.memo27228.R

class Retain27228AActivity : BaseRetainActivity() {

    override fun getLogPageName(): String {
        return "retain_27228a"
    }

    override fun getLayoutId(): Int {
        return R.layout.retain_memo27228_activity_a
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)

        findViewById<TextView>(R.id.retain_memo27228_tv_restore).setOnClickListener {
            restoreClick()
        }

        findViewById<ImageView>(R.id.retain_memo27228_iv_close).setOnClickListener {
            closeClick()
        }

        findViewById<TextView>(R.id.retain_memo27228_tv_detain_continue).setOnClickListener {
            val sku = "rock_sub_yearly_7dt"
            GuidePurchaseRequest(
                sku
            ).post()
            trackContinue()
        }

        changePrice()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun changePrice() {
        // Currency code and price are joined with no space, e.g. "USD" + "29.99" gives "USD29.99",
        // and that whole string fills the placeholder.
        val price = BillingUIGetCurrencyCodeRequest("rock_sub_yearly_7dt").toResult() + BillingUIGetPriceBySkuRequest("rock_sub_yearly_7dt").toResult()
        // Only the price, looked up again, is styled, so it must appear verbatim inside the
        // formatted sentence; otherwise the line is shown unstyled.
        findViewById<TextView>(R.id.retain_memo27228_tv_then_year_price).text =
            getBoldAndColorText(
                getString(R.string.retain_memo27228_then_year_cancel_anytime, price),
                BillingUIGetPriceBySkuRequest("rock_sub_yearly_7dt").toResult().toString(),
                R.color.retain_memo27228_color_333333
            )
    }

    /**
     * This styles the first occurrence of boldText with bold and the given color. The text before
     * and after that occurrence is kept.
     */
    private fun getBoldAndColorText(
        allText: String,
        boldText: String,
        colorInt: Int
    ): SpannableStringBuilder {
        // Returning the plain text here also avoids reading a second split part, which would not
        // exist when there is no match.
        if (!allText.contains(boldText)) {
            return SpannableStringBuilder(allText)
        }
        // limit = 2 splits at the first match only, e.g. "Then USD29.99/year, 29.99" with "29.99"
        // gives "Then USD" and "/year, 29.99".
        val textWords = allText.split(boldText, limit = 2)
        val textWords1 = textWords[0]
        val textWords2 = textWords[1]
        val spannableStringBuilder = SpannableStringBuilder(textWords1)
        val spannableStringBuilderBoldText =
            SpannableStringBuilder(boldText)
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        // colorInt is a color resource id, resolved here to a color value.
        val colorSpan = ForegroundColorSpan(resources.getColor(colorInt))
        spannableStringBuilderBoldText.setSpan(
            boldStyleSpan, 0, boldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilderBoldText.setSpan(
            colorSpan, 0, boldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Appending a Spanned copies its spans, so the styling covers only the middle segment.
        spannableStringBuilder.append(spannableStringBuilderBoldText).append(
            SpannableStringBuilder(
                textWords2
            )
        )
        return spannableStringBuilder
    }

}
