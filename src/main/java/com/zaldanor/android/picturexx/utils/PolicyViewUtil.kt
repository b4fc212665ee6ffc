/*
 * Builds styled text for a terms and privacy notice. The whole template is copied into a
 * SpannableStringBuilder. The first occurrence of each of two phrases then becomes a
 * theme-colored, non-underlined clickable range, which posts a request to open the matching page.
 */
package com.zaldanor.android.picturexx.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.zaldanor.android.core.route.agreement.OpenPrivacyPolicyPageRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.base.R
import com.zaldanor.utils.app.ResUtils

object PolicyViewUtil {
    fun setSSB(
        template: String, userPolicy: String, privacyPolicy: String,
    ): SpannableStringBuilder {
        val color = ResUtils.getColor(R.color.Theme)
        val spanStrBuilder = SpannableStringBuilder()
        spanStrBuilder.append(template)
        // indexOf finds only the first occurrence, and a phrase missing from the template gets no
        // span. Example: template "Agree to Terms and Privacy" with userPolicy "Terms" gives start
        // 9 and end 14.
        var index = template.indexOf(userPolicy)
        if (index != -1) {
            val start = index
            index += userPolicy.length
            val clickType = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    OpenTermsOfUsePageRequest().post()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super is not called, so no underline is drawn and the color comes only from
                    // the ForegroundColorSpan added below.
                    ds.isUnderlineText = false
                }
            }
            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the phrase out of
            // the span.
            spanStrBuilder.setSpan(clickType, start, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanStrBuilder.setSpan(
                ForegroundColorSpan(color), start, index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // index is reassigned here, so this search starts fresh and does not depend on the terms
        // match.
        index = template.indexOf(privacyPolicy)
        if (index != -1) {
            val start = index
            index += privacyPolicy.length
            val clickType = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    OpenPrivacyPolicyPageRequest().post()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            spanStrBuilder.setSpan(clickType, start, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanStrBuilder.setSpan(
                ForegroundColorSpan(color), start, index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanStrBuilder
    }
}
