// Stand-in for the maker's UIMaker library, which can't be had here. It builds a page from a JSON description
// of plain parts, one under the other in a scroll view: {"views": [{"type": ..., "tag": ..., "text": ...,
// "texts": [...], "click": <ClickEnum name>}]}. Types: "close" (a close button), "title" and "text" (labels),
// "purchase" (the plans, a GlBasePurchaseView tagged "GlBasePurchaseView"), "group" (labels in a row),
// "holder" (an empty place in a ConstraintLayout that a page fills), "policy" (a GlBasePolicyView tagged
// "GlBasePolicyView") and "button" (a label that reports its click, or its tag when it has no click).
package com.zaldanor.android.uimaker

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.uimaker.parameter.ClickEnum
import com.zaldanor.android.uimaker.parameter.UiMakerOnClickListener
import com.zaldanor.widget.purchase.policy.GlBasePolicyView
import com.zaldanor.widget.purchase.purchase.GlBasePurchaseView
import com.zaldanor.widget.purchase.purchase.PurchaseType
import org.json.JSONObject

class UIMaker(private val activity: Activity, private val flag: Boolean) {

    lateinit var rootView: View
        private set
    lateinit var scrollView: ScrollView
        private set

    fun toView(json: String, listener: UiMakerOnClickListener): View {
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            val padding = dp(16)
            setPadding(padding, padding, padding, padding)
        }
        val views = JSONObject(json).optJSONArray("views")
        for (i in 0 until (views?.length() ?: 0)) {
            val part = views!!.getJSONObject(i)
            val view = makePart(part, listener) ?: continue
            content.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dp(8)
            })
        }
        scrollView = ScrollView(activity).apply { addView(content) }
        rootView = FrameLayout(activity).apply {
            setBackgroundColor(Color.WHITE)
            addView(scrollView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return rootView
    }

    fun findViewByUiMakerTag(tag: String, root: View?): View? = root?.findViewWithTag(tag)

    private fun makePart(part: JSONObject, listener: UiMakerOnClickListener): View? {
        val text = part.optString("text")
        val type = part.optString("type")
        val tagName = part.optString("tag")
        val view = when (type) {
            "close" -> ImageView(activity).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                setOnClickListener { listener.onClick(ClickEnum.close) }
            }
            "title" -> label(text).apply { textSize = 24f; setTextColor(Color.BLACK) }
            "text" -> label(text)
            "purchase" -> PlainPurchaseView(activity, listener).apply { tag = "GlBasePurchaseView" }
            "group" -> LinearLayout(activity).apply {
                val texts = part.optJSONArray("texts")
                for (i in 0 until (texts?.length() ?: 0)) {
                    addView(label(texts!!.getString(i)), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                }
            }
            "holder" -> ConstraintLayout(activity).apply {
                addView(View(activity).apply { tag = tagName }, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)))
            }
            "policy" -> GlBasePolicyView(activity, text).apply { tag = "GlBasePolicyView" }
            "button" -> label(text).apply {
                gravity = Gravity.CENTER
                setPadding(0, dp(8), 0, dp(8))
                val click = part.optString("click")
                setOnClickListener {
                    if (click.isNotEmpty()) listener.onClick(ClickEnum.valueOf(click)) else listener.onClickByTag(tagName)
                }
            }
            else -> null
        }
        // The holder's tag is on its empty place, which the page replaces.
        if (view != null && type != "holder" && view.tag == null && tagName.isNotEmpty()) view.tag = tagName
        return view
    }

    private fun label(text: String) = TextView(activity).apply { this.text = text }

    private fun dp(value: Int) = (value * activity.resources.displayMetrics.density).toInt()

    /** The plans, one row each (yearly, monthly, weekly); a row's click buys its plan. */
    private class PlainPurchaseView(context: Context, listener: UiMakerOnClickListener) :
        GlBasePurchaseView<Unit>(context, null) {
        private val rows = linkedMapOf(
            PurchaseType.YEARLY_7DT to row(context, "Yearly", ClickEnum.buyYearly, listener),
            PurchaseType.MONTHLY to row(context, "Monthly", ClickEnum.buyMontly, listener),
            PurchaseType.WEEKLY to row(context, "Weekly", ClickEnum.buyWeakly, listener),
        )
        private val names = mapOf(PurchaseType.YEARLY_7DT to "Yearly", PurchaseType.MONTHLY to "Monthly", PurchaseType.WEEKLY to "Weekly")

        init {
            orientation = VERTICAL
            rows.values.forEach { addView(it) }
        }

        override fun setPrice(purchaseType: PurchaseType, price: String?, currencyCode: String?) {
            val type = if (purchaseType == PurchaseType.YEARLY_3DT) PurchaseType.YEARLY_7DT else purchaseType
            rows[type]?.text = "${names[type]}  ${currencyCode.orEmpty()}${price.orEmpty()}"
        }

        private companion object {
            fun row(context: Context, name: String, click: ClickEnum, listener: UiMakerOnClickListener) =
                TextView(context).apply {
                    text = name
                    setTextColor(Color.BLACK)
                    setPadding(0, 24, 0, 24)
                    setOnClickListener { listener.onClick(click) }
                }
        }
    }
}
