/*
 * Base fragment for a CMS result page that shows a scrolling CMS view under a toolbar with two
 * layers, a background set of icons and a foreground set, which fade and swap which one takes
 * clicks as the page scrolls. Subclasses supply the feedback, retake, share and back actions, the
 * page name and the logging bundles. doCreateView wires, in order, the back dispatcher, the
 * toolbar, the CMS view and the bottom buttons. A subclass can later call setRVItemClickListener
 * to attach a web view item. That call sends the item's JS messages to the handlers here and feeds
 * the web view's own scroll into the same toolbar fading. The
 * observedWebView/observedTreeObserver/webViewScrollListener fields are set together in
 * setupWebViewScrollListener and cleared together in removeWebViewScrollListener.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.graphics.Rect
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.wish.AddWishMessage
import com.component.generatedAPI.kotlinAPI.wish.DeleteWishByIdMessage
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cmsui2.CmsFactory
import com.zaldanor.android.cmsui2.entity.CmsItemEntity
import com.zaldanor.android.cmsui2.model.JsAddToCollectionParam
import com.zaldanor.android.cmsui2.model.JsAlertParam
import com.zaldanor.android.cmsui2.model.JsClickNameParam
import com.zaldanor.android.cmsui2.model.JsClickSimilarImageParam
import com.zaldanor.android.cmsui2.model.JsClickTabParam
import com.zaldanor.android.cmsui2.model.JsData
import com.zaldanor.android.cmsui2.model.JsFeedbackParam
import com.zaldanor.android.cmsui2.model.JsHealingQuestionnaireParam
import com.zaldanor.android.cmsui2.model.JsImgParam
import com.zaldanor.android.cmsui2.model.JsOpenCareTipsParam
import com.zaldanor.android.cmsui2.model.JsOpenVipPageParam
import com.zaldanor.android.cmsui2.model.JsOpenWebViewParam
import com.zaldanor.android.cmsui2.model.JsPageParam
import com.zaldanor.android.cmsui2.model.JsQuestionnaireParam
import com.zaldanor.android.cmsui2.model.JsReportEventParam
import com.zaldanor.android.cmsui2.model.JsToValuationParam
import com.zaldanor.android.cmsui2.model.JsViewCollectionParam
import com.zaldanor.android.cmsui2.view.child.WebViewItemView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.feedback.FeedbackBottomDialog
import com.zaldanor.android.feedback.FeedbackPopDialog
import com.zaldanor.android.picturexx.dialog.HealingReferralDialog
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.csr.CSRGuidanceBottomSheetDialog
import com.zaldanor.android.picturexx.recognize.csr.ChatBotUtil
import com.zaldanor.android.picturexx.recognize.databinding.FragmentBaseCmsBinding
import com.zaldanor.android.picturexx.recognize.dialog.h5.H5AlertDialog
import com.zaldanor.android.picturexx.recognize.dialog.h5.H5SubPageDialog
import com.zaldanor.android.picturexx.recognize.dialog.valuation.ValuationDiamondH5ResultDialog
import com.zaldanor.android.picturexx.recognize.dialog.valuation.ValuationDiamondSurveyDialog
import com.zaldanor.android.picturexx.recognize.interfaces.OnDialogLifecycleCallback
import com.zaldanor.android.picturexx.recognize.utils.CmsWebJsClickUtil
import com.zaldanor.android.picturexx.recognize.utils.HealingContentManager
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel
import com.zaldanor.android.picturexx.recognize.vm.DistributionViewModel
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.OpenRequestRatingDialogRequest
import com.zaldanor.base.routers.OpenValueEstimateActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.utils.StatusBarUtil
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.data.database.DBManager
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.log2
import kotlin.math.max

/**
 * CMS页面基类
 */
abstract class BaseCmsFragment : BaseFragment<FragmentBaseCmsBinding>() {

    /**
     * These three fields are set and cleared only as a group, so the listener can still be
     * unregistered after the web view's tree observer has changed.
     */
    private var observedWebView: WebView? = null
    private var observedTreeObserver: ViewTreeObserver? = null
    private var runnable: Runnable? = null
    private var webViewScrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Both view models come from getSharedViewModel, so other fragments that ask for the same
     * classes can see this state, such as the current cmsName, itemId and wish uids.
     */
    protected val distributionViewModel by lazy {
        getSharedViewModel(DistributionViewModel::class.java)
    }
    val vm by lazy {
        getSharedViewModel(BaseCmsViewModel::class.java)
    }

    /**
     * Receives native CMS scrolls with all four values, and web view scrolls with the combined
     * scrollY and zeros for the last two arguments. Overriding it does not change how the toolbar
     * fades.
     */
    open var onCmsViewScrollListener: (View, Int, Int, Int) -> Unit = { _, _, _, _ -> }
    /**
     * After layout, initRV looks up R.id.toolbar inside this view to get the sticky and height
     * offsets. View.findViewById also matches the view itself, so the default binding.toolbar can
     * satisfy the lookup.
     */
    open val vsToolbarView: View?
        get() = binding.toolbar
    /**
     * Base bundle for the H5 click events. The handlers put keys such as "content" and "name" into
     * it with also and then log it. The VIP-page branch also reads its "from" key as the billing
     * source.
     */
    protected abstract val logEventBaseParams: Bundle

    /**
     * Final, because every binding field used in this class (toolbar icons, cmsview, llRetake,
     * llShare, llAddToWish, ivWish) must exist in this layout.
     */
    final override fun getLayoutId(): Int {
        return R.layout.fragment_base_cms
    }

    /**
     * Runs in this order: the back callback, then the toolbar padding and click handlers, then the
     * CMS scroll and offset setup, then the bottom buttons. Each of these calls reads binding, so
     * it must be ready by this point.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        initBackPressedDispatcher()

        initToolbar()

        initRV()

        initListener()
    }

    /**
     * Pads both toolbar layers by the status bar height so their icons sit below it. Each action
     * is bound to both the background and foreground icon, and updateToolbarAlpha decides which of
     * the two can be clicked.
     */
    private fun initToolbar() {
        val top: Int = StatusBarUtil.getStatusBarHeight()
        binding.toolbar.setPadding(0, top, 0, 0)
        binding.toolbarBg.setPadding(0, top, 0, 0)
        binding.ivToolbarBackBg.setSingleClickListener {
            logCmsEvent("flow_top_back")
            goBack()
        }
        binding.ivToolbarBackFg.setSingleClickListener {
            logCmsEvent("flow_top_back")
            goBack()
        }
        binding.ivToolbarFeedbackFg.setSingleClickListener {
            feedback(it)
        }
        binding.ivToolbarFeedbackBg.setSingleClickListener {
            feedback(it)
        }
        binding.ivToolbarShareBg.setSingleClickListener {
            logCmsEvent("flow_top_share")
            share()
        }
        binding.ivToolbarShareFg.setSingleClickListener {
            logCmsEvent("flow_top_share")
            share()
        }
        binding.ivToolbarChatbotBg.setSingleClickListener {
            onChatBotClick()
        }
        binding.ivToolbarChatbotFg.setSingleClickListener {
            onChatBotClick()
        }
    }

    /**
     * Each vertical scroll updates the toolbar fade and then forwards to onCmsViewScrollListener.
     * The offsets are set inside post, so the toolbar has been laid out and its bottom is
     * measured; if the lookup fails they fall back to 0.
     */
    private fun initRV() {
        with(binding.cmsview) {
            setOnVerticalScrollChangeListener { view, scrollY, ey, scrollHeight ->
                updateToolbarAlpha(scrollY)
                onCmsViewScrollListener(view!!, scrollY, ey, scrollHeight)
            }
            post {
                val tb = vsToolbarView?.findViewById<ConstraintLayout>(R.id.toolbar)
                setStickyOffset(tb?.bottom ?: 0)
                setAdjustHeightOffset(tb?.bottom ?: 0)
                setAutoAdjustHeightAtBottomView(true)
            }
        }
    }

    /**
     * Maps scroll to a fade fraction x = scrollY / (2·D), where D is the R.dimen.x96 dimension.
     * The toolbar alpha is x and the background icons' alpha is 1 − x, both clamped to 0..1.
     */
    private fun updateToolbarAlpha(scrollY: Int) {
        // For example, scrolling by D gives x = 0.5, so both layers sit at alpha 0.5. Scrolling by
        // 3·D gives x = 1.5, which clamps the toolbar to 1 and the background icons to 0.
        val x = scrollY / (ResUtils.getDimension(R.dimen.x96) * 2)
        binding.toolbar.alpha = x.coerceIn(0F, 1F)
        val bgAlpha = (1 - x).coerceIn(0F, 1F)
        binding.ivToolbarBackBg.alpha = bgAlpha
        binding.ivToolbarFeedbackBg.alpha = bgAlpha
        binding.ivToolbarShareBg.alpha = bgAlpha
        binding.ivToolbarChatbotBg.alpha = bgAlpha

        // The two sets use complementary tests, so exactly one icon of each pair is clickable. At
        // exactly x = 0.5 the background set still holds the clicks.
        binding.ivToolbarBackFg.isClickable = x > 0.5F
        binding.ivToolbarFeedbackFg.isClickable = x > 0.5F
        binding.ivToolbarShareFg.isClickable = x > 0.5F
        binding.ivToolbarChatbotFg.isClickable = x > 0.5F

        binding.ivToolbarBackBg.isClickable = x <= 0.5F
        binding.ivToolbarFeedbackBg.isClickable = x <= 0.5F
        binding.ivToolbarShareBg.isClickable = x <= 0.5F
        binding.ivToolbarChatbotBg.isClickable = x <= 0.5F
    }

    /**
     * Takes the item registered under type 21 in cmsview at the time of the call. If there is
     * none, or it is not a WebViewItemView, neither the scroll listener nor the JS click handler
     * is installed.
     */
    protected open fun setRVItemClickListener() {
        // 为WebViewItemView设置JS点击监听器
        val webViewView = binding.cmsview.getItemByType(21)?.item as? WebViewItemView
        webViewView?.let { webViewItemView ->
            // 设置WebView滚动监听器
            setupWebViewScrollListener(webViewItemView)

            // 设置JS点击事件监听器
            webViewItemView.itemClick = object : ClickListener<JsData> {
                // Each JsData message is routed by the first of its is* flags that is true. The
                // parameter is then cast to the matching Js*Param type, and a message whose
                // parameter has a different type is dropped without any action.
                override fun onClick(view: View, data: JsData) {
                    // Page clicks pass the whole JsData to CmsWebJsClickUtil.linkClick, and only
                    // while the fragment has an activity.
                    val handleClick = { jsPageParam: JsPageParam, jsData: JsData ->
                        activity?.let {
                            CmsWebJsClickUtil.linkClick(jsData)
                        }
                    }
                    when {
                        // Logs the image URL under "content" before the image click is handled.
                        data.isImage -> {
                            (data.parameter as? JsImgParam)?.let { jsParam ->
                                logEvent("h5_jumpimage_click", logEventBaseParams.also {
                                    it.putString("content", jsParam.url)
                                })
                                CmsWebJsClickUtil.imageClick(data)
                            }
                        }

                        data.isFeedback -> {
                            (data.parameter as? JsFeedbackParam)?.let { jsParam ->
                                feedbackClick(jsParam)
                            }
                        }

                        data.isPage -> {
                            (data.parameter as? JsPageParam)?.let { jsParam ->
                                handleClick(jsParam, data)
                            }
                        }

                        data.isLearnMore -> {
                        }

                        // Starts in lifecycleScope, so the web view opening runs as a coroutine
                        // and is cancelled with the fragment.
                        data.isOpenWebView -> {
                            (data.parameter as? JsOpenWebViewParam)?.let { jsParam ->
                                lifecycleScope.launch {
                                    openItemWebView(jsParam)
                                }
                            }
                        }

                        data.isJumpVipPage -> {
                        }

                        data.isOpenVipPage -> {
                            (data.parameter as? JsOpenVipPageParam)?.let { jsParam ->
                                logEvent("itemcontent_openvippage_click", logEventBaseParams.also {
                                    it.putString("name", jsParam.from)
                                })
                                // The billing source is the "from" value in logEventBaseParams, or
                                // "identify" when that key is absent.
                                OpenBillingActivityRequest(logEventBaseParams.getString("from")
                                    ?: "identify").post()
                            }
                        }

                        data.isClickSimilarImage -> {
                            (data.parameter as? JsClickSimilarImageParam)?.let {
                                onH5SimilarImageClick(it)
                            }
                        }

                        data.isAlert -> {
                            (data.parameter as? JsAlertParam)?.let { jsParam ->
                                logEvent("h5_showalert_click", logEventBaseParams.also {
                                    it.putString("content", jsParam.text)
                                    it.putString("name", jsParam.from)
                                })
                                // The dialog's callback dismisses it with state loss allowed, so
                                // closing it does not throw after state is saved.
                                H5AlertDialog.show(childFragmentManager, jsParam.text) {
                                    it.dismissAllowingStateLoss()
                                }
                            }
                        }

                        data.isAddToCollection -> {
                            (data.parameter as? JsAddToCollectionParam)?.let {
                                onAddToCollectionClick(it)
                            }
                        }

                        data.isClickName -> {
                            (data.parameter as? JsClickNameParam)?.let {
                                // Opens the detail page for the clicked uid, with SOURCE.CMSNAME
                                // as the source.
                                OpenDetailActivityRequest(null, it.uid, null, SOURCE.CMSNAME, null, false, true)
                                    .post()
                            }
                        }

                        data.isOpenCareTips -> {
                            (data.parameter as? JsOpenCareTipsParam)?.let {
                                // VIP users open care tips directly. Other users go to billing
                                // with REQUEST_CODE_CARE_TIPS, and the source is "result" when
                                // this is a CmsInfoFragment and "detail" otherwise.
                                when {
                                    AppViewModel.isVip() -> onOpenCareTipsClick(it)
                                    else -> {
                                        OpenBillingActivityRequest(
                                            if (this@BaseCmsFragment is CmsInfoFragment) "result" else "detail",
                                            REQUEST_CODE_CARE_TIPS
                                        )
                                            .post()
                                    }
                                }
                            }
                        }

                        data.isHealingQuestionnaire -> {
                            (data.parameter as? JsHealingQuestionnaireParam)?.let {
                                // Stores the remembered option first.
                                // prepareWebViewStartUpParameters later reads it and sends its
                                // negation as showHealingContent.
                                HealingContentManager.setRememberOption(it.rememberOption)
                                onHealingQuestionnaireClick(it)
                            }
                        }

                        data.isViewCollection -> {
                            (data.parameter as? JsViewCollectionParam)?.let {
                                onViewCollectionClick(it)
                            }
                        }

                        data.isToValuation -> {
                            (data.parameter as? JsToValuationParam)?.let {
                                toValuation(it)
                            }
                        }

                        data.isQuestionnaire -> {
                            (data.parameter as? JsQuestionnaireParam)?.let {
                                onQuestionnaireClick(it)
                            }
                        }

                        data.isClickTab -> {
                            (data.parameter as? JsClickTabParam)?.let {
                            }
                        }

                        data.isReportEvent -> {
                            (data.parameter as? JsReportEventParam)?.let {
                                onH5ReportEvent(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置WebView滚动监听器，用于更新toolbar透明度
     */
    protected open fun setupWebViewScrollListener(webViewItemView: WebViewItemView) {
        // Removes any earlier registration first, so a repeated call never leaves two listeners
        // running. If the item has no web view yet, nothing is registered, and any earlier
        // registration stays in place.
        val webView = webViewItemView.webView
        if (webView != null) {
            removeWebViewScrollListener()
            val listener = ViewTreeObserver.OnScrollChangedListener {
                onWebViewScrollChanged(webView)
            }
            webViewScrollListener = listener
            observedWebView = webView
            // Stores the observer that was used to register, since a tree observer taken before
            // attachment stops being alive once the view joins a window.
            observedTreeObserver = webView.viewTreeObserver
            webView.viewTreeObserver.addOnScrollChangedListener(listener)
        }
    }

    /**
     * Adds the outer CMS scroll to the web view's own scroll, so the toolbar keeps fading while
     * content scrolls inside the web view. For example, outer 200 plus inner 300 gives 500.
     */
    private fun onWebViewScrollChanged(webView: WebView) {
        val webViewScrollY = webView.scrollY
        val scrollY = binding.cmsview.scrollY + webViewScrollY
        updateToolbarAlpha(scrollY)
        onCmsViewScrollListener(
            webView,
            scrollY,
            0,
            0
        )
    }

    /**
     * Tries both the stored observer and the web view's current one, skipping any that is no
     * longer alive, because either may hold the listener. Calling it again after cleanup does
     * nothing, since the fields are already null.
     */
    private fun removeWebViewScrollListener() {
        webViewScrollListener?.let { listener ->
            observedTreeObserver?.takeIf { it.isAlive }?.removeOnScrollChangedListener(listener)
            observedWebView?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnScrollChangedListener(listener)
        }
        webViewScrollListener = null
        observedWebView = null
        observedTreeObserver = null
    }

    private fun initBackPressedDispatcher() {
        // Enabled from the start and tied to this fragment's lifecycle, so every back press goes
        // to goBack while the fragment is started. The callback is dropped when the fragment is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    protected abstract fun feedback(view: View)

    protected abstract fun retake()

    protected abstract fun share()

    /**
     * Called from the system back press and from both toolbar back icons.
     */
    abstract fun goBack()

    protected open fun onRecyclerViewScroll(recyclerView: RecyclerView, recyclerViewState: Int) {
    }

    protected open fun onRecyclerViewScrollToBottom(recyclerView: RecyclerView) {
    }

    protected open fun onResultItemSelect(position: Int) {
    }

    protected open fun webLoadFinish() {
    }

    /**
     * Only logs the event, with the questionnaire's source and type.
     */
    private fun onQuestionnaireClick(questionnaireParam: JsQuestionnaireParam) {
        logEvent("itemcontent_questional_click", logEventBaseParams.also {
            it.putString("name", questionnaireParam.from)
            it.putString("type", questionnaireParam.type)
        })
    }

    /**
     * Does nothing unless the fragment is attached and vm.cmsName has a uid. Three listed uids go
     * to the jewelry valuation, and every other uid opens the diamond survey.
     */
    private fun toValuation(it: JsToValuationParam) {
        if (isAdded()) {
            vm.cmsName?.uid?.let { uid ->
                logEvent("itemcontent_tovaluation_click", logEventBaseParams)
                val fm = supportFragmentManager
                if (uid == "br9qtuux"
                    || uid == "wsxs1j9p"
                    || uid == "mzujssgm"
                ) {
                    onJewelryValuation()
                } else {
                    // The survey result is used only if the fragment is still attached and range,
                    // color and clarity are all non-null. Otherwise the result dialog is not
                    // shown.
                    ValuationDiamondSurveyDialog.open(fm) { _, range, color, clarity ->
                        if (!isAdded()) {
                            return@open
                        }

                        if (range == null || color == null || clarity == null) return@open

                        ValuationDiamondH5ResultDialog.showDialog(
                            fm,
                            range,
                            color,
                            clarity
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the value estimate screen, but only while the fragment is attached and has a context.
     */
    protected open fun onJewelryValuation() {
        if (!isAdded()) {
            return
        }
        context?.let { OpenValueEstimateActivityRequest(it).post() }
    }

    /**
     * Only logs the event. Subclasses may override it to act on the click.
     */
    protected open fun onViewCollectionClick(viewCollectionParam: JsViewCollectionParam) {
        logEvent("itemcontent_viewcollection_click", logEventBaseParams.also {
            it.putString("name", viewCollectionParam.from)
        })
    }

    /**
     * Copies any extra keys into basicBundle and logs the result under the given event. For
     * example, "flow_top_back" with no data logs basicBundle as it is.
     */
    private fun logCmsEvent(event: String, data: Bundle? = null) {
        val bundle = basicBundle
        data?.let { bundle.putAll(data) }
        logEvent(event, bundle)
    }

    protected abstract val basicBundle: Bundle

    protected abstract val pageName: String

    private fun showCSRGuidanceDialog(
        feedbackContent: String,
        from: String,
        name: String,
        uid: String,
        itemId: Long?
    ) {
        // When the user presses send in the guidance sheet, the customer service chat bot opens
        // with the typed feedback, the item name, the uid, the itemId and the source the sheet
        // reports.
        CSRGuidanceBottomSheetDialog.show(parentFragmentManager, this, feedbackContent, from)
            .onSendClick = { userFeedback, fromSource ->
                ChatBotUtil.openCustomerServiceChatBot(
                    this,
                    name,
                    userFeedback,
                    uid,
                    itemId,
                    fromSource
                )
            }
    }

    /**
     * Requires the fragment to be attached, an activity and a uid in the parameter; a missing
     * layoutName becomes "". itemId goes to the dialog as text and returns as toLongOrNull, so an
     * itemId whose text is not a number, such as "null", reaches the chat bot as null.
     */
    private fun feedbackClick(jsFeedbackParam: JsFeedbackParam) {
        if (!isAdded()) {
            return
        }
        activity?.let { context ->
            val itemId = vm.itemId.toString()
            val uid = jsFeedbackParam.uid ?: return@let
            val name = jsFeedbackParam.layoutName ?: ""
            val currentPageName = pageName
            val dialog = FeedbackBottomDialog(context)
            dialog.onSubmitCallback = { feedbackContent ->
                showCSRGuidanceDialog(
                    feedbackContent,
                    currentPageName,
                    name,
                    uid,
                    itemId.toLongOrNull()
                )
            }
            dialog.showDialog(itemId, uid, name, currentPageName)
        }
    }

    /**
     * Loads all wish uids on the IO dispatcher, sorts them ascending and stores them in
     * vm.wishUids. If the read throws, it stores null and logs the stack trace only in debug mode.
     * It also observes add-wish and delete-wish results and hands each to a response handler bound
     * to this fragment.
     */
    protected open fun addSubscriptions() = vm.run {
        lifecycleScope.launch(Dispatchers.IO) {
            wishUids = try {
                DBManager.wishDao.getAllWishUids()?.sorted()?.toMutableList()
            } catch (ex: Exception) {
                if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(ex))
                null
            }
        }

        getObservable(AddWishMessage::class.java).observe(this@BaseCmsFragment) {
            ResponseUtil.handleResult(it!!, AddWishResponseHandler(this@BaseCmsFragment))
        }
        getObservable(DeleteWishByIdMessage::class.java).observe(this@BaseCmsFragment) {
            ResponseUtil.handleResult(it!!, DeleteWishResponseHandler(this@BaseCmsFragment))
        }
    }

    /**
     * Each bottom button logs its events before acting. Retake logs two events, the second
     * carrying the current itemId and cms uid.
     */
    private fun initListener() {
        binding.llRetake.setSingleClickListener(600) {
            logCmsEvent("flow_bottom_retake")
            logCmsEvent("retake_bottom", logEventBundleOf(
                "id" to vm.itemId,
                "code" to vm.cmsName?.uid
            ))
            retake()
        }
        binding.llShare.setSingleClickListener(600) {
            logCmsEvent("flow_button_share")
            share()
        }
        binding.llAddToWish.setSingleClickListener(600) {
            logCmsEvent("add_to_wishlist", logEventBundleOf(
                "status" to binding.ivWish.isSelected
            ))
            // The selected state of ivWish is read as the current wish status. An unselected heart
            // shows progress and adds the wish, while a selected one deletes it.
            if (!binding.ivWish.isSelected) {
                showProgress()
                addToWish()
            } else {
                deleteWish()
            }
        }
    }

    /**
     * A null result from addWishes means no add went ahead, so the progress started by the click
     * is hidden at once. Otherwise it stays visible after this method returns.
     */
    private fun addToWish() {
        if (vm.addWishes() == null) {
            hideProgress()
        }
    }

    protected open fun onChatBotClick() {}

    /**
     * When cmsName or its uid is null, nothing runs and no progress is shown. Otherwise the delete
     * by uid runs on the IO dispatcher.
     */
    private fun deleteWish() = vm.cmsName?.uid?.let {
        showProgress()
        lifecycleScope.launch(Dispatchers.IO) {
            deleteWishByUid(it)
        }
    }

    /**
     * This and showAddCollectionButton mirror each other. When the add collection view is hidden,
     * share moves to the bottom bar; when it is shown, share moves to the toolbar. The floating
     * button container stays visible here only on a vault page.
     */
    protected fun hideAddCollectionButton(isVaultPage: Boolean) {
        view?.findViewById<ConstraintLayout?>(R.id.add_collection)?.visibility = View.GONE
        binding.llShare.visibility = View.VISIBLE
        binding.ivToolbarShareBg.visibility = View.GONE
        binding.ivToolbarShareFg.visibility = View.GONE
        binding.llFloatingBtnContainer.visibility = if (isVaultPage) View.VISIBLE else View.GONE
    }

    protected fun showAddCollectionButton() {
        view?.findViewById<ConstraintLayout?>(R.id.add_collection)?.let {
            it.visibility = View.VISIBLE
        }
        binding.llShare.visibility = View.GONE
        binding.ivToolbarShareBg.visibility = View.VISIBLE
        binding.ivToolbarShareFg.visibility = View.VISIBLE
        binding.llFloatingBtnContainer.visibility = View.VISIBLE
    }

    private fun openHealingReferralDialog() {
        val healingReferralDialogListener = object : HealingReferralDialog.OnHealingReferralDialogListener {
            override fun onShow() {
                val from = when (this@BaseCmsFragment) {
                    is CmsDetailFragment -> when (vm.source) {
                        SOURCE.COLLECTION -> "result_collection"
                        SOURCE.WISH -> "result_wishlist"
                        SOURCE.HISTORY -> "result_history"
                        SOURCE.INDEXMODEL -> "result_search"
                        else -> "result"
                    }

                    else -> "identify"
                }
                logEvent("healingreferraldialog_show", logEventBundleOf(
                    "from" to from,
                ))
            }

            override fun onCloseDialogClick() {
                logEvent("healingreferraldialog_close_click")
            }

            override fun onDownloadButtonClick() {
                logEvent("healingreferraldialog_download_click")
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app.adjust.com/ADJUST_TRACKER_TOKEN?campaign=rock")
                )
                startActivity(intent)
            }
        }
        if (AppViewModel.getInstance().getLanguageCode() == LanguageCode.English && !HealingReferralDialog.checkIfHasShown() && !AppViewModel.isVip()) {
            HealingReferralDialog.show(supportFragmentManager, healingReferralDialogListener)
        }
    }

    /**
     * Returns true only when the rating request is posted. It returns false for samples, when a
     * condition below fails, when checkAndShow refuses, or when there is no activity.
     */
    protected fun checkReviewingScenario5(
        localCount: Int,
        isSample: Boolean,
        top1Confidence: Double,
        callback: () -> Unit = {},
    ): Boolean {
        if (isSample) return false
        val now = System.currentTimeMillis()
        // With no user or no creation time this becomes 0, so the account looks decades old and
        // the threshold sits at the floor MIN_REVIEW_CONFIDENCE.
        val userCreateTime = AppViewModel.getInstance().getUser().getValue()?.createdAt?.time ?: 0L
        // A second example of the rule below: a 3-day-old account with confidence 0.3 and
        // localCount 20 still qualifies through the multiple-of-10 branch, as long as the last
        // prompt was over a day ago.
        val used = now - userCreateTime
        val last =
            PersistData.get("key_last_recognize_time", 0L)
        // 86,400,000 ms, which fits in an Int.
        val onceDayMillis = 1000 * 60 * 60 * 24
        // Three conditions must all hold: the account is more than one day old; either the
        // confidence clears the decaying threshold or localCount is a non-zero multiple of 10; and
        // the last prompt was more than a day ago. The threshold starts at BASE_REVIEW_CONFIDENCE and
        // drops 0.05 per doubling of account age in days, with MIN_REVIEW_CONFIDENCE as the floor.
        // For example, 4 days gives 0.65 − 0.05·2 = 0.55, and from 8 days on it stays at 0.5.
        if (used > onceDayMillis
            && (
                    top1Confidence >= max(
                BASE_REVIEW_CONFIDENCE - 0.05 * log2(used * 1.0 / onceDayMillis),
                MIN_REVIEW_CONFIDENCE
            )
                            || (localCount != 0
                            && localCount % 10 == 0)
                    )
            && System.currentTimeMillis() - last > onceDayMillis
        ) {
            // When the request is posted, the method stores the current confidence and time. The
            // stored confidence is what checkReviewingScenario3 later compares, and the stored
            // time makes any call within the next day fail.
            if (OpenRequestRatingDialogRequest.checkAndShow()) {
                // With no activity it returns false before anything is persisted.
                val manager = activity?.supportFragmentManager ?: return false
                OpenRequestRatingDialogRequest(manager, RatingDismissCallback(callback)).post()
                if (!isSample) {
                    PersistData.set("key_last_top_1_confidence", top1Confidence)
                }
                PersistData.set(
                    "key_last_recognize_time",
                    System.currentTimeMillis()
                )
                return true
            }
        }
        return false
    }

    /**
     * BASE_REVIEW_CONFIDENCE is the starting confidence threshold and MIN_REVIEW_CONFIDENCE the
     * lowest value the decaying threshold can reach.
     */
    companion object {
        const val MIN_REVIEW_CONFIDENCE = 0.5
        const val BASE_REVIEW_CONFIDENCE = 0.65
        /**
         * Request code passed to billing from the care tips branch of the JS click handler.
         */
        private const val REQUEST_CODE_CARE_TIPS = 10001
    }

    /**
     * Builds the anchor rectangle from the view's position in the window and its size, and opens
     * the pop feedback there. A submit leads to the CSR guidance sheet, and any exception is
     * swallowed and logged only in debug mode.
     */
    protected fun onNativeFeedbackClick(
        view: View,
        itemId: Long,
        uid: String,
        layoutName: String,
        pageName: String
    ) {
        try {
            val locations = IntArray(2)
            view.getLocationInWindow(locations)
            val x = locations[0]
            val y = locations[1]
            val rect = Rect(x, y, x + view.width, y + view.height)
            val feedbackPopDialog = FeedbackPopDialog()
            feedbackPopDialog.onSubmitCallback = { feedbackContent ->
                showCSRGuidanceDialog(feedbackContent, pageName, layoutName, uid, itemId)
            }
            feedbackPopDialog.openByResult(
                rect,
                itemId.toString(),
                uid,
                layoutName,
                pageName
            )
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * Needs two confident results in a row, measured against BASE_REVIEW_CONFIDENCE. For example,
     * stored 0.7 with current 0.8 returns true, while stored 0.6 returns false. It returns true
     * whether or not a dialog actually appears.
     */
    protected fun checkReviewingScenario3(
        isSample: Boolean,
        top1Confidence: Double,
        callback: () -> Unit
    ): Boolean {
        if (isSample) return false
        val last =
            PersistData.get("key_last_top_1_confidence", 0.0)
        // Both the stored confidence and the current one must exceed BASE_REVIEW_CONFIDENCE, so this
        // needs two confident results in a row.
        if (last > BASE_REVIEW_CONFIDENCE && top1Confidence > BASE_REVIEW_CONFIDENCE) {
            // If the rate dialog does not show, this method records the confidence and time and
            // calls callback itself. If it shows, callback goes into ReviewDismissListener and is
            // not called here.
            if (!ReviewDialogUtil.checkAndShowRateStarDialog(
                    activity,
                    ReviewDismissListener(isSample, top1Confidence, callback)
                )
            ) {
                if (!isSample) {
                    PersistData.set("key_last_top_1_confidence", top1Confidence)
                }
                PersistData.set(
                    "key_last_recognize_time",
                    System.currentTimeMillis()
                )
                callback()
            }
            return true
        }
        return false
    }

    /**
     * Unregisters the web view listener before super.onDestroyView, while the view and its tree
     * observer still exist.
     */
    override fun onDestroyView() {
        removeWebViewScrollListener()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        runnable?.let { view?.removeCallbacks(it) }
        // Safe to call after onDestroyView has already cleaned up, because it only acts on fields
        // that are still set.
        removeWebViewScrollListener()
    }

    /**
     * Prepares parameters for WebView startup based on current user state.
     * This is a common implementation that can be overridden by subclasses if needed.
     *
     * @return Map containing the configured startup parameters
     */
    protected open fun prepareWebViewStartUpParameters(): MutableMap<String, Any> {
        // Returns a mutable map so createWebView can add uid, itemId and from. showHealingContent
        // is true unless the user chose to remember the healing option.
        return mutableMapOf(
            "os" to "android",
            "appVersion" to AppContext.getConfig("APP_VERSION"),
            "h5Version" to "",
            "languageCode" to AppViewModel.getInstance().getLanguageCode().getValue(),
            "countryCode" to AppViewModel.getInstance().getCountryCode(),
            "vip" to AppViewModel.isVip(),
            "isTrial" to AppViewModel.isTrial(),
            "showHealingContent" to !HealingContentManager.getRememberOption()
        )
    }

    protected open fun onAddToCollectionClick(addToCollectionParam: JsAddToCollectionParam) {
        logEvent("itemcontent_addcollection_click", logEventBaseParams.also {
            it.putString("name", addToCollectionParam.from)
        })
    }
    /**
     * Shows progress only while the static URL for "handy_tips" with this id is requested. A null
     * or empty URL ends the flow quietly. Otherwise a web view dialog opens with the care tips
     * title and string1 passed as tabName.
     */
    open fun onOpenCareTipsClick(jsOpenCareTipsParam: JsOpenCareTipsParam) {
        val id = jsOpenCareTipsParam.id
        val param = jsOpenCareTipsParam.string1
        lifecycleScope.launch {
            showProgress()
            val staticUrl = vm.requestGetStaticUrlMessage("handy_tips", id)
            hideProgress()
            if (staticUrl.isNullOrEmpty()) return@launch
            openCommonWebViewDialog(staticUrl = staticUrl,
                title = ResUtils.getString(R.string.value_rockresult_caretips),
                startupParams = mutableMapOf<String, Any>("tabName" to param))
        }
    }

    /**
     * Opens an H5 sub page with the given URL, title and startup parameters, and passes
     * logEventBaseParams for its events. The lifecycle callbacks do nothing here.
     */
    open suspend fun openCommonWebViewDialog(
        staticUrl: String,
        title: String,
        startupParams: Map<String, Any>
    ) {
        H5SubPageDialog.open(
            supportFragmentManager,
            staticUrl,
            title,
            startupParams,
            logEventBaseParams,
            object : OnDialogLifecycleCallback {
                override fun onClose() {
                }

                override fun onShow() {
                }
            })
    }

    /**
     * Every parameter from the H5 message is added as a string to a fresh basic bundle and logged
     * under the event name the page sent.
     */
    private fun onH5ReportEvent(jsReportEventParam: JsReportEventParam) {
        val bundle = basicLogEventBundle
        jsReportEventParam.params.forEach { t, u ->
            bundle.putString(t, u)
        }
        logEvent(jsReportEventParam.eventName, bundle)
    }

    /**
     * A new bundle is built on each access, so adding to it never affects later reads. For
     * example, a CmsDetailFragment opened from SOURCE.WISH gives from = "wishlist", and
     * SOURCE.INDEXMODEL falls back to "cmsname".
     */
    protected val basicLogEventBundle: Bundle
        get() {
            val from = when (this) {
                is CmsInfoFragment -> "identify"
                is CmsDetailFragment -> when (vm.source) {
                    SOURCE.COLLECTION -> "collection"
                    SOURCE.WISH -> "wishlist"
                    SOURCE.HISTORY -> "history"
                    else -> "cmsname"
                }

                else -> ""
            }
            val bundle = logEventBundleOf(
                "id" to vm.itemId,
                "code" to vm.cmsName?.uid,
                "from" to from
            )
            LogUtils.e("BaseCmsFragment", bundle)
            return bundle
        }

    /**
     * Logs the source, the chosen value and the remember option as name, string1 and string2.
     */
    private fun onHealingQuestionnaireClick(it: JsHealingQuestionnaireParam) {
        val bundle = logEventBundleOf(
            "name" to it.from,
            "string1" to it.value,
            "string2" to it.rememberOption,
        )
        logEvent("healingconfirm_click", bundle)
    }

    protected open fun onH5SimilarImageClick(param: JsClickSimilarImageParam) {
    }

    /**
     * Returns null when there is no context or cmsName has no light static URL. The uid, itemId
     * and from keys are added after the shared startup parameters, so they replace any entries
     * with the same key.
     */
    protected open fun createWebView(
        cmsName: CmsName,
        from: String,
        feedBackEnable: Boolean = false,
        downloadEnable: Boolean = true,
    ): CmsItemEntity? {
        val uid = cmsName.uid
        val itemId = vm.itemId
        val params = prepareWebViewStartUpParameters()
        params["uid"] = uid
        params["itemId"] = itemId
        params["from"] = from
        val cmsWebView = context?.let { context ->
            cmsName.cmsStaticUrl?.lightUrl?.let { staticUrl ->
                CmsFactory.createWebView(
                    context,
                    staticUrl,
                    feedBackEnable,
                    downloadEnable,
                    from,
                    params
                )
            }
        }
        return cmsWebView
    }

}
