/*
 * Shows a subscription offer screen with a free-trial switch. The layout is inflated, localized
 * keywords in two text views are made bold and colored, and click handlers are attached. The
 * isFree flag is flipped by the two switch layouts and decides which product id from
 * getSkuByPageType the start button posts in a GuidePurchaseRequest. The price text always comes
 * from the first product id. Restore, cancel and the data policy views are handed to request
 * objects that are posted, and changePrice re-posts the price styling for the same text view that
 * the switch handlers use.
 */
package com.zaldanor.android.guide.memo12994.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.zaldanor.android.core.route.guide.BillingSetPriceBoldRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.ThemedActivity
import com.zaldanor.android.guide.memo12994.R

import java.util.Locale

class Vip12994AActivity : ThemedActivity() {

    /**
     * True while the trial switch is on. It starts true, is set false by the rlSwitchChecked
     * handler and true by the rlSwitch handler, and is read only when the start button is clicked,
     * to pick the product id.
     */
    private var isFree = true

    /**
     * Returns text with the first occurrence of content in bold and in the given color resource;
     * when content is absent, the text comes back plain. Example: text "Ask experts now" with
     * content "experts" gives "Ask " plain, "experts" styled and " now" plain.
     */
    private fun getBoldAndColorText(
        text: String,
        content: String,
        textColor: Int
    ): SpannableStringBuilder {
        if (text.contains(content)) {
            // strA is everything before the first match; this split finds every match, but only
            // element 0 is used.
            val strA = text.split(content)[0]
            // limit = 2 keeps everything after the first match in one piece, later matches
            // included, so no text after the keyword is lost.
            val strB = text.split(content, limit = 2)[1]
            val ssbA = SpannableStringBuilder(strA)
            val ssbB = SpannableStringBuilder(content)
            val styleSpan = StyleSpan(Typeface.BOLD)
            // Only the first occurrence of content is styled; the split stops after it, so any
            // later occurrence stays in the text after it.
            val colorSpan = ForegroundColorSpan(resources.getColor(textColor))
            // Both spans cover the whole of ssbB, which holds only content, so offsets 0 to
            // content.length style just the keyword; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
            // at either edge unstyled.
            ssbB.setSpan(
                styleSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssbB.setSpan(
                colorSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Appending ssbB carries its spans into the joined builder, so only the middle part is
            // styled.
            return ssbA.append(ssbB).append(SpannableStringBuilder(strB))
        }
        return SpannableStringBuilder(text)
    }

    /**
     * Index 0 is used for the paid plan and for every price lookup, and index 1 is used for
     * purchase while the trial switch is on; index 2 is not read in this class.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_yearly",
            "sub_yearly_7dt",
            "us_sub_vip_monthly_8"
        )
    }

    /**
     * Sets up the two keyword highlights and every click handler. It must run after
     * setContentView, since each findViewById here needs the inflated layout.
     */
    private fun intView() {
        val monitorString = resources.getString(R.string.bui_memo12994_text_consults)
        val spanText = monitorString;
        // Only the first keyword in this chain that is found in the string gets styled; if none
        // matches, tv_text_consults keeps the text the layout gives it.
        if (spanText.contains("专家")) {
            findViewById<TextView>(R.id.tv_text_consults).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_consults),
                "专家",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanText.contains("專家")) {
            findViewById<TextView>(R.id.tv_text_consults).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_consults),
                "專家",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanText.contains("Gratis-Beratung")) {
            findViewById<TextView>(R.id.tv_text_consults).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_consults),
                "Gratis-Beratung",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanText.contains("プロ")) {
            findViewById<TextView>(R.id.tv_text_consults).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_consults),
                "プロ",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanText.contains("전문가")) {
            findViewById<TextView>(R.id.tv_text_consults).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_consults),
                "전문가",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanText.contains("Habla gratis")) {
            findViewById<TextView>(R.id.tv_text_consults).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_consults),
                "Habla gratis",
                R.color.bui_memo12994_color_C20000
            )
        }

        val mettingString = resources.getString(R.string.bui_memo12994_text_experts)
        val spanTextA = mettingString;
        // Same first-match rule for tv_text_experts. contains is case sensitive, so a string
        // holding only "Experten" falls past the "experts" test to its own branch.
        if (spanTextA.contains("experts")) {
            findViewById<TextView>(R.id.tv_text_experts).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_experts),
                "experts",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanTextA.contains("expertos")) {
            findViewById<TextView>(R.id.tv_text_experts).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_experts),
                "expertos",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanTextA.contains("экспертами")) {
            findViewById<TextView>(R.id.tv_text_experts).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_experts),
                "экспертами",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanTextA.contains("Experten")) {
            findViewById<TextView>(R.id.tv_text_experts).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_experts),
                "Experten",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanTextA.contains("esperti")) {
            findViewById<TextView>(R.id.tv_text_experts).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_experts),
                "esperti",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanTextA.contains("無料")) {
            findViewById<TextView>(R.id.tv_text_experts).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_experts),
                "無料",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanTextA.contains("免费咨询")) {
            findViewById<TextView>(R.id.tv_text_experts).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_experts),
                "免费咨询",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanTextA.contains("免費諮詢")) {
            findViewById<TextView>(R.id.tv_text_experts).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_experts),
                "免費諮詢",
                R.color.bui_memo12994_color_C20000
            )
        } else if (spanTextA.contains("الخبراء")) {
            findViewById<TextView>(R.id.tv_text_experts).text = getBoldAndColorText(
                resources.getString(R.string.bui_memo12994_text_experts),
                "الخبراء",
                R.color.bui_memo12994_color_C20000
            )
        }



        // Restore and cancel only hand off: restore posts a GuideRestoreRequest, and cancel calls
        // close from the base class.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            close()
        }

        // Example: with the switch on (isFree true), the click posts a purchase for
        // "sub_yearly_7dt"; after the switch is turned off, it posts "sub_yearly".
        findViewById<LinearLayout>(R.id.ll_start).setOnClickListener {
            if (isFree) {
                val sku = getSkuByPageType()[1]
                Log.e("info", "sku = " + sku)
                GuidePurchaseRequest(sku).post()
            } else {
                val sku = getSkuByPageType()[0]
                Log.e("info", "sku = " + sku)
                GuidePurchaseRequest(sku).post()
            }
        }

        // Turns the trial off. It hides this layout, shows rlSwitch, hides the free label and
        // rewrites the tip, top, bottom and button texts, moving bold from the top tip to the
        // bottom tip.
        findViewById<RelativeLayout>(R.id.rlSwitchChecked).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.VISIBLE
            isFree = false;
            findViewById<TextView>(R.id.tv_7_day_free).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip).text = resources.getString(R.string.bui_memo12994_text_just)
            // Posted after tv_7_day_tip gets its new wording, so the request is handed the view
            // with the replaced text; currency and price come from the first product id in both
            // switch states.
            BillingSetPriceBoldRequest(
                this,
                findViewById<TextView>(R.id.tv_7_day_tip),
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult(),
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            ).post()
            findViewById<TextView>(R.id.tv_top_tip).text =
                resources.getString(R.string.bui_memo12994_text_not_sure)
            findViewById<TextView>(R.id.tv_top_tip).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tv_bottom_tip).text =
                resources.getString(R.string.bui_memo12994_text_enable_free)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tv_button_text).text =
                resources.getString(R.string.bui_memo12994_text_start_now).uppercase(Locale.getDefault())
        }
        // Mirror of the handler above, restoring the trial state. Each view and text it changes is
        // set back, with bold on the top tip instead of the bottom one and isFree set to true
        // again.
        findViewById<RelativeLayout>(R.id.rlSwitch).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.GONE
            isFree = true;
            findViewById<TextView>(R.id.tv_7_day_free).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip).text = resources.getString(R.string.bui_memo12994_text_then)
            BillingSetPriceBoldRequest(
                this,
                findViewById<TextView>(R.id.tv_7_day_tip),
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult(),
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            ).post()
            findViewById<TextView>(R.id.tv_top_tip).text =
                resources.getString(R.string.bui_memo12994_text_free)
            findViewById<TextView>(R.id.tv_top_tip).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tv_bottom_tip).text =
                resources.getString(R.string.bui_memo12994_text_do_not)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tv_button_text).text =
                resources.getString(R.string.bui_memo12994_text_start_free).uppercase(Locale.getDefault())
        }

    }

    /**
     * Override of the base class hook. It repeats the price request the switch handlers post, so
     * whatever wording tv_7_day_tip holds when it runs is the text passed along with the first
     * product's currency and price.
     */
    override fun changePrice() {
        BillingSetPriceBoldRequest(
            this,
            findViewById<TextView>(R.id.tv_7_day_tip),
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult(),
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
        ).post()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo12994_activity_vip_a)

        // Order matters here: the layout has to be set before intView and the policy requests
        // below look up their views by id.
        intView()

        // The data policy view is passed to two posted requests, the second together with
        // sv_content; both need the views that setContentView just inflated.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_content),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()

        // Sets the button label to match the initial isFree value of true; it is the same text
        // that the rlSwitch handler writes when the trial is switched back on.
        findViewById<TextView>(R.id.tv_button_text).text = resources.getString(R.string.bui_memo12994_text_start_free).uppercase(Locale.getDefault())
    }

}
