/*
 * Runs a subscription paywall on top of BasePurchaseActivity. onCreate inflates the layout, styles
 * two headline texts, fills three price labels and wires the clicks, then posts a policy-click
 * request for tv_data_policy. Prices and purchases both take their SKU from getSkuByPageType, so
 * index 0 ("rock_sub_week"), 1 ("rock_sub_yearly_7dt") and 2 ("rock_sub_month") must stay aligned
 * between changePrice and the plan click handlers. Price lookups are synchronous calls through
 * toResult, while purchase, restore and close actions are posted requests.
 */
package com.zaldanor.android.guide.memo26659.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity

class Vip26659BActivity : BasePurchaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before initView, changePrice and initListener, because each of
        // them looks up views in this layout and would fail on a missing view otherwise.
        setContentView(com.zaldanor.android.guide.memo26659.R.layout.bui_memo26659b_activity_vip_a)
        initView()
        changePrice()
        initListener()
        // This is posted last, after the prices are set, with the same tv_data_policy view that
        // changePrice hands to its scroll request.
        BillingUISetPolicyClickRequest(this as FragmentActivity, findViewById<TextView>(com.zaldanor.android.guide.memo26659.R.id.tv_data_policy)).post()
    }

    /**
     * Each plan row buys the SKU at a fixed index of getSkuByPageType, and the trailing comments
     * name the literal at that index. Reordering the array therefore changes which product each
     * row buys.
     */
    private fun initListener() {
        findViewById<TextView>(com.zaldanor.android.guide.memo26659.R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(com.zaldanor.android.guide.memo26659.R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(com.zaldanor.android.guide.memo26659.R.id.ll_monthly).setOnClickListener {  //rock_sub_month
            val skuId = getSkuByPageType()[2]
            GuidePurchaseRequest(skuId).post()
        }
        findViewById<LinearLayout>(com.zaldanor.android.guide.memo26659.R.id.ll_weekly).setOnClickListener {     //rock_sub_week
            val skuId = getSkuByPageType()[0]
            GuidePurchaseRequest(skuId).post()
        }
        findViewById<LinearLayout>(com.zaldanor.android.guide.memo26659.R.id.ll_trail).setOnClickListener {   //rock_sub_yearly_7dt
            val skuId = getSkuByPageType()[1]
            GuidePurchaseRequest(skuId).post()
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Styles only the first occurrence of each highlight. In tv_content_2 the
     * bui_memo26659b_text_6000 string becomes bold and coloured. In tv_organize the literal "Your
     * Own Collection" is resized, but only if the layout text already contains it.
     */
    private fun initView() {
        val tv2 = findViewById<TextView>(com.zaldanor.android.guide.memo26659.R.id.tv_content_2)
        val text2 = getString(com.zaldanor.android.guide.memo26659.R.string.bui_memo26659b_text_in_depth_information_for_6000_rock_types)
        val repText2 = getString(com.zaldanor.android.guide.memo26659.R.string.bui_memo26659b_text_6000)
        tv2.setText(
            setBoldAndColorText(
                text2,
                repText2,
                com.zaldanor.android.guide.memo26659.R.color.bui_memo26659b_color_9C81FC
            )
        )

        val tv3 = findViewById<TextView>(com.zaldanor.android.guide.memo26659.R.id.tv_organize)
        val text3 = "Your Own Collection"
        boldTextSize(tv3, text3)
    }

     /**
      * Fills the three price labels in index order 0, 1, 2, each as the currency code followed
      * directly by the price; for example "$" and "4.99" give "$4.99" with no space. A null
      * currency or price returns at once, so later labels keep their layout text and the scroll
      * request is skipped. For example, a null price for index 1 leaves tv_7_days_free and
      * tv_monthly_price untouched.
      */
     override fun changePrice() {
         val skuIdToCurrencyCode1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
         if(skuIdToCurrencyCode1 != null){
            //需要获取这个sku 的price
            val skuIdToPrice1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
             if(skuIdToPrice1!=null) {
                 //更新tvPrice
                 findViewById<TextView>(com.zaldanor.android.guide.memo26659.R.id.tv_weekly_price).setText(
                     skuIdToCurrencyCode1 + skuIdToPrice1
                 )
             }else{
                 return
             }
         }else{
             return
         }


         val skuIdToCurrencyCode2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
         if(skuIdToCurrencyCode2 != null){
             //需要获取这个sku 的price
             val skuIdToPrice1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
             if(skuIdToPrice1!=null) {
                 //更新tvPrice
                 findViewById<TextView>(com.zaldanor.android.guide.memo26659.R.id.tv_7_days_free).setText(getString(com.zaldanor.android.guide.memo26659.R.string.bui_memo26659b_text_7_days_free_then_s_year,skuIdToCurrencyCode2 + skuIdToPrice1))
                 boldColor(findViewById<TextView>(com.zaldanor.android.guide.memo26659.R.id.tv_7_days_free),skuIdToPrice1)
             }else{
                 return
             }
         }else{
             return
         }

         val skuIdToCurrencyCode3 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
         if(skuIdToCurrencyCode3 != null){
             //需要获取这个sku 的price
             val skuIdToPrice1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
             if(skuIdToPrice1!=null) {
                 //更新tvPrice
                 findViewById<TextView>(com.zaldanor.android.guide.memo26659.R.id.tv_monthly_price).setText(
                     skuIdToCurrencyCode3 + skuIdToPrice1
                 )
             }else{
                 return
             }
         }else{
             return
         }
         BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(com.zaldanor.android.guide.memo26659.R.id.sv_top),findViewById<TextView>(com.zaldanor.android.guide.memo26659.R.id.tv_data_policy)).post()
    }


    /**
     * Puts an AbsoluteSizeSpan sized by R.dimen.x48, in pixels, over the first occurrence of text
     * within the view's current text. If either string is empty or the text is absent, the view is
     * left unchanged. indexOf finds the same match that contains confirmed, so the span stays in
     * range.
     */
    private fun boldTextSize(textView: TextView, text: String) {
        val originalText = textView.text
        if (originalText.isNotEmpty() && text.isNotEmpty() && originalText.contains(text)) {
            val focusTextSpannableString = SpannableString(originalText)
            focusTextSpannableString.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(com.zaldanor.android.guide.memo26659.R.dimen.x48)),
                originalText.indexOf(text),
                originalText.indexOf(text) + text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = focusTextSpannableString

        }
    }

    /**
     * Uses the same matching as boldTextSize but applies a bold StyleSpan. Because it reads
     * textView.text, it must run after that text is set, as changePrice does.
     */
    private fun boldColor(textView: TextView, text: String) {
        val originalText = textView.text
        if (originalText.isNotEmpty() && text.isNotEmpty() && originalText.contains(text)) {
            val focusTextSpannableString = SpannableString(originalText)
            focusTextSpannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                originalText.indexOf(text),
                originalText.indexOf(text) + text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = focusTextSpannableString

        }
    }

    /**
     * Rebuilds text as three pieces with repText bold and in the given colour resource. str1 is
     * everything before the first match, and str2, split with limit 2, is everything after it, so
     * later matches stay plain. For example, "a X b X" with repText "X" gives "a " + styled "X" +
     * " b X". If repText is missing, the text is returned unstyled.
     */
    private fun setBoldAndColorText(text: String, repText: String, color: Int): SpannableStringBuilder {

        if (text.contains(repText)) {
            val str1 = text.split(repText)[0]
            val str2 = text.split(repText, limit = 2)[1]
            val sb1 = SpannableStringBuilder(str1)
            val sb2 = SpannableStringBuilder(repText)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            sb2.setSpan(boldSpan, 0, repText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb2.setSpan(colorSpan, 0, repText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return sb1.append(sb2).append(SpannableStringBuilder(str2))
        } else {
            return SpannableStringBuilder(text)
        }
    }

    /**
     * Builds a fresh array on each call, and its order is the index contract used by changePrice
     * and initListener.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }
}
