/*
 * Shows a centered dialog that the user cannot dismiss by back press or outside touch, offering to
 * watch an ad, pay to skip, or close. checkAndShow displays it only when
 * AbTestUtil.enablePopupDialogAd(count) allows and a fragment manager is given. Once the view
 * exists, click handlers are wired, the pay button text is replaced with the NO_ADS_099 currency
 * code and price, and then listener.onPopup fires. Clicks only notify the listener, so closing the
 * dialog is up to the caller.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.content.DialogInterface
import android.os.Bundle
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
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.utils.stability.LogUtils

class WatchAdOptionDialog(private val inAppBillingGuideClient: InAppBillingGuideClient?,
                          private var listener: OnAdOptionClickListener? = null) :
    BaseCenterDialog() {

    /**
     * No-argument constructor for framework recreation; such an instance has no billing client or
     * listener, so clicks do nothing and the layout's own label stays until setListener is called.
     */
    constructor() : this(null, null)

    /**
     * Each click callback receives the dialog so the listener can dismiss it; onPopup and
     * onDismiss default to no-ops.
     */
    interface OnAdOptionClickListener {
        fun onPopup() {

        }

        fun onWatchAdClick(dialog: DialogFragment)

        fun onPayToSkipClick(dialog: DialogFragment)

        fun onDialogCloseClick(dialog: DialogFragment)

        fun onDismiss() {

        }
    }

    companion object {
        /**
         * count is used only by the A/B test check, and a null fragmentManager silently skips
         * showing.
         */
        fun checkAndShow(count:Int,inAppBillingGuideClient: InAppBillingGuideClient?,listener: OnAdOptionClickListener?, fragmentManager: FragmentManager?) {
            if (fragmentManager == null) return
            if (AbTestUtil.enablePopupDialogAd(count)){
                // show can throw, for example once the host state is saved; the exception is
                // swallowed and logged only in debug mode.
                try {
                    WatchAdOptionDialog(inAppBillingGuideClient,listener).show(fragmentManager,"watch_ad_option_dialog")
                }catch (e:Exception){
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        }
    }

    /**
     * requireView throws before the view exists, so this must run from onViewCreated or later.
     */
    private fun initListener() {
        requireView().findViewById<View>(R.id.iv_watch_add_close).setSingleClickListener {
            listener?.onDialogCloseClick(this)
        }
        requireView().findViewById<View>(R.id.tv_watch_ad).setSingleClickListener {
            listener?.onWatchAdClick(this)
        }
        requireView().findViewById<View>(R.id.tv_pay_to_skip_ad).setSingleClickListener {
            listener?.onPayToSkipClick(this)
        }

    }


    /**
     * The currency code and price are joined with no separator, so "USD" and "0.99" would give
     * "USD0.99".
     */
    private fun initView() {
        if (inAppBillingGuideClient == null) return
        val price = inAppBillingGuideClient.getCurrencyCodeBySku(ProductType.NO_ADS_099) +inAppBillingGuideClient.getPriceBySku(
            ProductType.NO_ADS_099
        )
        setPrice(price)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_watch_ad_layout, container, false)
    }

    /**
     * The listener hears about the dismissal before the superclass processes it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)

        // Handlers and price are set before onPopup, so the listener sees a fully prepared dialog.
        initListener()
        initView()
        listener?.onPopup()
    }

    /**
     * The click lambdas read this field on every click, so a listener set after the view is
     * created still gets later clicks.
     */
    fun setListener(listener: OnAdOptionClickListener?) {
        this.listener = listener
    }

    /**
     * Overwrites the pay-to-skip button label and throws if called before the view is created.
     */
    fun setPrice(price: String) {
        requireView().findViewById<TextView>(R.id.tv_pay_to_skip_ad).text = price
    }

}
