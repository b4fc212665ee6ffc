package com.zaldanor.android.picturexx.payment.billingUI

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.zaldanor.android.core.route.agreement.OpenPrivacyPolicyPageRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.android.picturexx.payment.R

/** View helpers of the guide pages: bold prices, the data policy text and its links. */
object BillingViewUtil {

    /** Shows currencyCode + price, the price in bold. */
    fun setPriceBold(tv: TextView?, currencyCode: String?, price: String?) {
        tv ?: return
        val currency = currencyCode ?: ""
        val amount = price ?: ""
        val text = SpannableStringBuilder(currency + amount)
        text.setSpan(StyleSpan(Typeface.BOLD), currency.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = text
    }

    /** Scrolls the page so that its data policy text shows, once the prices above it are laid out. */
    fun scrollToDataPolicy(sv: View?, tv: TextView?) {
        sv ?: return
        tv ?: return
        sv.post {
            when (sv) {
                is ScrollView -> sv.smoothScrollTo(0, tv.bottom)
                is NestedScrollView -> sv.smoothScrollTo(0, tv.bottom)
                else -> sv.scrollTo(0, tv.bottom)
            }
        }
    }

    /** Makes the terms and privacy words of the policy text open their pages, underlined. */
    fun setPolicyClick(activity: Activity, tv: TextView?) {
        linkPolicy(activity, tv, true)
    }

    /** As setPolicyClick, with the links in the text's own style (no underline). */
    fun setPolicy(activity: Activity, tv: TextView?) {
        linkPolicy(activity, tv, false)
    }

    private fun linkPolicy(activity: Activity, tv: TextView?, underline: Boolean) {
        tv ?: return
        val text = SpannableString(tv.text)
        link(text, activity.getString(R.string.setting_text_terms_of_use), underline) {
            OpenTermsOfUsePageRequest().post()
        }
        link(text, activity.getString(R.string.setting_text_privacy_policy), underline) {
            OpenPrivacyPolicyPageRequest().post()
        }
        tv.text = text
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun link(text: SpannableString, word: String, underline: Boolean, open: () -> Unit) {
        val start = text.indexOf(word, ignoreCase = true)
        if (start < 0) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = open()
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = underline
            }
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
