/*
 * Shows the agreement text with two tappable keywords and a continue button. The keyword links
 * post requests that open the terms of use page or the privacy policy page. On continue, the click
 * is logged and the agreement flag is persisted before the agree request is posted.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.agreement.AgreeAgreementRequest
import com.zaldanor.android.core.route.agreement.OpenPrivacyPolicyPageRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentSplashAgreementBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.storage.PersistKey

/**
 * The privacy agreement shown over the splash until the user agrees: continue posts
 * AgreeAgreementRequest.
 */
class SplashAgreementFragment : BaseFragment<FragmentSplashAgreementBinding>() {

    override fun getLayoutId() = R.layout.fragment_splash_agreement

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Logged once each time the view is created.
        logEvent("splash_agreement_show")
        initAnnouncement()
        binding.tvContinue.setSingleClickListener {
            logEvent("splash_agreement_continue")
            PersistData.set(PersistKey.KEY_HAS_CLICKED_SPLASH_AGREE, true)
            AgreeAgreementRequest().post()
        }
    }

    private fun initAnnouncement() {
        val terms = getString(R.string.splash_text_keyword_terms_of_use)
        val privacy = getString(R.string.splash_text_keyword_privacy_policy)
        // Both keywords are inserted through the format arguments, so they appear in the text
        // exactly as the two keyword strings and indexOf can find them.
        val text = getString(R.string.splash_text_tapping_to_continue, terms, privacy)
        val spannable = SpannableString(text)
        // A translation without a keyword leaves that keyword without a link.
        linkKeyword(spannable, text.indexOf(terms), terms.length) { OpenTermsOfUsePageRequest().post() }
        // indexOf takes the first occurrence: if the privacy keyword also appears earlier in the
        // sentence, that earlier place gets the link.
        linkKeyword(spannable, text.indexOf(privacy), privacy.length) { OpenPrivacyPolicyPageRequest().post() }
        binding.tvAnnouncement.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvAnnouncement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun linkKeyword(spannable: SpannableString, start: Int, length: Int, open: () -> Unit) {
        // start is -1 when indexOf found nothing.
        if (start < 0) {
            return
        }
        // Example: a keyword of length 12 found at 30 is linked over characters 30 to 41.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                open()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Replaces the default link colour with DarkGray and keeps the underline.
                ds.color = resources.getColor(R.color.DarkGray, null)
                ds.isUnderlineText = true
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        /**
         * The tag under which SplashFragment adds, looks up and removes this fragment.
         */
        const val TAG = "SplashAgreementFragment"
    }
}
