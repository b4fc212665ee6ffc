/*
 * Runs the subscription purchase and restore screen on top of MyBillingAgent and a shared
 * AppViewModel. doCreateView counts visits, reads the launch extras and builds the agent, whose
 * callbacks report the SKU query, purchase and restore results. Verified results arrive as
 * Base64-encoded JSON in appData, which updates the VIP info in AppViewModel and ends in
 * onSuccess, which finishes the screen. When a restored membership belongs to another user, the
 * flow logs in as that user, then loads VIP info, then client config; addSubscriptions chains
 * these steps before onSuccess(true) runs. vm must be assigned before logBillingEvent is called,
 * because that method reads vm.currentPageName.
 */
package com.zaldanor.android.picturexx.payment

import com.zaldanor.billing.agent.MyBillingAgent
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.component.generatedAPI.kotlinAPI.ErrorCodes
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.component.generatedAPI.kotlinAPI.vip.RestoreResult
import com.component.generatedAPI.kotlinAPI.vip.VerifyResult
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.fileupload.InitFileUploadRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.payment.billing.BillingViewModel
import com.zaldanor.android.picturexx.ProductType
import com.zaldanor.android.picturexx.payment.fragment.PremiumFragment
import com.zaldanor.android.picturexx.payment.util.BillingUtil
import com.zaldanor.android.ui.base.FragmentHelper
import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.OpenCoreActivityEvent
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.google.android.gms.common.util.Base64Utils
import com.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class BillingActivity : CommonActivity(), MyBillingAgent.MyBillingAgentListener {

    /**
     * Intent extra keys shared by getBillingIntent, which writes them, and doCreateView, which
     * reads them back with its own defaults.
     */
    companion object {
        private val TAG = BillingActivity::class.java.simpleName

        private const val EXTRA_FROM = "extra_from"
        private const val EXTRA_BILLING_PAGE = "extra_billing_page"
        private const val EXTRA_REQUEST_CODE = "extra_request_code"
        private const val EXTRA_SHOW_PREMIUM_PAGE = "extra_show_premium"

        /**
         * @param from 从哪个页面拉起的BillingActivity, 如果是XXXActivity, 就传 XXXActivity.simpleName
         */
        private fun getBillingIntent(
            activity: Activity,
            from: String,
            page: String? = "TurningPage_A",
            requestCode: Int?,
            showPremiumPage: Boolean? = true
        ): Intent {
            return Intent(activity, BillingActivity::class.java).apply {
                putExtra(EXTRA_FROM, from)
                putExtra(EXTRA_BILLING_PAGE, page)
                putExtra(EXTRA_REQUEST_CODE, requestCode)
                putExtra(EXTRA_SHOW_PREMIUM_PAGE, showPremiumPage)

            }
        }

        /**
         * A null activity means nothing is started. The defaults give page "TurningPage_A" with
         * the premium page shown after success, and no request code.
         */
        fun start(
            activity: Activity?,
            from: String,
            page: String? = "TurningPage_A",
            requestCode: Int? = null,
            showPremiumPage: Boolean? = true
        ) {
            activity?.apply {
                startActivity(getBillingIntent(this, from, page, requestCode, showPremiumPage))
            }
        }
    }

    /**
     * Launch settings, filled from the intent in doCreateView. The initial values only last until
     * those extras are read.
     */
    private var page: String = "TurningPage_A"
    private var from = ""
    private var requestCode: Int? = null
    private var showPremiumPage = true
    private lateinit var vm: BillingViewModel
    private var querySKUStartTime: Long = 0

    override fun getLayoutId() = R.layout.activity_billing

    override fun doCreateView(savedInstanceState: Bundle?) {

        // Bumps a persisted visit counter, so the first ever visit stores 1.
        PersistData.get("key_billing_page_count", 0).apply {
            PersistData.set("key_billing_page_count", this + 1)
        }

        vm = getViewModel(BillingViewModel::class.java)
        if (!::vm.isInitialized) finish()
        showProgress()
        billingAgent = MyBillingAgent(this, BillingClient.SkuType.SUBS, BillingUtil.getSkus(), this)
        // Runs before the extras below are read, so the from value in this event is still the
        // field's initial value.
        logBillingEvent("vip_start_query")
        page = intent.getStringExtra(EXTRA_BILLING_PAGE) ?: "TurningPage_A"
        from = intent.getStringExtra(EXTRA_FROM) ?: ""
        // A missing extra reads as Int.MIN_VALUE, which never matches the 20 checked in onDestroy.
        requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, Int.MIN_VALUE)
        showPremiumPage = intent.getBooleanExtra(EXTRA_SHOW_PREMIUM_PAGE, true)

        // Only "TurningPage_B_Wallpaper" changes the start page. It navigates to
        // billing_b_fragment and pops billing_a_fragment inclusively, so back does not return to
        // page A. Every other value stays on the graph's default page.
        when (page) {
            "TurningPage_B_Wallpaper" -> {
                val navOptions =
                    NavOptions.Builder().setPopUpTo(R.id.billing_a_fragment, true).build()
                findNavController(R.id.billing_nav_host_fragment).navigate(
                    R.id.billing_b_fragment,
                    null,
                    navOptions
                )
            }
            else -> {}
        }

        addSubscriptions()
    }

    /**
     * Base keys "from" and "source" are put first, so any matching keys in args overwrite them.
     */
    fun logBillingEvent(event: String, args: Bundle? = null) {
        val bundle = bundleOf("from" to from, "source" to vm.currentPageName)
        if (args != null) {
            bundle.putAll(args)
        }
        logEvent(event, bundle)
    }

    /**
     * Created in doCreateView and released in onDestroy. restore and startPurchase rely on it
     * being set.
     */
    private lateinit var billingAgent: MyBillingAgent

    override fun myBillingSetupFinished(
        success: Boolean,
        billingResult: BillingResult?,
        skuDetailsList: List<SkuDetails>?
    ) {
        super.myBillingSetupFinished(success, billingResult, skuDetailsList)
        // Hides the progress shown in doCreateView while the SKU query ran.
        hideProgress()
        if (success) {

            logBillingEvent("vip_query_success")

            // An empty or null list leaves vm.skuDetailsList unchanged, so startPurchase later
            // finds no matching SkuDetails and starts no purchase flow.
            if (skuDetailsList.isNullOrEmpty()) {
                LogUtils.e(TAG, "onSkuDetailsResponse empty SkuDetails.")
            } else {
                vm.skuDetailsList.value = skuDetailsList
            }
        } else {
            logBillingEvent("vip_query_failure")
            LogUtils.e(TAG, "Unsuccessful query for type: ${BillingClient.SkuType.SUBS}")
            ToastUtils.showLong(R.string.text_no_connection)
        }
    }

    override fun myConsumerResponse(result: BillingResult?, s: String?) {
        super.myConsumerResponse(result, s)
    }

    override fun myGetSkuType() = super.myGetSkuType()

    /**
     * A user cancel shows no toast. It only sets billingCancelled, and only when the free trial
     * flag is true. Other errors show a restore-specific or purchase-specific toast and log the
     * matching event.
     */
    override fun myPurchaseError(errorCode: Int, message: String?, restore: Boolean) {
        super.myPurchaseError(errorCode, message, restore)
        LogUtils.e(message)
        hideProgress()

        if(errorCode == BillingClient.BillingResponseCode.USER_CANCELED){
            LogUtils.d("User has cancelled payment")
            if(vm.freeTrialEnabled.value==true)
                vm.billingCancelled.value=true
        }else{
            if (restore) {
                logBillingEvent("vip_restore_failure")
                ToastUtils.showShort(R.string.text_retore_empty)
            } else {
                logBillingEvent("vip_buy_failure")
                ToastUtils.showShort(R.string.text_failed)
            }
        }
    }

    override fun myPurchaseSuccess(
        purchase: Purchase?,
        restore: Boolean,
        status: Status,
        appData: String?,
    ) {
        super.myPurchaseSuccess(purchase, restore, status, appData)
        hideProgress()

        // A SUCCESS status carries Base64 JSON whose "response" object holds the verified VIP
        // info. If appData is null or has no "response", the screen stays open with progress
        // hidden. Parse errors are caught and only logged in debug mode.
        if (status == Status.SUCCESS) {
            appData?.let {
                val decoded: ByteArray = Base64Utils.decode(it)
                val decodeString = String(decoded)
                try {
                    val jsonObject = JSONObject(decodeString)

                    if (jsonObject.has("response")) {
                        val verifyResponse = jsonObject.optJSONObject("response")
                        verifyResponse?.run {
                            val verifyResult = this.let { VerifyResult(it) }
                            AppViewModel.getInstance().updateUserVipInfo(verifyResult.vipInfo)
                            LogUtils.d(TAG, "verifyPurchase success.")
                            onSuccess(false)
                        }
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        } else {
            onSuccess(false)
            AppViewModel.getInstance().updateUserPendingVipInfo()
        }
    }

    override fun myRestoreOrderSuccess(
        purchase: Purchase?,
        restore: Boolean,
        status: Status?,
        appData: String?,
        restorePolicy: RestorePolicy?,
    ) {
        super.myRestoreOrderSuccess(purchase, restore, status, appData, restorePolicy)

        hideProgress()

        // Only a SUCCESS status is handled here. Otherwise the progress is hidden and nothing else
        // happens.
        if (status == Status.SUCCESS) {
            appData?.let {
                val decoded: ByteArray = Base64Utils.decode(it)
                val decodeString = String(decoded)
                LogUtils.d("appData decoded: $decodeString")
                try {
                    val jsonObject = JSONObject(decodeString)
                    // getInt throws when "result" is missing, and the catch below absorbs that
                    // along with bad Base64 or JSON.
                    val resultCode = jsonObject.getInt("result")
                    if (resultCode == ErrorCodes.SUCCESS.value) {
                        if (jsonObject.has("response")) {
                            val restoreResponse = jsonObject.optJSONObject("response")
                            restoreResponse?.run {
                                val restoreResult = RestoreResult(this)
                                val user = AppViewModel.getInstance().user.value
                                // The restore finishes at once only when a user is loaded and its
                                // userId equals the restored VIP owner. Otherwise, if a login
                                // secret was returned, the app logs in as that owner. The
                                // LoginOrCreateMessage observer in addSubscriptions then continues
                                // the chain that ends in onSuccess(true). Without a secret,
                                // nothing further happens.
                                if (user != null && user.userId == restoreResult.vipInfo.userId) {
                                    AppViewModel.getInstance().updateUserVipInfo(restoreResult.vipInfo)
                                    onSuccess(true)
                                } else {
                                    restoreResult.loginSecret?.apply {
                                        vm.loginWithRestore(
                                            restoreResult.vipInfo.userId.toString(),
                                            this
                                        )
                                    }
                                }
                            }
                        } else {
                            LogUtils.e("appData eer")
                        }
                    } else {
                        when (resultCode) {
                            // The server reports the transaction as owned by another user.
                            // Confirming retries the restore with USE_OLD_USER, and cancelling
                            // leaves the screen as is.
                            ErrorCodes.TRANSACTION_BELONG_TO_OTHER_USER.value -> {

                                AlertDialog.Builder(this)
                                    .setMessage(R.string.restore_text_membership_desc)
                                    .setNegativeButton(R.string.text_cancel) { d: DialogInterface, _ ->
                                        d.dismiss()
                                    }
                                    .setPositiveButton(R.string.text_confirm) { _, _ ->
                                        restore(RestorePolicy.USE_OLD_USER)
                                    }
                                    .show()
                            }
                            else -> {
                                ToastUtils.showShort(R.string.text_failed)
                                LogUtils.e("appData eer")
                            }
                        }
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        }
    }

    override fun myShowProgress() {
        super.myShowProgress()
    }

    override fun onDestroy() {
        // Releases the billing agent before super.onDestroy. The event is posted only for launches
        // with request code 20 that still have no VIP after this screen.
        billingAgent.destroy()
        if(requestCode != null && requestCode == 20 && !AppViewModel.isVip()) {
            EventBus.getDefault().post(OpenCoreActivityEvent())
        }
        super.onDestroy()
    }

    /**
     * Reads the SKU from the VIP info the callers have just stored, so the success event reports
     * the new membership. The screen always finishes; PremiumFragment opens first only when
     * showPremiumPage is true.
     */
    internal fun onSuccess(restore: Boolean) {
        val vipInfo = AppViewModel.getInstance().vipInfo.value
        val sku = vipInfo?.sku
        if (restore) {
            logBillingEvent("vip_restore_success", bundleOf("type" to sku))
        } else {
            logBillingEvent("vip_buy_success", bundleOf("type" to sku))
        }

        if(showPremiumPage) {
            FragmentHelper.open(PremiumFragment::class.java).launch(this)
        }
        finish()
    }

    /**
     * Wires the post-restore login chain: a login result stores the user and token, then requests
     * VIP info; the VIP result stores it, then requests client config; the config result calls
     * onSuccess(true). Observers are bound to this activity's lifecycle. Each error hides progress
     * but leaves the screen open.
     */
    private fun addSubscriptions() {
        vm.run {
            getObservable(LoginOrCreateMessage::class.java).observe(this@BillingActivity, {
                ResponseUtil.handleResult(it, object : DefaultResponseHandler<LoginOrCreateMessage>() {
                    override fun error(e: Throwable?) {
                        super.error(e)
                        LogUtils.e(LoginOrCreateMessage::class.java.simpleName + " Requested Failed!", e?.message)
                        hideProgress()
                    }

                    override fun success(data: LoginOrCreateMessage?) {
                        super.success(data)
                        LogUtils.d(LoginOrCreateMessage::class.java.simpleName + " Requested Successfully!")
                        data?.also {
                            val user = it.user
                            val accessToken = it.accessToken
                            val userAdditionalData = it.userAdditionalData
                            AppViewModel.getInstance().updateUserAndToken(
                                user, accessToken, userAdditionalData
                            )
                            // Runs after the new user and token are stored, so the upload setup
                            // follows the switched account.
                            InitFileUploadRequest().post()
                            vm.getVipInfo()
                        }
                    }
                })
            })

            getObservable(GetVipCardMessage::class.java).observe(this@BillingActivity, {
                ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetVipCardMessage>() {
                    override fun error(e: Throwable?) {
                        super.error(e)
                        LogUtils.e(GetVipCardMessage::class.java.simpleName + " Requested Failed!", e?.message)
                        hideProgress()
                    }

                    override fun success(data: GetVipCardMessage?) {
                        super.success(data)
                        LogUtils.d(GetVipCardMessage::class.java.simpleName + " Requested Successfully!")
                        data?.also {
                            val vipInfo = data.vipInfo
                            AppViewModel.getInstance().updateUserVipInfo(vipInfo)
                            // The config request is the last step before the restore is reported
                            // as done.
                            vm.getClientConfig()
                        }
                    }
                })
            })

            getObservable(GetConfigMessage::class.java).observe(this@BillingActivity, {
                ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetConfigMessage>() {
                    override fun error(e: Throwable?) {
                        super.error(e)
                        LogUtils.e(GetConfigMessage::class.java.simpleName + " Requested Failed!", e?.message)
                        hideProgress()
                    }

                    override fun success(data: GetConfigMessage?) {
                        super.success(data)
                        LogUtils.d(GetConfigMessage::class.java.simpleName + " Requested Successfully!")
                        data?.also {
                            val clientConfig = data.config
                            AppViewModel.getInstance().setClientConfig(clientConfig)
                                // The restore path from a login switch completes here, which is
                                // why onSuccess gets true.
                                hideProgress()
                                onSuccess(true)
                        }
                    }
                })
            })
        }
    }

    /**
     * Progress stays visible until one of the agent's restore or error callbacks hides it. The
     * restore flag on vm is set before the agent starts.
     */
    internal fun restore(restorePolicy: RestorePolicy = RestorePolicy.Default) {
        showProgress()
        vm.setRestore(true)
        billingAgent.restore(restorePolicy)
    }

    /**
     * Asks for confirmation before restoring with the default policy. Both buttons dismiss the
     * dialog.
     */
    fun showRestoreDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.restore_text_tip)
            .setPositiveButton(R.string.text_confirm) { d: DialogInterface, _ ->
                restore()
                d.dismiss()
            }
            .setNegativeButton(R.string.text_cancel) { d: DialogInterface, _ ->
                d.dismiss()
            }
            .show()
    }

    /**
     * Maps the product type to a SKU id through BillingUtil.productTypeSkuMap. It then finds that
     * SKU in the details loaded by myBillingSetupFinished and starts the agent's purchase for the
     * current user.
     */
    fun startPurchase(productType: ProductType) {

        showProgress()

        // ProductType.None exits here, after progress is already shown.
        if(productType == ProductType.None)
            return

        // The current VIP SKU, if any, is passed to the agent together with the new SkuDetails.
        val vipInfo = AppViewModel.getInstance().vipInfo.value
        val sku = vipInfo?.sku

        // Defining product sku names
        val vipMonthlyId = BillingUtil.productTypeSkuMap[productType]

        // Setting variables for retrieved products
        val purchaseProductSku = vipMonthlyId?.let { productSku ->
            vm.skuDetailsList.value?.find { it.sku == productSku }
        }

        // No purchase starts when the SKU id is unmapped or absent from the loaded list, or when
        // no user is loaded.
        purchaseProductSku?.let { skuDetails ->
            val user = AppViewModel.getInstance().user.value

            user?.run {
                // The user id is passed to the agent as a string.
                billingAgent.purchase(this@BillingActivity, skuDetails, sku, 2, userId.toString())
            }
        }
    }
}
