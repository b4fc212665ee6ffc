/*
 * Shows a purchase panel with three plans (a yearly trial, monthly and weekly) and styles it from
 * a parameter object. parseParameter assigns colors and drawables through property setters, most
 * of which paint the matching views at once, so the yearly plan starts out looking selected. A tap
 * on a plan first notifies the listener registered for that PurchaseType in clickListenerMap, then
 * uiMakerOnClickListener. It then swaps the selected and unselected styles across all three plans.
 * setPrice fills each plan's price label and bolds and colors the price inside the text.
 */
package com.zaldanor.widget.purchase.purchase

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zaldanor.android.uimaker.parameter.ClickEnum
import com.zaldanor.android.uimaker.parameter.ResourceConverter
import com.zaldanor.android.uimaker.parameter.UiMakerOnClickListener
import com.zaldanor.android.uimaker.parameter.componentview.GlPurchaseView10Parameter
import com.zaldanor.widget.R
import com.zaldanor.widget.databinding.GlPurchaseLayout10Binding

internal class GlPurchaseView10 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GlBasePurchaseView<GlPurchaseView10Parameter>(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child as soon as the
     * instance is constructed.
     */
    private val binding = GlPurchaseLayout10Binding.inflate(LayoutInflater.from(context), this, true)

    override var uiMakerOnClickListener: UiMakerOnClickListener? = null

    /**
     * Each color or drawable setter below pushes the value onto its views before storing it, so a
     * later assignment restyles the panel at once.
     */
    var otherBilledColor: Int = 0
        set(value) {
            binding.billedMonthly.setTextColor(value)
            binding.billedWeek.setTextColor(value)
            field = value
        }

    var otherPriceColor: Int = 0
        set(value) {
            binding.tvMonthlyPrice.setTextColor(value)
            binding.tvWeeklyPrice.setTextColor(value)
            field = value
        }

    var mainPriceColor: Int = 0
        set(value) {
            binding.tvThenYearPrice.setTextColor(value)
            field = value
        }

    var mostPopularColor: Int = 0
        set(value) {
            binding.tvSpecialOffer.setTextColor(value)
            field = value
        }

    var otherSkuColor: Int = 0
        set(value) {
            binding.weeklyTitle.setTextColor(value)
            binding.monthlyTitle.setTextColor(value)
            field = value
        }

    /**
     * Properties without a custom setter are only stored; they take effect the next time
     * dt7Enable, weekEnable or monthEnable runs.
     */
    var mainSkuUnselectedColor: Int = 0

    var mainSkuSelectedColor: Int = 0
        set(value) {
            binding.tv7DayFreeTrial.setTextColor(value)
            field = value
        }

    var continueColor: Int = 0
        set(value) {
            binding.tvContinue.setTextColor(value)
            field = value
        }

    var mainSkuSelectedBackground: Drawable? = null
        set(value) {
            binding.ll7DayFreeBg.background = value
            field = value
        }

    var mainSkuUnselectedBackground: Drawable? = null

    var otherSkuSelectedBackground: Drawable? = null

    var otherSkuUnselectedBackground: Drawable? = null
        set(value) {
            binding.llWeeklyBg.background = value
            binding.llMonthlyBg.background = value
            field = value
        }

    var continueSelectedBackground: Drawable? = null
        set(value) {
            binding.tvContinue.background = value
            field = value
        }

    var continueUnselectedBackground: Drawable? = null


    /**
     * Uses the View's own context.
     */
    override fun getViewContext(): Context = context

    /**
     * Listeners are attached during construction, so taps work before parseParameter has run;
     * until then the swapped-in drawables are null and the colors are 0.
     */
    init {
        initClick()
    }

    /**
     * Each handler enables its own plan and disables the other two, so exactly one plan shows the
     * selected style after any tap.
     */
    override fun initClick() {
        binding.ll7DayFree.setOnClickListener {
            clickListenerMap[PurchaseType.YEARLY_7DT]?.onClick(it)
            uiMakerOnClickListener?.onClick(ClickEnum.buyYearly)
            dt7Enable(true)
            weekEnable(false)
            monthEnable(false)
        }
        binding.llMonthly.setOnClickListener {
            clickListenerMap[PurchaseType.MONTHLY]?.onClick(it)
            uiMakerOnClickListener?.onClick(ClickEnum.buyMontly)
            dt7Enable(false)
            weekEnable(false)
            monthEnable(true)
        }
        binding.llWeekly.setOnClickListener {
            clickListenerMap[PurchaseType.WEEKLY]?.onClick(it)
            uiMakerOnClickListener?.onClick(ClickEnum.buyWeakly)
            dt7Enable(false)
            weekEnable(true)
            monthEnable(false)
        }
    }

    /**
     * For YEARLY_7DT or YEARLY_3DT the price goes into the "then per year" string, while monthly
     * and weekly show currency, a space and the price; any other type is ignored.
     */
    override fun setPrice(purchaseType: PurchaseType, price: String?, currencyCode: String?) {
        when (purchaseType) {
            // The yearly text joins currency and price with no space, for example "$" and "49.99"
            // become "$49.99" inside the formatted resource string.
            PurchaseType.YEARLY_7DT, PurchaseType.YEARLY_3DT -> binding.tvThenYearPrice.text =
                textBold(
                    resources.getString(R.string.base_widget_text_then_s_year, "$currencyCode$price"),
                    price,
                    mainPriceColor
                )

            // With "$" and "9.99" the label reads "$ 9.99", and the span covers indices 2 to 6.
            PurchaseType.MONTHLY -> binding.tvMonthlyPrice.text =
                textBold("$currencyCode $price", price, otherPriceColor)

            PurchaseType.WEEKLY -> binding.tvWeeklyPrice.text =
                textBold("$currencyCode $price", price, otherPriceColor)

            else -> {

            }
        }
    }

    /**
     * Bolds and colors the first occurrence of [strB] inside [str]; returns an empty builder otherwise.
     */
    private fun textBold(str: String?, strB: String?, color: Int?): SpannableStringBuilder {
        // If either string is null or empty, or the price is not found in the text, the label is
        // set to an empty string rather than unstyled text.
        if (!str.isNullOrEmpty() && !strB.isNullOrEmpty() && color != null && str.contains(strB)) {
            val builder = SpannableStringBuilder(str)
            // Only the first occurrence is styled; if the currency text also contains the price
            // digits, the span lands on that earlier match.
            val start = str.indexOf(strB)
            val end = start + strB.length
            val spanB = StyleSpan(Typeface.BOLD)
            val spanC = ForegroundColorSpan(color)
            builder.setSpan(spanB, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(spanC, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder
        }
        // An empty builder is returned so callers can assign the result without a null check.
        return SpannableStringBuilder("")
    }

    /**
     * Besides the trial plan, this also switches the continue button background, so the button
     * looks active only while the yearly plan is chosen.
     */
    private fun dt7Enable(enable: Boolean) {
        if (enable) {
            binding.ll7DayFreeBg.background = mainSkuSelectedBackground
            binding.tv7DayFreeTrial.setTextColor(mainSkuSelectedColor)
            binding.tvContinue.background = continueSelectedBackground
        } else {
            binding.ll7DayFreeBg.background = mainSkuUnselectedBackground
            binding.tv7DayFreeTrial.setTextColor(mainSkuUnselectedColor)
            binding.tvContinue.background = continueUnselectedBackground
        }
    }

    /**
     * Only the background changes here; the weekly text colors stay as set by otherSkuColor and
     * otherPriceColor.
     */
    private fun weekEnable(enable: Boolean) {
        if (enable) {
            binding.llWeeklyBg.background = otherSkuSelectedBackground
        } else {
            binding.llWeeklyBg.background = otherSkuUnselectedBackground
        }

    }

    private fun monthEnable(enable: Boolean) {
        if (enable) {
            binding.llMonthlyBg.background = otherSkuSelectedBackground
        } else {
            binding.llMonthlyBg.background = otherSkuUnselectedBackground
        }
    }

    /**
     * getColor and setDrawable come from the base class, and each drawable arrives through a
     * callback that assigns the matching property.
     */
    override fun parseParameter(
        loadLocalResource: Boolean,
        resourceConverter: ResourceConverter,
        parameter: GlPurchaseView10Parameter
    ) {
        // mainSkuUnselectedColor is assigned before mainSkuSelectedColor, and only the latter has
        // a setter that paints tv7DayFreeTrial.
        otherBilledColor = getColor(parameter.otherBilledColorParameter)
        otherPriceColor = getColor(parameter.otherPriceColorParameter)
        mainPriceColor = getColor(parameter.mainPriceColorParameter)
        mostPopularColor = getColor(parameter.mostPopularColorParameter)
        otherSkuColor = getColor(parameter.otherSkuColorParameter)
        mainSkuUnselectedColor = getColor(parameter.mainSkuUnselectedColorParameter)
        mainSkuSelectedColor = getColor(parameter.mainSkuSelectedColorParameter)
        continueColor = getColor(parameter.continueColorParameter)
        setDrawable(loadLocalResource, parameter.mainSkuSelectedBackground, resourceConverter) {
            mainSkuSelectedBackground = it
        }
        setDrawable(loadLocalResource, parameter.mainSkuUnselectedBackground, resourceConverter) {
            mainSkuUnselectedBackground = it
        }
        setDrawable(loadLocalResource, parameter.otherSkuSelectedBackground, resourceConverter) {
            otherSkuSelectedBackground = it
        }
        setDrawable(loadLocalResource, parameter.otherSkuUnselectedBackground, resourceConverter) {
            otherSkuUnselectedBackground = it
        }
        // The unselected continue drawable is requested before the selected one, whose setter
        // paints tvContinue.
        setDrawable(loadLocalResource, parameter.continueUnselectedBackground, resourceConverter) {
            continueUnselectedBackground = it
        }
        setDrawable(loadLocalResource, parameter.continueSelectedBackground, resourceConverter) {
            continueSelectedBackground = it
        }
    }
}
