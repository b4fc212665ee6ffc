package com.zaldanor.android.picturexx.payment.billingUI

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.IsJapaneseRequest
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.network.UrlNetwork
import com.zaldanor.android.detain.base.BaseDetainActivity
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.picturexx.ProductType
import com.zaldanor.android.retain.base.activity.BaseRetainActivity
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.billing.agent.MyBillingAgent
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import java.math.BigDecimal
import java.util.Currency

/**
 * Billing behind the guide (paywall) pages: opens the page a page id names, keeps one billing agent
 * for the open page, answers its price questions, and starts its purchases and restores.
 * Nothing here grants VIP: a purchase counts only as Play reports it.
 */
object BillingGuideUtils : MyBillingAgent.MyBillingAgentListener {

    const val ARG_PAGE_FROM = "arg_page_from"
    const val ARG_PAGE_TYPE = "arg_page_type"
    const val ARG_REQUEST_CODE = "arg_request_code"
    const val ARG_GROUP = "arg_group"
    const val ARG_ABTEST_ID = "arg_abtest_id"

    /** What the close flow asks about the last purchase of a page. */
    class BillingViewModel {
        var notifyOpened: Boolean? = null
        var isPurchaseSuccessByRestore: Boolean? = null
    }

    private var agent: MyBillingAgent? = null
    private val pages = mutableListOf<Activity>()
    private val page: Activity?
        get() = pages.lastOrNull { !it.isFinishing }
    private var skuDetailsList: List<SkuDetails> = emptyList()
    private var billingViewModel: BillingViewModel? = null
    private var currentSku: String? = null

    /**
     * Opens the guide page of pageId: the memo number, then one digit whose value gives the variant
     * letter (512441 -> memo51244, Vip51244AActivity). An id that names no page opens the default
     * page of the config (BUI_DEFAULT_MEMO, BUI_DEFAULT_MEMO_INDEX).
     */
    fun billingStartActivity(from: String, pageId: Int, requestCode: Int, group: String) {
        val context = AppContext.peekContext()
        val pageClass = pageClass(pageId.toString())
            ?: pageClass(AppContext.getConfig("BUI_DEFAULT_MEMO") + AppContext.getConfig("BUI_DEFAULT_MEMO_INDEX"))
        if (pageClass == null) {
            LogUtils.e("BillingGuideUtils", "no guide page for $pageId")
            return
        }
        val intent = Intent(context, pageClass).apply {
            putExtra(ARG_PAGE_FROM, from)
            putExtra(ARG_PAGE_TYPE, pageId.toString())
            putExtra(ARG_REQUEST_CODE, requestCode)
            putExtra(ARG_GROUP, group)
            putExtra(ARG_ABTEST_ID, group)
        }
        if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun pageClass(pageId: String): Class<*>? {
        if (pageId.length < 2) return null
        val memo = pageId.substring(0, pageId.length - 1)
        val letter = pageId.last() + 16
        return try {
            Class.forName("com.zaldanor.android.guide.memo$memo.activity.Vip$memo${letter}Activity")
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    /**
     * Connects billing for the page in front and asks for the details of every guide sku. A page
     * opened over another (a retention page over a paywall) shares its connection and the
     * prices it already has.
     */
    fun billingInit() {
        val activity = AppContext.peekContext() as? Activity ?: return
        pages += activity
        if (agent == null) {
            billingViewModel = BillingViewModel()
            agent = MyBillingAgent(activity, BillingClient.SkuType.SUBS, ProductType.skus, this)
        } else if (skuDetailsList.isNotEmpty()) {
            // the page shows the prices billing already has, once it is built
            activity.window.decorView.post { showPrices() }
        }
    }

    /** Frees billing once no page that connected it is left. */
    fun billingDestroy() {
        pages.removeAll { it.isFinishing || it.isDestroyed }
        if (pages.isEmpty()) {
            agent?.destroy()
            agent = null
        }
    }

    /** Closes every page of the flow: the retention page and the paywall under it. */
    fun finishPages() {
        pages.toList().forEach { it.finish() }
    }

    private fun showPrices() {
        pages.forEach {
            when (it) {
                is BasePurchaseActivity -> it.changePrice()
                is BaseRetainActivity -> it.changePrice()
                is BaseDetainActivity -> it.changePrice()
            }
        }
    }

    fun getBillingViewModel(): BillingViewModel? = billingViewModel

    fun getCurrentSku(): String? = currentSku

    /** What the pages after a purchase (reminder, notification access) are told about it. */
    fun getBundle(): Bundle = bundleOf(
        "sku" to currentSku,
        "from" to page?.intent?.getStringExtra(ARG_PAGE_FROM),
        "page_type" to page?.intent?.getStringExtra(ARG_PAGE_TYPE)
    )

    fun startPurchase(productType: ProductType, notifyOpened: Boolean) {
        val sku = ProductType.getSku(productType) ?: return
        val activity = page ?: return
        currentSku = sku
        billingViewModel?.notifyOpened = notifyOpened
        billingViewModel?.isPurchaseSuccessByRestore = false
        val skuDetails = skuDetailsList.firstOrNull { it.sku == sku }
        if (skuDetails == null) {
            LogUtils.e("BillingGuideUtils", "no details for $sku")
            ToastUtils.showShort(R.string.text_no_connection)
            return
        }
        LogEventRequest("vip_buy_start", bundleOf("sku" to sku)).post()
        val userId = RouteRequest<Long>(UrlNetwork.URL_GET_USER_ID).toResult()
        agent?.purchase(activity, skuDetails, null, 2, userId?.toString() ?: "")
    }

    fun restore(policy: RestorePolicy = RestorePolicy.Default) {
        agent?.restore(policy)
    }

    fun getPriceBySku(sku: String?): String =
        skuDetailsList.firstOrNull { it.sku == sku }?.let { formatPrice(it.priceAmountMicros) } ?: ""

    /** The currency's symbol in the user's locale ($ for USD), which the pages put before a price. */
    fun getCurrencyCodeBySku(sku: String?): String {
        val code = skuDetailsList.firstOrNull { it.sku == sku }?.priceCurrencyCode ?: return ""
        return try {
            Currency.getInstance(code).symbol
        } catch (e: IllegalArgumentException) {
            code
        }
    }

    fun getIntroductoryPriceBySku(sku: String?): String {
        val details = skuDetailsList.firstOrNull { it.sku == sku } ?: return ""
        return if (details.introductoryPriceAmountMicros > 0) formatPrice(details.introductoryPriceAmountMicros) else ""
    }

    // 1990000 micros gives 1.99; in Japanese whole amounts lose their ".0"
    private fun formatPrice(priceAmountMicros: Long): String {
        val price = priceAmountMicros / 1000000.0
        return if (IsJapaneseRequest().toResult() == true) {
            BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()
        } else {
            price.toString()
        }
    }

    override fun myBillingSetupFinished(success: Boolean, result: BillingResult?, skus: List<SkuDetails>?) {
        if (!success) {
            LogUtils.e("BillingGuideUtils", "billing setup failed: ${result?.debugMessage}")
            ToastUtils.showLong(R.string.text_no_connection)
            return
        }
        if (!skus.isNullOrEmpty()) skuDetailsList = skus
        // the pages show their prices again, now that billing has them
        showPrices()
    }

    override fun myPurchaseSuccess(purchase: Purchase?, restore: Boolean, status: Status, appData: String?) {
        billingViewModel?.isPurchaseSuccessByRestore = restore
        LogEventRequest("vip_buy_success", bundleOf("sku" to currentSku)).post()
    }

    override fun myRestoreOrderSuccess(
        purchase: Purchase?,
        restore: Boolean,
        status: Status?,
        appData: String?,
        policy: RestorePolicy?
    ) {
        billingViewModel?.isPurchaseSuccessByRestore = true
        LogEventRequest("vip_restore_success").post()
    }

    // A cancelled purchase opens the detain page; a failed restore or purchase says so.
    override fun myPurchaseError(code: Int, message: String?, restore: Boolean) {
        LogUtils.e("BillingGuideUtils", message)
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            LogUtils.d("BillingGuideUtils", "User has cancelled payment")
            LogEventRequest("vip_buy_cancel", bundleOf("sku" to currentSku)).post()
            // a purchase cancelled on a paywall is met by the purchase-detain page's yearly offer
            val paywall = page as? BasePurchaseActivity
            if (paywall != null) {
                val sku = if (AbTestUtil.enablePriceIncreaseTest()) "rock_year_trial_2" else "rock_sub_yearly_7dt"
                AbTestUtil.toPurchaseDetainPage(sku, paywall.pageFrom, paywall.pageType)
            }
        } else if (restore) {
            LogEventRequest("vip_restore_failure").post()
            ToastUtils.showShort(R.string.text_retore_empty)
        } else {
            LogEventRequest("vip_buy_failure", bundleOf("sku" to currentSku)).post()
            ToastUtils.showShort(R.string.text_failed)
        }
    }
}
