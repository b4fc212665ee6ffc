/*
 * Shows a subscription management screen that sums up the user's current plan and lets them pick a
 * week, month or year plan, keep it, or go on to cancel. onCreate reads the stored VIP info from
 * MemberShipUtil to fill the member-since and trial or billing lines. It then calls changePrice to
 * load store prices for three fixed SKUs, wires the click handlers, and finally clicks the tile
 * that matches the current SKU. Each tile click stores its SKU in sku, restyles the three tiles
 * and relabels the keep button through changePlanText. The cancel button passes the selected sku
 * on to ManageMemberShip11450CActivity.
 */
package com.zaldanor.android.membership.memo14450.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.membership.memo14450.R
import com.zaldanor.android.membership.memo14450.utils.MemberShipUtil
import com.zaldanor.utils.stability.LogUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The screen's state is the selected plan in sku, compared against
 * MemberShipUtil.getVipInfo()?.sku to decide button labels and whether keeping the plan closes the
 * screen.
 */
class ManageMemberShip11450BActivity : BasePurchaseActivity() {
    /**
     * Starts as the subscribed SKU and is then replaced by whichever tile is clicked. It stays
     * null if there is no VIP info and no tile is clicked, and it is sent as the "sku" extra to
     * the cancel screen.
     */
    private var sku: String? = null
    /**
     * Assigned on the first line of changePrice, before any early return there, so the year tile's
     * listener can read it once changePrice has run.
     */
    private lateinit var skuYear: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.memship_memo14450b_activity_manage_member_ship)
        // Empty when there is no VIP info or start date, in which case setTextType returns the
        // text without bold.
        val vipDate = MemberShipUtil.getVipInfo()?.startAt?.let {
            SimpleDateFormat(
                "MMM dd, yyyy", Locale.getDefault()
            ).format(it)
        } ?: ""
        findViewById<TextView>(R.id.tv_member_since).text =
            setTextType(getString(R.string.memship_memo14450_text_member_since, vipDate), vipDate)
        if (MemberShipUtil.isFreeTrial()) {
            var text = getString(R.string.memship_memo14450_text_premium_7_day_free_trial)
            // Falls back to an empty string, which never matches the list below, so the 7-day
            // wording is kept.
            var skuPlan = MemberShipUtil.getVipInfo()?.sku ?: ""
            var listOf = listOf(
                "rock_sub_yearly_3dt"
            )
            if (listOf.contains(skuPlan)) {
                try {
                    // Replaces every "7" in the localized string, not just the day count, so this
                    // assumes the text holds no other 7.
                    text = text.replace("7", "3")
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
            findViewById<TextView>(R.id.tv_membership_premium).text = text
            val time = MemberShipUtil.getVipInfo()?.expiredAt?.time ?: 0L
            // Whole days left, truncated by integer division. For example, 2.5 days ahead gives 2.
            // A missing expiry date gives time 0, so the result is negative and is clamped to 0
            // below.
            var day = (time - System.currentTimeMillis()) / 1000 / 60 / 60 / 24
            if (day <= 0) {
                day = 0
            }
            findViewById<TextView>(R.id.tv_over_use_time).text =
                getString(R.string.memship_memo14450_text_free_trial_ends_in, day)
        } else {
            findViewById<TextView>(R.id.tv_membership_premium).text =
                getString(R.string.memship_memo14450_text_premium)
            val vipEndDate = MemberShipUtil.getVipInfo()?.expiredAt?.let {
                SimpleDateFormat(
                    "MMM dd, yyyy", Locale.getDefault()
                ).format(it)
            } ?: ""
            findViewById<TextView>(R.id.tv_over_use_time).text =
                getString(R.string.memship_memo14450_text_next_billing_date, vipEndDate)
        }
        // Must be set before changePrice and the default click below, because the click overwrites
        // it with the tile's SKU.
        sku = MemberShipUtil.getVipInfo()?.sku
        // changePrice has to run before setListener's year tile can be clicked, since that tile
        // reads the lateinit skuYear.
        changePrice()
        setListener()
        //进行默认赋值
        if (sku?.contains("year", true) == true) {
            findViewById<TextView>(R.id.tv_billing_period).text = getString(
                R.string.memship_memo14450_text_billing_period_1_xx,
                getString(R.string.memship_memo14450_text_1_year_billing)
            )
            // The click runs only if setListener has already attached the handler. It replaces sku
            // with skuYear, so a subscribed SKU other than skuYear is shown with the change-plan
            // label.
            findViewById<LinearLayout>(R.id.ll_year).performClick()
        } else if (sku?.contains("month", true) == true) {
            findViewById<TextView>(R.id.tv_billing_period).text = getString(
                R.string.memship_memo14450_text_billing_period_1_xx,
                getString(R.string.memship_memo14450_text_1_month_billing)
            )
            findViewById<LinearLayout>(R.id.ll_month).performClick()
        } else if (sku?.contains("week", true) == true) {
            findViewById<TextView>(R.id.tv_billing_period).text = getString(
                R.string.memship_memo14450_text_billing_period_1_xx,
                getString(R.string.memship_memo14450_text_1_week_billing)
            )
            findViewById<LinearLayout>(R.id.ll_week).performClick()
        }
    }

    private fun setListener() {
        findViewById<LinearLayout>(R.id.ll_week).setSingleClickListener {
            // Index 2 of the fixed SKU array is the weekly SKU; index 1 is monthly and index 6 is
            // yearly.
            sku = getSkuByPageType()[2]
            changePlanText()
            findViewById<LinearLayout>(R.id.ll_week).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_1a997a5c_stroke_997a5c_r_24)
            findViewById<LinearLayout>(R.id.ll_year).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_1a997a5c_r_24)
            findViewById<LinearLayout>(R.id.ll_month).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_1a997a5c_r_24)
            // Only the year tile's click gives the most-popular badge its accent background; week
            // and month clicks grey it out.
            findViewById<TextView>(R.id.tv_most_popular).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_c6c6c6_top_r_24)
        }

        findViewById<LinearLayout>(R.id.ll_year).setSingleClickListener {
            sku = skuYear
            changePlanText()
            findViewById<LinearLayout>(R.id.ll_year).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_1a997a5c_stroke_997a5c_r_24)
            findViewById<LinearLayout>(R.id.ll_week).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_1a997a5c_r_24)
            findViewById<LinearLayout>(R.id.ll_month).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_1a997a5c_r_24)
            findViewById<TextView>(R.id.tv_most_popular).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_997a5c_top_r_24)
        }

        findViewById<LinearLayout>(R.id.ll_month).setSingleClickListener {
            sku = getSkuByPageType()[1]
            changePlanText()
            findViewById<LinearLayout>(R.id.ll_month).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_1a997a5c_stroke_997a5c_r_24)
            findViewById<LinearLayout>(R.id.ll_week).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_1a997a5c_r_24)
            findViewById<LinearLayout>(R.id.ll_year).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_1a997a5c_r_24)
            findViewById<TextView>(R.id.tv_most_popular).setBackgroundResource(R.drawable.memship_memo14450_shape_solid_c6c6c6_top_r_24)
        }

        findViewById<TextView>(R.id.tv_keep_my_plan).setSingleClickListener {
            // The event name is suffixed with MemberShipUtil.pageType(), while the SKU array
            // itself does not vary by page type.
            LogEventRequest("membership_keep_plan${MemberShipUtil.pageType()}").post()
            // Closes only when the selection equals the subscribed SKU, or when the subscription
            // is index 3 and the selection is index 0. Otherwise the tap only logs the event.
            if (sku == MemberShipUtil.getVipInfo()?.sku || (MemberShipUtil.getVipInfo()?.sku == getSkuByPageType()[3] && sku == getSkuByPageType()[0])) {
                finish()
            }
        }

        findViewById<TextView>(R.id.tv_cancel_my_membership).setSingleClickListener {
            val intent =
                Intent(
                    this,
                    ManageMemberShip11450CActivity::class.java
                )
            // May put null if no plan was ever selected.
            intent.putExtra("sku", sku)
            startActivity(intent)
            finish()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
    }

    private fun changePlanText() {
        // Shows keep-my-plan when the selected tile matches the current subscription, otherwise
        // change-plan.
        if (sku == MemberShipUtil.getVipInfo()?.sku) {
            findViewById<TextView>(R.id.tv_keep_my_plan).setText(R.string.memship_memo14450_text_keep_my_plan)
        } else {
            findViewById<TextView>(R.id.tv_keep_my_plan).setText(R.string.memship_memo14450_text_change_plan)
        }
    }

    /**
     * Any null currency code or price returns early, leaving the later price views with their
     * layout text. Only skuYear is guaranteed to be set by then.
     */
    override fun changePrice() {
        skuYear = getSkuByPageType()[6]
        val skuMonth = getSkuByPageType()[1]
        val skuWeek = getSkuByPageType()[2]
        val yearCurrencyCode = BillingUIGetCurrencyCodeRequest(skuYear).toResult() ?: return
        val monthCurrencyCode = BillingUIGetCurrencyCodeRequest(skuMonth).toResult() ?: return
        val weekCurrencyCode = BillingUIGetCurrencyCodeRequest(skuWeek).toResult() ?: return

        val weekPrice = BillingUIGetPriceBySkuRequest(skuWeek).toResult() ?: return
        val yearPrice = BillingUIGetPriceBySkuRequest(skuYear).toResult() ?: return
        val monthPrice = BillingUIGetPriceBySkuRequest(skuMonth).toResult() ?: return


        // Each plan's price is converted to a weekly figure. Week is divided by 1 and year by 52,
        // both cut down to 2 decimals. For example, a year price of 39.99 gives 0.769…, which
        // becomes 0.76. Month is divided by 4 and rounded up to a whole number, so 9.99 gives
        // 2.4975, which becomes 3.
        val weekWeekPrice = BigDecimal(weekPrice).divide(BigDecimal(1), 2, RoundingMode.DOWN)
            .toString()
        val yearWeekPrice = BigDecimal(yearPrice).divide(BigDecimal(52), 2, RoundingMode.DOWN)
            .toString()
        val monthWeekPrice = BigDecimal(monthPrice).divide(BigDecimal(4), 0, RoundingMode.UP)
            .toString()
        findViewById<TextView>(R.id.tv_week_wk).text =
            getString(R.string.memship_memo14450_text_s_wk, weekCurrencyCode + weekWeekPrice)
        findViewById<TextView>(R.id.tv_year_wk).text =
            getString(R.string.memship_memo14450_text_s_wk, yearCurrencyCode + yearWeekPrice)
        findViewById<TextView>(R.id.tv_month_wk).text =
            getString(R.string.memship_memo14450_text_s_wk, monthCurrencyCode + monthWeekPrice)


        // Saving of the year plan against 52 weeks of the week plan, with the ratio cut to 2
        // decimals before scaling. For example, a year price of 39.99 and a week price of 4.99
        // give 39.99 / 259.48 = 0.154…, which becomes 0.15, then 0.85 × 100, shown as "85%".
        val discount =
            String.format("%.0f", BigDecimal(1).subtract(BigDecimal(yearPrice).divide(BigDecimal(weekPrice).multiply(BigDecimal(52)), 2, RoundingMode.DOWN)).multiply(BigDecimal(100)))
        findViewById<TextView>(R.id.tv_save_xx).text = getString(R.string.memship_memo14450_text_save_xx, "$discount%")


        // The currency code is joined to the raw price string with no separator.
        val yearFullPrice = yearCurrencyCode + yearPrice
        val monthFullPrice = monthCurrencyCode + monthPrice
        val weekPriceFormat = weekCurrencyCode + weekPrice
        findViewById<TextView>(R.id.tv_week_price).text = weekPriceFormat
        findViewById<TextView>(R.id.tv_year_price).text = yearFullPrice
        findViewById<TextView>(R.id.tv_month_price).text = monthFullPrice
    }

    /**
     * Returns allString with only the first occurrence of keyWord in bold.
     */
    private fun setTextType(
        allString: String,
        keyWord: String?
    ): SpannableStringBuilder {
        if (keyWord.isNullOrEmpty()) {
            return SpannableStringBuilder(allString)
        }
        return if (allString.contains(keyWord ?: "")) {
            // Splitting on the first literal keyword gives two pieces that hold all the text around
            // it.
            val stringPre = allString.split(keyWord ?: "")[0]
            // The limit keeps later occurrences inside the tail. For example, "a X b X" with "X"
            // gives "a ", a bold "X", then " b X".
            val stringNext = allString.split(keyWord ?: "", limit = 2)[1]
            SpannableStringBuilder(stringPre)
                .append(SpannableStringBuilder(keyWord ?: "")
                    .apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            keyWord?.length ?: 0,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    })
                .append(SpannableStringBuilder(stringNext))
        } else {
            // If keyWord is absent, the text is returned unstyled.
            SpannableStringBuilder(allString)
        }
    }

    /**
     * Returns the same eight SKUs on every call, and callers depend on their positions: 0 and 3 in
     * the keep-plan check, 1 month, 2 week and 6 year.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_yearly",
            "rock_sub_month",
            "rock_sub_week",
            "sub_yearly_7dt",
            "rock_sub_yearly_7dt",
            "rock_sub_yearly_7d_free",
            "rock_sub_yearly",
            "rock_sub_yearly_3dt",
        )
    }
}
