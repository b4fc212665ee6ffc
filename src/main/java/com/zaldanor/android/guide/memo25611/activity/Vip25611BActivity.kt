/*
 * Subscription screen that offers three plans, styles parts of its copy, shows live prices and
 * loops a pop-in animation over four rock views. onCreate sets the layout, then initView styles
 * the texts and schedules the first animation. Next, changePrice fills in the price labels,
 * initListener wires the restore, close and plan clicks, and a policy-click request is posted
 * last. The SKU array is read by position in both initListener and changePrice: index 0 feeds the
 * weekly row, 1 the trial row and 2 the monthly row. A price appears only when its currency and
 * price lookups, and every earlier one in the chain, return non-null.
 */
package com.zaldanor.android.guide.memo25611.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25611.R

class Vip25611BActivity : BasePurchaseActivity() {
    /**
     * Builds a new array on every call. Callers index it by position, so reordering the entries
     * changes which row buys and prices which SKU.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week","rock_sub_yearly_7dt","rock_sub_month")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Tracking runs before the close request is posted, so the close is recorded even if
            // the screen goes away.
            trackClose()
            postUiCloseRequest()
        }

        // The monthly row buys index 2, not index 1; index 1 is the trial plan bound to ll_trail
        // below.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }

        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }

        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    private fun initView() {

        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(com.zaldanor.android.guide.memo25611.R.string.bui_memo25611_text_in_depth_information_for_6000_rock_types),
            getString(com.zaldanor.android.guide.memo25611.R.string.bui_memo25611_text_6000),
            com.zaldanor.android.guide.memo25611.R.color.color_512b82
        )

        // Only the first occurrence of the digit in each formula string is shrunk; any later
        // occurrence keeps its normal size.
        findViewById<TextView>(R.id.tv_formula_sio2).text = setTextSmall(
            getString(com.zaldanor.android.guide.memo25611.R.string.bui_memo25611_text_formula_sio2),
            "2"
        )

        findViewById<TextView>(R.id.tv_formula_sio2_1).text = setTextSmall(
            getString(com.zaldanor.android.guide.memo25611.R.string.bui_memo25611_text_formula_sio2),
            "2"
        )

        findViewById<TextView>(R.id.tv_formula_sio2_2).text = setTextSmall(
            getString(com.zaldanor.android.guide.memo25611.R.string.bui_memo25611_text_formula_sio2),
            "2"
        )

        findViewById<TextView>(R.id.tv_formula_srso4).text = setTextSmall(
            getString(com.zaldanor.android.guide.memo25611.R.string.bui_memo25611_text_formula_srso4),
            "4"
        )


        // startAnim reads the view's width and height for its pivot, and these are zero until
        // layout. Starting after 500 ms instead of directly in onCreate lets the first rock scale
        // from its real centre.
        findViewById<LinearLayout>(R.id.ll_rock1).postDelayed({
            findViewById<LinearLayout>(R.id.ll_rock1).let {
                startAnim(it, 0)
            }
        }, 500)

    }


    /**
     * Returns the text unstyled when content is absent. Otherwise it rebuilds the text from the
     * parts before and after the first occurrence of content and styles only that occurrence.
     */
    private fun setBoldAndColorText(text: String, content: String, color: Int): SpannableStringBuilder {
        return if (!text.contains(content)) {
            SpannableStringBuilder(text)
        } else {
            // Splitting without a limit still yields the text before the first match at index 0,
            // while limit = 2 keeps everything after it. For example, "a6000b6000c" with "6000"
            // gives "a" and "b6000c", so only the first "6000" gets styled.
            val text1 = text.split(content)[0]
            val text2 = text.split(content, limit = 2)[1]

            val prefixString = SpannableStringBuilder(text1)
            val contentString = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // color is a resource id and is resolved to a colour value here.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // Both spans cover the whole content. With exclusive bounds, the suffix appended after
            // it does not take on the style.
            contentString.setSpan(boldSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentString.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val suffixString = SpannableStringBuilder(text2)

            prefixString.append(contentString).append(suffixString)
        }
    }

    /**
     * Uses the same first-match split as setBoldAndColorText, but shrinks the match to the x12
     * dimension instead of making it bold and coloured. For example, "AB2C2" with "2" gives "AB",
     * a small "2" and "C2".
     */
    private fun setTextSmall(text: String, content: String): SpannableStringBuilder {
        return if (!text.contains(content)) {
            SpannableStringBuilder(text)
        } else {
            val text1 = text.split(content)[0]
            val text2 = text.split(content, limit = 2)[1]

            val prefixString = SpannableStringBuilder(text1)
            val contentString = SpannableStringBuilder(content)
            contentString.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.x12)), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val suffixString = SpannableStringBuilder(text2)

            prefixString.append(contentString).append(suffixString)
        }
    }

    /**
     * Inside each apply, this is the currency code; inside each let, it is the price. With "USD"
     * and "4.99", the weekly label reads "USD4.99" with no separator. A null at any level skips
     * that label and every later one.
     */
    override fun changePrice() {
        (BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult())?.apply {
            (BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult())?.let {
                findViewById<TextView>(R.id.tv_weekly_price).text = "${this}$it"
                (BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult())?.apply {
                    (BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult())?.let {
                        // The template receives currency plus price, but only the bare price
                        // string is bolded and coloured. The currency code before it stays plain.
                        findViewById<TextView>(R.id.tv_7_days_free).text = setBoldAndColorText(
                            getString(com.zaldanor.android.guide.memo25611.R.string.bui_memo25611_text_7_days_free_then_s_year,"${this}$it"),
                            it,
                            R.color.color_666
                        )
                        (BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult())?.apply {
                            (BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult())?.let {
                                findViewById<TextView>(R.id.tv_monthly_price).text = "${this}$it"


                                // Runs only after all six lookups have succeeded and both plain
                                // price labels are set.
                                BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Scales the view from zero to full size around its centre over 200 ms. One second after the
     * animation ends, the view is hidden and the next rock is started. queue 3 wraps back to rock1
     * with queue 0, so the four-rock cycle keeps rescheduling itself.
     */
    internal fun startAnim(rock: LinearLayout, queue: Int) {
        val scale = ScaleAnimation(
            0.0f, 1.0f,  //x轴的初始值 ，x轴收缩后的大小
            0.0f, 1.0f,  //y轴的初始值 ，y轴收缩后的大小
            rock.width / 2f,  //控件中心点x坐标
            rock.height / 2f //控件中心点y坐标
        )
        scale.duration = 200
        // Keeps the full-size end state until clearAnimation runs in onAnimationEnd.
        scale.fillAfter = true
        scale.setRepeatCount(0)
        scale.repeatMode = Animation.REVERSE
        scale.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The view is hidden at the end of its previous turn, so it is shown again as each
                // scale-up begins.
                rock.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // Clears the held end transform. The view stays visible for another second and is
                // then set invisible.
                rock.clearAnimation()
                rock.postDelayed({
                    rock.visibility = View.INVISIBLE
                    // Cycle through the four rocks: 1 -> 2 -> 3 -> 4 -> 1
                    when (queue) {
                        0 -> {
                            findViewById<LinearLayout>(R.id.ll_rock2).let {
                                startAnim(it, 1)
                            }
                        }
                        1 -> {
                            findViewById<LinearLayout>(R.id.ll_rock3).let {
                                startAnim(it, 2)
                            }
                        }
                        2 -> {
                            findViewById<LinearLayout>(R.id.ll_rock4).let {
                                startAnim(it, 3)
                            }
                        }
                        3 -> {
                            findViewById<LinearLayout>(R.id.ll_rock1).let {
                                startAnim(it, 0)
                            }
                        }
                    }
                }, 1_000)

            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        rock.startAnimation(scale)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, changePrice and initListener call findViewById.
        setContentView(R.layout.bui_memo25611_activity_vip_b)
        initView()
        changePrice()
        initListener()
        // Posted last, with the same tv_data_policy view that changePrice passes to the scroll
        // request.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

}
