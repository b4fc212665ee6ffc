/*
 * Shows a retention screen for the sku reported by getCurrentSku, with two promotional phrases
 * highlighted and a yearly price line. doCreateView colours the phrases, posts a
 * BillingSetPriceBoldRequest carrying the price TextView, and binds the restore, close and
 * continue clicks. Continue starts a purchase for the current sku and then records the event.
 * changePrice posts the same price request again, repeating both billing lookups each time it
 * runs.
 */
package com.zaldanor.android.retain.memo25687.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.widget.ImageView
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingSetPriceBoldRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.retain.base.activity.BaseRetainActivity
import com.zaldanor.android.retain.memo25687.R

class Retain25687AActivity : BaseRetainActivity() {
    override fun getLogPageName(): String {
        return "retain_25687A"
    }

    override fun getLayoutId(): Int {
        return R.layout.retain_memo25687_activity_a
    }

    override fun changePrice() {
        //根据sku获取货币代码和价格并加粗展示
        BillingSetPriceBoldRequest(
            this,
            findViewById(R.id.tv_then_s_year),
            BillingUIGetCurrencyCodeRequest(getCurrentSku()).toResult(),
            BillingUIGetPriceBySkuRequest(getCurrentSku()).toResult()
        ).post()
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        findViewById<TextView>(R.id.tv_millions).text = setTextColor(
            getString(R.string.retain_memo25687_text_tons_of_people_have_activated_their_free_trial),
            getString(R.string.retain_memo25687_text_free_trial)
        )
        findViewById<TextView>(R.id.tv_why_not).text = setTextColor(
            getString(R.string.retain_memo25687_text_why_not_have_a_try),
            getString(R.string.retain_memo25687_text_why_not)
        )
        // Posted inline rather than through changePrice, so the two copies must be kept in step if
        // the price view or the lookups change.
        BillingSetPriceBoldRequest(
            this,
            findViewById(R.id.tv_then_s_year),
            BillingUIGetCurrencyCodeRequest(getCurrentSku()).toResult(),
            BillingUIGetPriceBySkuRequest(getCurrentSku()).toResult()
        ).post()
        //恢复购买
        findViewById<TextView>(R.id.tv_restore).setOnClickListener { restoreClick() }
        //关闭按钮
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { closeClick() }
        //继续
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            // The sku is read at click time, so the purchase uses whatever getCurrentSku returns
            // at that moment.
            GuidePurchaseRequest(getCurrentSku()).post()
            trackContinue()
        }
    }

    /**
     * Gives the first occurrence of searchString a fixed hex colour and the sans-serif-black
     * typeface. For example, text "Why not have a try?" with searchString "Why not" styles indices
     * 0 to 7. An empty searchString, or one that is not found, leaves the text unstyled.
     */
    private fun setTextColor(text: String, searchString: String): SpannableString {
        val spannable = SpannableString(text)
        if (!TextUtils.isEmpty(searchString)) {
            val startIndex = text.indexOf(searchString)
            val endIndex = startIndex + searchString.length
            // indexOf yields -1 when the phrase is missing, and that is what this check skips.
            if (startIndex >= 0 && endIndex >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FEC913")),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    TypefaceSpan("sans-serif-black"),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back-press tracking runs after the base-class back handling.
        trackBackPressed()
    }
}
