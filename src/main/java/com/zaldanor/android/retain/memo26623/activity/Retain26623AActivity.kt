/*
 * Shows a retention screen for a free-trial offer: it fills three text views from string resources
 * with fixed day and hour numbers, then shows the price for the SKU that getCurrentSku returns. It
 * also wires the restore, close and start-trial buttons to hooks of BaseRetainActivity.
 * changePrice overrides a base hook and is also called directly at the end of doCreateView, so the
 * price is written after the other texts.
 */
package com.zaldanor.android.retain.memo26623.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.zaldanor.android.core.route.guide.BillingSetPriceBoldRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.retain.base.activity.BaseRetainActivity
import com.zaldanor.android.retain.memo26623.R

class Retain26623AActivity : BaseRetainActivity() {

    override fun getLogPageName(): String {
        return "retain_26623a"
    }

    override fun getLayoutId(): Int {
        return R.layout.retain_memo26623_activity_a
    }

    override fun changePrice() {
        val tvThenAYear = findViewById<TextView>(R.id.tv_then_s_year)
        // Passes the view, the currency code with one trailing space, and the price as separate
        // values, both looked up for getCurrentSku().
        BillingSetPriceBoldRequest(
            this,
            tvThenAYear,
            BillingUIGetCurrencyCodeRequest(getCurrentSku())
                .toResult() + " ",
            BillingUIGetPriceBySkuRequest(getCurrentSku())
                .toResult(),
        ).post()
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)

        val tvTitle2 = findViewById<TextView>(R.id.tv_title2)
        // The numbers go in as the strings "1", "6", "7" and "24", so the placeholders in these
        // resources have to accept text arguments.
        tvTitle2.text = getString(
            R.string.retain_memo26623_text_day_1_day_6,
            "1",
            "6"
        )
        val tvTitle3 = findViewById<TextView>(R.id.tv_title3)
        tvTitle3.text = getString(
            R.string.retain_memo26623_text_day_7,
            "7"
        )
        val tvContent3 = findViewById<TextView>(R.id.tv_content3)
        tvContent3.text = getString(
            R.string.retain_memo26623_you_will_be_charged_cancel_anytime_24_hours_before,
            "24"
        )

        changePrice()

        findViewById<TextView>(R.id.retain_memo26623_tv_restore).setOnClickListener {
            restoreClick()
        }

        findViewById<ImageView>(R.id.retain_memo26623_iv_close).setOnClickListener {
            closeClick()
        }

        findViewById<TextView>(R.id.tv_start_my_free_trial).setOnClickListener {
            // The SKU is read when the button is tapped, not when the screen is built.
            val sku = getCurrentSku()
            GuidePurchaseRequest(sku).post()
            trackContinue()
        }

    }

}
