/*
 * Shows a centered dialog with two ways to unlock: buying the permanent no-ads product, whose
 * price and currency come from the billing client, or watching an ad for a free unlock. Both
 * button clicks only pass the dialog to OnStimulateClickListener, which handles the purchase, the
 * ad and closing the dialog. A click on the container view dismisses the dialog directly. The
 * listener also hears when the dialog's view is ready and when the dialog is dismissed.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.ProductType
import com.zaldanor.android.picturexx.payment.billingUI.InAppBillingGuideClient
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class StimulateAdsDialog(
    private val inAppBillingGuideClient: InAppBillingGuideClient? = null,
    private val listener: OnStimulateClickListener? = null
) : BaseCenterDialog(true) {
    companion object {
        fun start(
            fragmentManager: FragmentManager?,
            inAppBillingGuideClient: InAppBillingGuideClient?,
            listener: OnStimulateClickListener? = null
        ) {
            // Without a FragmentManager nothing is shown; any exception from show is swallowed,
            // and its stack trace is logged only in debug mode.
            if (fragmentManager == null) return
            try {
                StimulateAdsDialog(inAppBillingGuideClient, listener)
                    .show(fragmentManager, "__stimulate_ads_dialog")
            } catch (e: Exception) {
                if (AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_stimulate_ad_unlock_permanently)
            .setSingleClickListener {
                listener?.onUnlockClick(inAppBillingGuideClient, this)
            }

        requireView().findViewById<TextView>(R.id.tv_stimulate_ad_free_unlock)
            .setSingleClickListener {
                listener?.onFreeUnlockClick(this)
            }

        // Clicking the container closes the dialog, which then runs onDismiss and notifies the
        // listener.
        requireView().findViewById<View>(R.id.cl_container).setSingleClickListener {
            dismiss()
        }
    }

    private fun initView() {
        val currencyCode =
            inAppBillingGuideClient?.getCurrencyCodeBySku(ProductType.NO_ADS_099)
        val price = inAppBillingGuideClient?.getPriceBySku(ProductType.NO_ADS_099)
        // For example, currency code USD and price 0.99 give " (USD 0.99)", which is put into the
        // title string resource.
        val priceTxt = " ($currencyCode $price)"
        requireView().findViewById<TextView>(R.id.tv_stimulate_ad_unlock_permanently).text =
            ResUtils.getString(R.string.resultmoreincentivizedads_premanentlyunlock_title, priceTxt)
        val colorTxt = "(" + ResUtils.getString(R.string.resultmoreincentivizedads_free_text_notes) + ")"
        val txtBuilder = SpannableStringBuilder(ResUtils.getString(R.string.resultmoreincentivizedads_freeunlock__title) + " " + colorTxt)
        // Colors from the first "(" in the combined text for the length of the note. With the
        // title Free and the note 3 times, the text is "Free (3 times)", index is 5, and the span
        // runs from 5 to 14, which is the whole note.
        val index = txtBuilder.indexOf("(")
        if (index != -1) {
            txtBuilder.setSpan(
                ForegroundColorSpan(Color.RED),
                index,
                index + colorTxt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        requireView().findViewById<TextView>(R.id.tv_stimulate_ad_free_unlock).text = txtBuilder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_stimulate_ads, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps call requireView, so they run here, once the view exists; onPopup comes after
        // them, so the listener gets a dialog whose texts and clicks are already set.
        initView()
        initListener()
        listener?.onPopup(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(this)
    }

    interface OnStimulateClickListener {
        /**
         * 永久去广告按钮点击
         */
        fun onUnlockClick(
            inAppBillingGuideClient: InAppBillingGuideClient?,
            dialog: DialogFragment
        )

        /**
         * 看广告按钮点击
         */
        fun onFreeUnlockClick(dialog: DialogFragment)

        fun onPopup(dialog: DialogFragment)
        /**
         * Has an empty default, so implementers may leave it out.
         */
        fun onDismiss(dialog: DialogFragment) {}
    }
}
