/*
 * Builds a purchase screen from a JSON layout read from assets and turns its click events into
 * restore, close and purchase requests. It also swaps a tagged placeholder for an inflated
 * purchase layout whose button buys the yearly SKU. The policy view found by tag is passed to
 * scroll and click requests. changePrice writes the yearly currency and price into that inflated
 * layout, so it shows nothing until onCreate has set purchaseView.
 */
package com.zaldanor.android.guide.memo50160.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo50160.R
import com.zaldanor.android.uimaker.UIMaker
import com.zaldanor.android.uimaker.parameter.ClickEnum
import com.zaldanor.android.uimaker.parameter.UiMakerOnClickListener
import com.zaldanor.widget.purchase.policy.GlBasePolicyView
import com.zaldanor.widget.uitls.TextSizeUtils
import java.io.InputStreamReader

class Vip50160AActivity  : BasePurchaseActivity(){

    private lateinit var rootView: View

    private  var purchaseView: View? =null

    private lateinit var uiMaker: UIMaker

    private var yearlySKU = "rock_sub_yearly_7dt"
    private var monthlySKU = ""
    private var weeklySKU = ""

    private val jsonFile = "501601.json"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        uiMaker = UIMaker(this, true)

        val root =
            uiMaker.toView(InputStreamReader(assets.open(jsonFile), Charsets.UTF_8).readText(),
                object : UiMakerOnClickListener {
                    override fun onClickByTag(tag: String) {
                        super.onClickByTag(tag)

                    }

                    // Each listed enum posts one request; any other value is ignored here.
                    override fun onClick(clickEnum: ClickEnum) {
                        if (clickEnum == ClickEnum.restore) {
                            GuideRestoreRequest().post()
                        } else if (clickEnum == ClickEnum.close) {
                            trackClose()
                            postUiCloseRequest()
                        } else if (clickEnum == ClickEnum.buyYearly) {
                            GuidePurchaseRequest(yearlySKU).post()
                        } else if (clickEnum == ClickEnum.buyMontly) {
                            GuidePurchaseRequest(monthlySKU).post()
                        }else if (clickEnum == ClickEnum.buyWeakly) {
                            GuidePurchaseRequest(weeklySKU).post()
                        }
                    }
                })
        rootView = root

        // -1 is MATCH_PARENT, so the generated root fills the window in both directions.
        setContentView(root, ViewGroup.LayoutParams(-1, -1))

        // The !! throws if the JSON has no view tagged GlBasePolicyView, and the cast throws if
        // that view has another type, so the asset must contain it.
        val policyView = uiMaker.findViewByUiMakerTag("GlBasePolicyView", uiMaker.scrollView)!! as GlBasePolicyView
        val textView = policyView.getPolicyContentView()
        BillingUIScrollToDataPolicyRequest(uiMaker.scrollView, textView).post()
        BillingUISetPolicyClickRequest(this, textView).post()

        val billingDescGroup = rootView.findViewWithTag<ViewGroup>("billingDesGroup")
        smartTextList(billingDescGroup)


        // Replace the placeholder view with the custom purchase layout
        val iconPurchaseHolder: View? = uiMaker.rootView.findViewWithTag("icon_purchase_holder")
        // Without the placeholder nothing is swapped and purchaseView stays null, so changePrice
        // never shows a price.
        iconPurchaseHolder?.let {
            (it.parent as ConstraintLayout).apply {
                // attachToRoot is false: the root only lets layout params resolve, and the view is
                // added to the placeholder's parent by hand below.
                purchaseView = layoutInflater.inflate(
                    R.layout.bui_memo50160_purchase_layout,
                    iconPurchaseHolder.rootView as ViewGroup,
                    false
                )
                // Reusing the placeholder's id and layout params keeps its ConstraintLayout
                // constraints valid for the new view, along with any sibling constraints that
                // point at that id.
                purchaseView?.id = it.id
                purchaseView?.layoutParams = it.layoutParams
                removeView(iconPurchaseHolder)
                addView(purchaseView)
                purchaseView?.findViewById<View>(R.id.purchase_tv)?.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        GuidePurchaseRequest(yearlySKU).post()
                    }
                })
            }
        }

    }

    /**
     * The text is updated only when a currency code comes back, and a missing price becomes empty.
     * With currency "$" and price "4.99" it reads "then $4.99/year"; with no price it reads "then
     * $/year".
     */
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(yearlySKU).toResult().run {
            var currency = this
            if (currency != null) {
                var pp = BillingUIGetPriceBySkuRequest(yearlySKU).toResult()
                pp = pp ?: ""
                purchaseView?.findViewById<TextView>(R.id.info_tv)?.apply {
                    text = "then $currency$pp/year"
                }

            }
        }
    }

    /**
     * Only direct TextView children are collected, so nested ones are skipped; a null group does
     * nothing.
     */
    private fun smartTextList(billingDescGroup: ViewGroup?) {
        billingDescGroup?.run {
            children.filterIsInstance<TextView>().toList()?.run {
                TextSizeUtils.smartTextListSize(this)
            }
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
