/*
 * Shows a subscription paywall offering three plans, whose store identifiers are held in the sku
 * getter. onCreate must inflate the layout first, because every later step looks views up by id.
 * It then styles the static text with spans, fills in the prices, wires the click handlers and
 * hands the data-policy view to a billing request. Prices are fetched plan by plan in nested
 * blocks, and a missing currency or price stops all later plans. A separate chain of delayed
 * callbacks pops four rock views up one after another in an endless loop.
 */
package com.zaldanor.android.guide.memo25610.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25610.R

class Vip25610BActivity : BasePurchaseActivity() {

    /**
     * The getter builds a new array on each access. Index 0 feeds tv_weekly_price and ll_weekly,
     * index 1 feeds tv_then_s_year and ll_7_day_free, and index 2 feeds tv_monthly_price and
     * ll_monthly, so the order here is what ties each identifier to its card.
     */
    private val sku: Array<String>
        get() = arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25610_activity_vip_b)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(
            this,
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text =
            setBoldAndColorText(getString(R.string.bui_memo25610_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25610_text_6000), R.color.color_512b82)
        findViewById<TextView>(R.id.tv_formula_sio2).text =
            setTextSmall(getString(R.string.bui_memo25610_text_formula_sio2), "2")
        findViewById<TextView>(R.id.tv_formula_sio2_1).text =
            setTextSmall(getString(R.string.bui_memo25610_text_formula_sio2), "2")
        // ScaleAnimation takes its pivot as absolute pixels from width and height, which are zero
        // before layout. The 500 ms delay lets layout run first, and the safe call skips the
        // animation if the view is not found.
        findViewById<LinearLayout>(R.id.ll_rock1).postDelayed({
            findViewById<LinearLayout>(R.id.ll_rock1)?.let { startAnim(it, 0) }
        }, 500)
    }

    /**
     *  设置指定位置文字的字体加粗，颜色
     * @param str
     * @param content
     * @param color
     */
    private fun setBoldAndColorText(str: String, content: String, color: Int):
            SpannableStringBuilder {
        // The text is split on either side of the first match only, so a second match stays in
        // the text after it. For example, "USD4.99" with content "4.99"
        // gives "USD" plus a bold, coloured "4.99" plus "".
        if (str.contains(content)) {
            val one = str.split(content).get(0)
            val two = str.split(content, limit = 2).get(1)
            val spanStr1 = SpannableStringBuilder(one)
            val spanStr2 = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // The colour is resolved from a resource id, so callers must pass an R.color id, not a
            // colour int.
            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(color))
            // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the match does not
            // pick up the bold or the colour.
            spanStr2.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanStr2.setSpan(
                foregroundColorSpan,
                0,
                content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Each span sits on its own builder, so appending keeps the styling on the middle part
            // only.
            return spanStr1.append(spanStr2).append(SpannableStringBuilder(two))
        }
        // With no match the text comes back unstyled, for example when a formatted string does not
        // contain the exact price text.
        return SpannableStringBuilder(str)
    }

    /**
     *  设置指定文字变小
     * @param str
     * @param content
     */
    private fun setTextSmall(str: String, content: String): SpannableStringBuilder {
        // The same split applies here: only the first "2" is shrunk, and the text after it is
        // kept.
        if (str.contains(content)) {
            val one = str.split(content).get(0)
            val two = str.split(content, limit = 2).get(1)
            val spanStr1 = SpannableStringBuilder(one)
            val spanStr2 = SpannableStringBuilder(content)
            // The x16 dimension is read as whole pixels, and AbsoluteSizeSpan's int constructor
            // also takes pixels, so the matched text is drawn at that size whatever the view's own
            // text size is.
            val size = resources.getDimensionPixelSize(R.dimen.x16)
            val boldSpan = AbsoluteSizeSpan(size)
            spanStr2.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spanStr1.append(spanStr2).append(SpannableStringBuilder(two))
        }
        return SpannableStringBuilder(str)
    }

    /**
     * The animation scales from 0 to 1 on both axes about the view's centre. For a 200 by 100 view
     * the pivot is (100, 50), so the rock grows outward from its middle over 200 ms.
     */
    fun startAnim(rock: LinearLayout, queue: Int) {
        val scaleAnimation = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            rock.width * 1f / 2,
            rock.height * 1f / 2
        )
        scaleAnimation.setDuration(200) // 动画时长
        // Fill-after holds the full-size frame once the animation ends, until clearAnimation drops
        // it.
        scaleAnimation.setFillAfter(true)
        scaleAnimation.setRepeatCount(0) // 动画重复播放的次数
        scaleAnimation.setRepeatMode(Animation.REVERSE) // 动画播放到最后是否反向执行
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Visibility is set here, when the animation starts, so the rock is never drawn at
                // full size before the scale begins.
                rock.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // The held transformation is cleared before the rock waits one second and is then
                // hidden.
                rock.clearAnimation()
                rock.postDelayed({
                    rock.visibility = View.INVISIBLE
                    // queue selects the next rock: 0 goes to 1, 1 to 2, 2 to 3, and 3 wraps back
                    // to 0, so the loop runs as long as the posted callbacks keep firing. Any
                    // other value ends the chain.
                    when (queue) {
                        0 -> {
                            findViewById<LinearLayout>(R.id.ll_rock2)?.let { startAnim(it, 1) }
                        }
                        1 -> {
                            findViewById<LinearLayout>(R.id.ll_rock3)?.let { startAnim(it, 2) }
                        }
                        2 -> {
                            findViewById<LinearLayout>(R.id.ll_rock4)?.let { startAnim(it, 3) }
                        }
                        3 -> {
                            findViewById<LinearLayout>(R.id.ll_rock1)?.let { startAnim(it, 0) }
                        }
                    }
                }, 1000)

            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        rock.startAnimation(scaleAnimation)
    }

    /**
     * Inside each apply, this is the plan's currency code, and inside each let, it is that plan's
     * price. For example, USD and 4.99 give "USD4.99" with "4.99" in bold dark grey. The inner let
     * blocks shadow it, so each row uses its own price.
     */
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(sku[0]).toResult()?.apply {
            val price = BillingUIGetPriceBySkuRequest(sku[0]).toResult()
            price?.let {
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldAndColorText("${this}${it}", it, R.color.DarkGray)
                BillingUIGetCurrencyCodeRequest(sku[1]).toResult()?.apply {
                    val priceY = BillingUIGetPriceBySkuRequest(sku[1]).toResult()
                    priceY?.let {
                        // The combined price is first formatted into the then_s string, and the
                        // whole result is then searched for the price so that only the price is
                        // emphasised.
                        findViewById<AppCompatTextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(getString(R.string.bui_memo25610_text_then_s,
                                "${this}${it}"), it, R.color.DarkGray)
                        BillingUIGetCurrencyCodeRequest(sku[2]).toResult()?.apply {
                            val priceMon = BillingUIGetPriceBySkuRequest(sku[2]).toResult()
                            priceMon?.let {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText("${this}${it}", it, R.color.DarkGray)
                                // This runs only when all three currency codes and prices were
                                // found, so a failed lookup for any plan also skips the scroll
                                // request.
                                BillingUIScrollToDataPolicyRequest(
                                    findViewById(R.id.sv_top),
                                    findViewById(R.id.tv_data_policy)
                                ).post()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener { GuideRestoreRequest().post() }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // trackClose runs before the close request is posted, so the close is tracked before
            // the screen is asked to go away.
            trackClose()
            postUiCloseRequest()
        }

        // The purchase is posted first and the selection styling is applied straight after. The
        // click gets no result back, so the highlight shows whether or not the purchase goes
        // through.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(sku[0]).post()
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            // Choosing the weekly or monthly plan greys out the continue button, the special-offer
            // badge and tv_7_day. Only the trial card's handler tints them purple.
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_top_r_20)
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day)
                .setTextColor(resources.getColor(R.color.color_BDBDBD))
        }

        // This handler highlights its own card, resets the weekly and monthly cards to the plain
        // white shape, and tints the continue button, the badge and tv_7_day.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(sku[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_b9aaef_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_b9aaef_top_r_20)
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day)
                .setTextColor(resources.getColor(R.color.color_553283))
        }

        // This mirrors the weekly handler, with the weekly card now reset to the plain shape.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(sku[2]).post()
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_top_r_20)
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day)
                .setTextColor(resources.getColor(R.color.color_BDBDBD))
        }
    }

    /**
     * This always answers true to the base class's back-press query.
     */
    override fun showBackPressedCloseRetain() = true
}
