package com.zaldanor.base.utils

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.zaldanor.base.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.android.picturexx.utils.PolicyViewUtil as PolicyText

/** The subscription terms under a purchase page: their text with the terms and privacy links, and their place. */
object PolicyViewUtil {
    /** Shows the terms text of resId with its terms-of-use and privacy-policy phrases as links. */
    fun setPrivacyStyleLong(textView: TextView, resId: Int) {
        textView.text = PolicyText.setSSB(
            ResUtils.getString(resId),
            ResUtils.getString(R.string.vip_bottom_tip_content_key_eula),
            ResUtils.getString(R.string.vip_bottom_tip_content_key_privacy_policy)
        )
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** When the page is shorter than its scroll view, moves the terms down to the scroll view's bottom edge. */
    fun setPolicyPosition(policyView: TextView, scrollView: ScrollView) {
        val gap = scrollView.height - (scrollView.getChildAt(0)?.height ?: return)
        if (gap <= 0) return
        (policyView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin += gap
            policyView.layoutParams = it
        }
    }
}
