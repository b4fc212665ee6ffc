package com.zaldanor.base.ext

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.component.generatedAPI.kotlinAPI.cms.Copyright
import com.zaldanor.android.core.route.webview.WebViewOpenRequest
import com.zaldanor.base.R
import com.zaldanor.utils.app.ResUtils

fun Copyright.getCopyrightSSB(activity: Activity?, latin: String? = null): SpannableStringBuilder? {
    if (activity == null) {
        return null
    }

    val detailUrl = detailUrl
    var author = author
    val authorUrl = authorlink
    val certName = license
    val certUrl = certUrl

    val builder = SpannableStringBuilder()
    // A certificate URL on its own is not enough to produce any text.
    if (TextUtils.isEmpty(detailUrl)
        && TextUtils.isEmpty(author)
        && TextUtils.isEmpty(authorUrl)
        && TextUtils.isEmpty(certName)
    ) return null


    // The latin name appears only when a detail URL exists, because its span opens that URL.
    val hasLatin = !TextUtils.isEmpty(detailUrl) && !TextUtils.isEmpty(latin)
    if (hasLatin) {
        builder.append(latin)
        builder.setSpan(object : ClickableSpan() {
            // Each span object keeps its own lastClickTime, so a link ignores repeat taps within
            // 600 ms of its last accepted tap.
            private var lastClickTime: Long = 0
            override fun onClick(widget: View) {
                if (System.currentTimeMillis() - lastClickTime > 600) {
                    lastClickTime = System.currentTimeMillis()
                    detailUrl?.let {
                        WebViewOpenRequest(url = it, title = latin ?: "").post()
                    }
                }
            }
        }, 0, latin?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ")
    }
    if (!TextUtils.isEmpty(detailUrl)) {
        // Offsets past any latin prefix; for example, "Rosa" plus a space gives photoStart 5 and a
        // span over 5..10.
        val photoStart = builder.length
        builder.append("Photo")
        builder.setSpan(object : ClickableSpan() {
            private var lastClickTime: Long = 0
            override fun onClick(widget: View) {
                if (System.currentTimeMillis() - lastClickTime > 600) {
                    lastClickTime = System.currentTimeMillis()
                    detailUrl?.let {
                        WebViewOpenRequest(url = detailUrl, title = detailUrl).post()
                    }
                }
            }
        }, photoStart, photoStart + "Photo".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ")
    }
    val hasAuth = !TextUtils.isEmpty(author) || !TextUtils.isEmpty(authorUrl)
    if (hasAuth) {
        builder.append(ResUtils.getString(R.string.text_by))
        builder.append(" ")
        val startIndex = builder.length
        // With only an author link, a placeholder resource string becomes the link text.
        if (TextUtils.isEmpty(author)) {
            author = ResUtils.getString(R.string.copy_right_text_author)
        }
        builder.append(author)
        val endIndex = builder.length
        if (!TextUtils.isEmpty(authorUrl)) {
            // A val copy is taken because author is a var; the span's title uses the value held at
            // this point.
            val authorStr = author
            builder.setSpan(object : ClickableSpan() {
                private var lastClickTime: Long = 0
                override fun onClick(widget: View) {
                    if (System.currentTimeMillis() - lastClickTime > 600) {
                        lastClickTime = System.currentTimeMillis()
                        authorUrl?.let {
                            WebViewOpenRequest(url = it, title = authorStr ?: "").post()
                        }
                    }
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    val hasCert = !TextUtils.isEmpty(certName)
    if (hasCert) {
        if (hasAuth) {
            builder.append(", ")
        }
        builder.append(ResUtils.getString(R.string.copy_right_text_used_under, certName))
        val from = builder.toString()
        // The span position is the first case-sensitive occurrence of certName anywhere in the
        // built text, not only within the licence part.
        val startIndex = from.indexOf(certName!!, 0, false)
        if (startIndex >= 0) {
            val endIndex = startIndex + certName.length
            if (!TextUtils.isEmpty(certUrl)) {
                builder.setSpan(object : ClickableSpan() {
                    private var lastClickTime: Long = 0
                    override fun onClick(widget: View) {
                        if (System.currentTimeMillis() - lastClickTime > 600) {
                            lastClickTime = System.currentTimeMillis()
                            certUrl?.let {
                                WebViewOpenRequest(
                                    url = certUrl,
                                    title = certName
                                ).post()
                            }
                        }
                    }
                }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // After the early return, one of these conditions always holds, so every non-null result ends
    // with this suffix.
    if (hasLatin || hasAuth || hasCert || !TextUtils.isEmpty(detailUrl)) {
        builder.append("/")
        builder.append(ResUtils.getString(R.string.copy_right_text_crop_from_original))
    }

    return builder
}
