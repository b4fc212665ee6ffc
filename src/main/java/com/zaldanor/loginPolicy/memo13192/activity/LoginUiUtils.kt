/*
 * Builds the consent sentence on the login screen by inserting the terms and privacy labels into a
 * format string. Each label is then found in the result and wrapped in a dark-gray, underlined
 * ClickableSpan. Tapping a label posts a request that opens the matching page. A
 * LinkMovementMethod on the TextView is what delivers those taps.
 */
package com.zaldanor.loginPolicy.memo13192.activity

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.agreement.OpenPrivacyPolicyPageRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.loginPolicy.memo13192.R

object LoginUiUtils {

    /***
     *  termsOfUseTv、privacyPolicyTv、policyTv 点击事件
     */
    fun setPolicyClick(activity: Activity, policyTv: TextView) {

        val strA = activity.getString(R.string.lg_memo13192_text_terms_of_use)
        val strB = activity.getString(R.string.lg_memo13192_text_privacy_policy)
        // B 和 A 的内容赋值给 title，并生成 SpannableString
        val title = activity.getString(R.string.lg_memo13192_text_by_tapping, strA, strB)
        val spannableString = SpannableString(title)


        // 对 A 文本设置点击事件
        val startTerm = title.indexOf(strA)
        val endTerm = startTerm + strA.length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                OpenTermsOfUsePageRequest().post()
            }

            // Replaces the default link drawing, so the label uses DarkGray instead of the theme
            // link color and stays underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = AppContext.peekContext().resources.getColor(R.color.DarkGray)
                ds.isUnderlineText = true
            }
        }, startTerm, endTerm, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 对 B 文本设置点击事件
        val startPrivacy = title.indexOf(strB)
        val endPrivacy = startPrivacy + strB.length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                OpenPrivacyPolicyPageRequest().post()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = AppContext.peekContext().resources.getColor(R.color.DarkGray)
                ds.isUnderlineText = true
            }
        }, startPrivacy, endPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 将生成的 SpannableString 设置到 policyTv 中
        policyTv.text = spannableString
        policyTv.isClickable = true
        // LinkMovementMethod routes touches to ClickableSpan.onClick; without it, the label taps
        // would not fire.
        policyTv.movementMethod = LinkMovementMethod.getInstance()
    }

}
