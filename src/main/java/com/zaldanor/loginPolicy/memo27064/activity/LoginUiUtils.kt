/*
 * Turns a formatted consent sentence into text with two tappable links. setPolicyClick builds the
 * sentence from the terms and privacy labels and marks each label with a ClickableSpan. Each span
 * posts the matching page request and draws its label dark gray and underlined. It then installs
 * LinkMovementMethod so that taps reach the spans.
 */
package com.zaldanor.loginPolicy.memo27064.activity

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.agreement.OpenPrivacyPolicyPageRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.loginPolicy.memo27064.R

object LoginUiUtils {

    fun setPolicyClick(activity: Activity, policyTv: TextView) {
        val termsOfUse = activity.getString(R.string.lg_memo27064_text_terms_of_use)
        val privacyPolicy = activity.getString(R.string.lg_memo27064_text_privacy_policy)
        val fullString = activity.getString(R.string.lg_memo27064_text_by_tapping, termsOfUse, privacyPolicy)
        val ss = SpannableString(fullString)

        //terms
        var start = fullString.indexOf(termsOfUse)
        // The span covers the first occurrence of the label: a label of length 12 at index 30
        // gives the range 30 to 42, with the end exclusive. Each label must appear in the
        // formatted text, because indexOf returns -1 otherwise and setSpan then throws.
        var endIndex = start + termsOfUse.length
        ss.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    OpenTermsOfUsePageRequest().post()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color =
                        AppContext.peekContext().resources.getColor(R.color.DarkGray)
                    ds.isUnderlineText = true
                }

            },
            start,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //privacy policy
        start = fullString.indexOf(privacyPolicy)
        // The privacy span is found the same way; if the privacy label also appears earlier in the
        // text, that first occurrence gets the link.
        endIndex = start + privacyPolicy.length
        ss.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    OpenPrivacyPolicyPageRequest().post()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color =
                        AppContext.peekContext().resources.getColor(R.color.DarkGray)
                    ds.isUnderlineText = true
                }

            },
            start,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        policyTv.text = ss
        policyTv.isClickable = true
        // Without this movement method the TextView does not pass touches on to the
        // ClickableSpans.
        policyTv.movementMethod = LinkMovementMethod.getInstance()
    }

}
