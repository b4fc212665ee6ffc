/*
 * Shows the detail page for one recognized item: a collapsing header and name card drawn into view
 * stubs above a CMS list that hosts a web view, a distribution block and, for VIP users, a
 * contact-us entry. Two response observers registered in addSubscriptions hand results to handler
 * classes, which are expected to end in doAfterFetchData. doAfterFetchData picks a path by
 * vm.source, checks the local collection database where needed and calls onItemLoaded once to
 * build the content. The flags itemLoaded and hasBeenAddedToCollection, the nameCardItem reference
 * and similarGalleryList are shared between the build step, the web view startup parameters, the
 * JS callbacks and onResume. Exit, correction and renaming flows write to the repository and local
 * DAOs on Dispatchers.IO and then switch back to the main thread.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cmsui2.entity.CmsItemEntity
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.model.JsAddToCollectionParam
import com.zaldanor.android.cmsui2.model.JsClickSimilarImageParam
import com.zaldanor.android.cmsui2.model.JsViewCollectionParam
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.entity.CustomNameCardItem
import com.zaldanor.android.picturexx.entity.CustomNewNameCardItem
import com.zaldanor.android.picturexx.extensions.CmsNameExt
import com.zaldanor.android.picturexx.extensions.formula
import com.zaldanor.android.picturexx.fragment.CollectionDetailEditDialogFragment
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.dialog.CorrectResultDialog
import com.zaldanor.android.picturexx.recognize.dialog.EditNameDialog
import com.zaldanor.android.picturexx.recognize.entity.CustomCmsContentFeedbackItem
import com.zaldanor.android.picturexx.recognize.entity.CustomDetailHeaderItem
import com.zaldanor.android.picturexx.recognize.entity.CustomDistributionItem
import com.zaldanor.android.picturexx.recognize.entity.CustomSimilarGalleryItem
import com.zaldanor.android.picturexx.recognize.entity.GalleryData
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil
import com.zaldanor.android.picturexx.widget.WidgetNameCardView
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.OpenFeedbackAndConsultDialogRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.events.RefreshMePageEvent
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class CmsDetailFragment() : BaseCmsFragment() {

    /**
     * Keeps the flag in the arguments bundle rather than in a field, so it is still there when the
     * system recreates the fragment through the no-argument constructor.
     */
    constructor(showTopButtons: Boolean) : this() {
        arguments = bundleOf("arg_show_top_buttons" to showTopButtons)
    }

    /**
     * Falls back to true both when there are no arguments and when the key is missing, so a
     * fragment created with the no-argument constructor shows the toolbar.
     */
    private val showTopButtons by lazy { arguments?.getBoolean("arg_show_top_buttons", true) ?: true }

    companion object {
        val TAG = "CmsDetailFragment"
    }

    /**
     * Sent to the web view as "isCollected". onItemLoaded keeps it in step with the latest
     * collection lookup, and onResume pushes it again.
     */
    private var hasBeenAddedToCollection = false
    /**
     * Guards onItemLoaded so the page content is built only once per view. The collection LiveData
     * observers can emit many times, and later emissions only refresh hasBeenAddedToCollection.
     */
    private var itemLoaded = false
    internal var suggestName: String? = null
    /**
     * Holds the name card drawn into the vs_name_card stub, so a suggested name can be applied to
     * it later when the list has no card of type 1001.
     */
    internal var nameCardItem: CustomNameCardItem? = null
    /**
     * Filled by prepareSimilarImages in the same order as the URL list given to the web view, so
     * an index coming back from the page points at the matching GalleryData.
     */
    private val similarGalleryList = mutableListOf<GalleryData>()

    /**
     * The getter builds the bundle again on every read, so a caller such as onH5SimilarImageClick
     * can add keys to its own copy. Sources other than COLLECTION, HISTORY and WISH are all
     * reported as "search".
     */
    override val logEventBaseParams: Bundle get() {
        val from = when (vm.source) {
            SOURCE.COLLECTION -> "collection"
            SOURCE.HISTORY -> "history"
            SOURCE.WISH -> "wish_list"
            else -> "search"
        }
        val cmsName = vm.cmsName
        return logEventBundleOf(
            "from" to from,
            "id" to vm.itemId,
            "code" to cmsName?.uid,
        )
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Logged before super.doCreateView, so the open event is sent even if the base setup
        // fails.
        logEvent("itemdetail_open", logEventBaseParams)
        super.doCreateView(savedInstanceState)
        // Reset for each new view, so the content is built again into this view's binding and not
        // skipped because an earlier view was already filled.
        itemLoaded = false
        if (vm.showCmsMember) {
            binding.llFloatingBtnContainer.isVisible = false
        }
        // Observers are registered with this fragment as lifecycle owner. They feed the two
        // response handlers, which lead into doAfterFetchData.
        addSubscriptions()

        // Shows the refresh spinner while data loads. Every branch of doAfterFetchData that calls
        // onItemLoaded also stops it and disables pull-to-refresh.
        binding.srl.isRefreshing = true

        if (showTopButtons) {
            // 显示顶部工具栏
            binding.toolbar.isVisible = true
            binding.toolbarBg.isVisible = true
            // 初始化cmsview的顶部padding（基于toolbar高度）
            setupCmsViewTopPadding()
        } else {
            binding.toolbar.isVisible = false
            binding.toolbarBg.isVisible = false
        }
        // The chatbot toolbar icons stay hidden in both toolbar modes.
        binding.ivToolbarChatbotBg.isVisible = false
        binding.ivToolbarChatbotFg.isVisible = false

        // 设置cmsview滚动监听，处理header的滚动效果
        onCmsViewScrollListener = { _, scrollY, _, _ ->
            handleCmsViewScroll(scrollY.toInt())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same base params as the open event, so the open and close events can be matched
        // by id and code.
        logEvent("itemdetail_close", logEventBaseParams)
    }

    override val pageName get() = TAG

    override fun retake() {
        OpenCoreActivityRequest("detail_take_picture").post()
        finish()
    }

    override fun goBack() {
        quitPage()
    }

    override fun share() {
        ShareUtil.shareItem(
            context,
            vm.itemDetail?.name?.takeIf { it.isNotEmpty() } ?: vm.cmsName?.name?.preferredName ?: ""
        )
    }

    override fun feedback(view: View) {
        val cmsName = vm.cmsName
        // The event is logged on every click, but the feedback handler is only called when the
        // name uid is present.
        logEvent("detail_feedback_click", logEventBundleOf(
            "id" to vm.itemId,
            "code" to cmsName?.uid
        ))
        vm.cmsName?.name?.uid?.let { uid ->
            onNativeFeedbackClick(
                view,
                vm.itemId,
                uid,
                "name_card",
                "result_detail"
            )
        }
    }

    override fun onRecyclerViewScrollToBottom(recyclerView: RecyclerView) {
        super.onRecyclerViewScrollToBottom(recyclerView)
        val cmsName = vm.cmsName
        logEvent("result_scrolltobottom", logEventBundleOf(
            "id" to vm.itemId,
            "code" to cmsName?.uid,
            "from" to "detail_result"
        ))
    }


    override fun addSubscriptions() {
        super.addSubscriptions()
        // item_detail
        vm.getObservable(GetItemDetailMessage::class.java).observe(this) { response ->
            ResponseUtil.handleResult(response, ItemDetailResponseHandler(this))
        }
        // cms_name
        vm.getObservable(GetCmsNameMessage::class.java).observe(this) { response ->
            ResponseUtil.handleResult(response, CmsNameResponseHandler(this))
        }
    }

    internal fun doAfterFetchData() {
        // Each source takes a different route to the collected state. COLLECTION looks up by
        // collection id, HISTORY by item id, NAMECARD counts as collected without a lookup, and
        // every other source counts as not collected.
        if (vm.source == SOURCE.COLLECTION || vm.source == SOURCE.COLLECTION_EDIT) {
            // Check if the collection exists in local database
            DBManager.collectionDao.getItemByCollectionId(vm.collectionId)
                .observe(this) { collectionDBEntity ->
                    if (collectionDBEntity != null) {
                        // On the collection page the add button is replaced. isVaultPage depends
                        // on whether the CMS member layout is in use.
                        hideAddCollectionButton(isVaultPage = !vm.showCmsMember)
                    } else {
                        showAddCollectionButton()
                        view?.findViewById<View?>(R.id.add_collection)
                            ?.setOnClickListener { jumpToCollectEdit("detail") }
                    }
                    // The LiveData can emit again when the collection row changes. The first
                    // emission builds the page, and later ones only update
                    // hasBeenAddedToCollection through the itemLoaded guard.
                    onItemLoaded(collectionDBEntity, collectionDBEntity != null)
                    binding.srl.isRefreshing = false
                    binding.srl.isEnabled = false
                }
        } else if (vm.source == SOURCE.HISTORY) {
            // With an itemId of 0, no lookup runs, so this branch never calls onItemLoaded and
            // never stops the spinner.
            if (vm.itemId != 0L) {
                // Check if the item exists in local collection database
                DBManager.collectionDao.getItemByItemId(vm.itemId)
                    .observe(this) { collectionDBEntity ->
                        if (collectionDBEntity != null) {
                            // Item is in collection database, so it is collected
                            hideAddCollectionButton(isVaultPage = !vm.showCmsMember)
                        } else {
                            // Item is not in collection database
                            showAddCollectionButton()
                        }
                        // The click listener is set whether or not the item is collected. When the
                        // button is hidden it has no visible effect.
                        view?.findViewById<View?>(R.id.add_collection)
                            ?.setOnClickListener { jumpToCollectEdit("detail") }
                        onItemLoaded(addedToCollection = collectionDBEntity != null)
                        binding.srl.isRefreshing = false
                        binding.srl.isEnabled = false
                        // Posted to the view's message queue, so it runs after onItemLoaded has
                        // finished its view changes. Only a found collection row shows the
                        // see-details entry, which opens that row as a COLLECTION detail.
                        view?.post {
                            collectionDBEntity?.let {
                                view?.findViewById<LinearLayout?>(R.id.ll_see_detail_container)?.isVisible =
                                    true
                                logEvent("collection_see_details_show")
                                view?.findViewById<TextView?>(R.id.tv_see_detail)
                                    ?.setSingleClickListener { _ ->
                                        logEvent("collection_see_details")
                                        // 跳转到收藏详情页面
                                        OpenDetailActivityRequest(
                                            it.itemId,
                                            it.uid,
                                            it.collectionId,
                                            SOURCE.COLLECTION,
                                            it.createdAt,
                                            false,
                                            false,
                                        ).post()
                                    }
                            }
                        }
                    }
            }
        } else if (vm.source == SOURCE.NAMECARD) {

            // A name card source is treated as already collected, so the add button is hidden and
            // the web view receives isCollected true.
            hideAddCollectionButton(isVaultPage = false)
            onItemLoaded(addedToCollection = true)
            binding.srl.isRefreshing = false
            binding.srl.isEnabled = false
        } else {
            // Any other source, such as search or wish, starts as not collected and offers the
            // add-to-collection action.
            showAddCollectionButton()

            view?.findViewById<View?>(R.id.add_collection)
                ?.setOnClickListener { jumpToCollectEdit("detail") }
            onItemLoaded(addedToCollection = false)
            binding.srl.isRefreshing = false
            binding.srl.isEnabled = false
        }
    }

    override val basicBundle get() = logEventBundleOf("name" to "result_detail")

    /**
     * collectionDBEntity is passed only on the COLLECTION path, where the header uses that row's
     * images. For the other sources the default null makes getHeaderImages use the current detail
     * image.
     */
    private fun onItemLoaded(collectionDBEntity: CollectionDBEntity? = null, addedToCollection: Boolean) {
        // Repeated calls must not inflate the stubs a second time or add duplicate list items, so
        // they stop here after recording the new collected state.
        if (itemLoaded) {
            hasBeenAddedToCollection = addedToCollection
            return
        }
        itemLoaded = true
        checkWishStatus()
        // With a CMS name, the header and name card are drawn into view stubs above the web view.
        // Without one, simpler header, name card and feedback items are added directly to the CMS
        // list.
        if (vm.cmsName != null) {
            vm.cmsName?.let { nameCard ->
                hasBeenAddedToCollection = addedToCollection
                onItemLoadedV2(nameCard)
                binding.llHeaderNamecardContainer.isVisible = true
                val detailHeader = CustomDetailHeaderItem.create(
                    getHeaderImages(collectionDBEntity),
                    vm.addedTime,
                    vm.hideEmptyHeader,
                    TAG
                )
                detailHeader?.let { detailHeaderItem ->
                    setupDetailHeaderView(detailHeaderItem, nameCard)
                }
                // The check is true when the header is null as well as when it is empty. In both
                // cases the new name card style is used, the back icons get a shadowed style and
                // the toolbar feedback icons are hidden.
                if (detailHeader?.isEmptyHeader() != false) {
                    binding.ivToolbarBackFg.setImageResource(R.drawable.icon_arrow_back_black_shadowed)
                    binding.ivToolbarBackBg.setImageResource(R.drawable.icon_arrow_back_black_shadowed)
                    binding.ivToolbarFeedbackBg.isVisible = false
                    binding.ivToolbarFeedbackFg.isVisible = false
                    setupNewNameCardView(nameCard)
                } else {
                    setupNameCardView(nameCard, CmsDetailFragmentNameCardListener(nameCard, this))
                }
                // The contact-us item is only added for VIP users. Its "from" value uses its own
                // mapping, which adds INDEXMODEL and reports unknown sources as "result_cms_name".
                if (AppViewModel.isVip()) {
                    CustomCmsContentFeedbackItem.create(
                        object : CustomCmsContentFeedbackItem.ContactUsListener {
                            override fun onClick() {
                                val from = when (vm.source) {
                                    SOURCE.COLLECTION -> "result_collection"
                                    SOURCE.HISTORY -> "result_history"
                                    SOURCE.WISH -> "result_wish"
                                    SOURCE.INDEXMODEL -> "result_search"
                                    else -> "result_cms_name"
                                }
                                logEvent("result_contact_us", logEventBundleOf("from" to from))
                                OpenFeedbackAndConsultDialogRequest(
                                    fragment = this@CmsDetailFragment,
                                    commonName = vm.cmsName?.name?.preferredName,
                                    uid = vm.uid,
                                    itemId = vm.itemId,
                                    from = "detail_result",
                                ).post()
                            }
                        },
                        TAG
                    )?.let { feedbackItem ->
                        binding.cmsview.addItem(
                            CmsItemEntity(
                                1103,
                                "",
                                feedbackItem
                            )
                        )
                    }
                }
            }
        } else {
            // header
            CustomDetailHeaderItem.create(
                getHeaderImages(collectionDBEntity),
                vm.addedTime,
                vm.hideEmptyHeader,
                TAG
            )?.let { detailHeader ->
                binding.cmsview.addItem(
                    CmsItemEntity(
                        1004,
                        "",
                        detailHeader
                    )
                )

            }
            // name_card
            vm.itemDetail?.let { itemDetailEntity ->
                if (!itemDetailEntity.name.isNullOrEmpty()) {
                    // Built with the item's stored name and no CmsName or listeners, and only when
                    // that name is non-empty. It takes the same type 1001 that the suggest-name
                    // flow later looks for in the list.
                    CustomNameCardItem(
                        null, false, false, null, vm.itemDetail?.name, null, TAG,
                    ).let { nameCardItemView ->
                        binding.cmsview.addItem(
                            CmsItemEntity(
                                1001,
                                "",
                                nameCardItemView
                            )
                        )
                    }
                }

            }
            // feedback
            if (AppViewModel.isVip()) {
                // This copy of the contact-us listener posts the dialog request without logging an
                // event.
                CustomCmsContentFeedbackItem.create(
                    object : CustomCmsContentFeedbackItem.ContactUsListener {
                        override fun onClick() {
                            OpenFeedbackAndConsultDialogRequest(
                                fragment = this@CmsDetailFragment,
                                commonName = vm.cmsName?.name?.preferredName,
                                uid = vm.uid,
                                itemId = vm.itemId,
                                from = "detail_result",
                            ).post()
                        }
                    },
                    TAG
                )?.let { feedbackItem ->
                    binding.cmsview.addItem(
                        CmsItemEntity(
                            1103,
                            "",
                            feedbackItem
                        )
                    )
                }
            }
        }
        // Runs on both paths, after all list items have been added.
        setRVItemClickListener()
    }

    private fun setupDetailHeaderView(detailHeader: CustomDetailHeaderItem, cmsName: CmsName) {
        // The stub is inflated at most once. After inflation the binding no longer returns a stub,
        // so a later call falls through without doing anything.
        binding.vsDetailHeader.viewStub?.let { stub ->
            stub.inflate()?.let { headerView ->
                detailHeader.imageClickListener = object : ClickListener<Pair<Int, List<String>?>> {
                    // data.first is the index of the tapped image and data.second holds the image
                    // URLs. Null entries are dropped before the viewer opens, which can shift
                    // positions after a dropped entry.
                    override fun onClick(view: View, data: Pair<Int, List<String>?>) {
                        logEvent("topimage_image_click", logEventBaseParams)
                        ImageViewerFragment.open(context,
                            ArrayList<Any?>().apply {
                                data.second?.let { secondList -> addAll(secondList.filterNotNull()) }
                            },
                            data.first)
                    }
                }

                detailHeader.render(requireContext(), headerView, ExtraData(CmsItemEntity(
                    1004,
                    cmsName.name.preferredName,
                    detailHeader,
                ), mutableListOf()))

                // Posted so the height is read after the inflated header has been laid out. Read
                // earlier, the height would still be 0, and calculateHeaderAndNameCardHeight would
                // have to measure it.
                headerView.post {
                    updateWebViewPaddingTop()

                }
            }
        }
    }

    private fun setupNameCardView(
        cmsName: CmsName,
        listeners: WidgetNameCardView.NameCardListeners
    ) {
        binding.vsNameCard.viewStub?.let { stub ->
            stub.inflate()?.let { nameCardView ->
                CustomNameCardItem(
                    cmsName,
                    vm.itemId != 0L,
                    vm.itemId != 0L,
                    listeners,
                    null,
                    vm.itemDetail?.customName, // 传入已保存的自定义名字
                    TAG,
                ).let { nameCard ->
                    nameCardItem = nameCard
                    // The rendered card is also stored in nameCardItem before rendering, so the
                    // suggest-name flow can update it later.
                    nameCard.render(requireContext(), nameCardView, ExtraData(
                        CmsItemEntity(
                            1001,
                            cmsName.name.preferredName,
                            nameCard,
                        ), mutableListOf()))
                    nameCardView.post {
                        updateWebViewPaddingTop()

                    }
                }
            }
        }
    }

    private fun setupNewNameCardView(cmsName: CmsName) {
        binding.vsNameCard.viewStub?.let { stub ->
            stub.inflate()?.let { nameCardView ->
             CustomNewNameCardItem(cmsName, null, null, binding.cmsview.markdown, TAG).let { nameCard ->
                    nameCard.render(requireContext(), nameCardView, ExtraData(
                        CmsItemEntity(
                            1001,
                            cmsName.name.preferredName,
                            nameCard,
                        ), mutableListOf()))
                    nameCardView.post {
                        updateWebViewPaddingTop()
                    }
                }
            }
        }
    }

    /**
     * 准备WebView启动参数
     */
    override fun prepareWebViewStartUpParameters(): MutableMap<String, Any> {
        // The base parameters are extended here. isCollected and paddingTop are always added, and
        // the image keys only when a CMS name is present.
        return super.prepareWebViewStartUpParameters().apply {
            put("isCollected", hasBeenAddedToCollection)
            vm.cmsName?.let { cmsName ->
                put("similarImages", prepareSimilarImages(cmsName))
                put("beautyImageUrl", "")
                put("originImageUrl", "")
            }
            // Sent in dp. It is worked out from the current header height, so
            // updateWebViewPaddingTop sends it again once layout changes that height.
            put("paddingTop", calculateHeaderAndNameCardHeight())
        }
    }

    /**
     * 计算header和nameCard的总高度（dp）
     */
    private fun calculateHeaderAndNameCardHeight(): Int {
        // Returns 0 when the fragment is detached or the header container is hidden. The web view
        // then gets no extra top padding.
        if (!isAdded || context == null) return 0

        val headerContainer = binding.llHeaderNamecardContainer
        if (!headerContainer.isVisible) return 0

        // 尝试获取实际高度，如果height为0则使用测量高度
        val headerHeight = headerContainer.let {
            // Uses the laid-out height when there is one. Otherwise the view is measured at its
            // current width with unlimited height, which covers calls made before the first layout
            // pass.
            if (it.height > 0) {
                it.height
            } else {
                // 如果View还没有布局，尝试测量
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.UNSPECIFIED
                )
                it.measuredHeight
            }
        }

        // 如果有toolbar，需要减去toolbar的高度
        val toolbarHeight = if (showTopButtons && binding.toolbar.height > 0) {
            binding.toolbar.height
        } else {
            0
        }

        val finalHeight = headerHeight - toolbarHeight

        // 将像素转换为dp
        val density = resources.displayMetrics.density
        // Pixels are divided by density and truncated. For example, a header of 900 px with a 168
        // px toolbar at density 3.0 gives 732 / 3.0 = 244 dp, and 733 px gives 244.33, which
        // becomes 244.
        val paddingTopDp = (finalHeight / density).toInt()

        return paddingTopDp
    }

    /**
     * 更新WebView的padding-top
     */
    private fun updateWebViewPaddingTop() {
        // 尝试获取WebView并通过startupParams更新参数
        val webViewItem = binding.cmsview.getItemByType(21)?.item
        // Does nothing if the list has no item of type 21 or if that item is not a
        // WebViewItemView.
        val webViewItemView =
            if (webViewItem is com.zaldanor.android.cmsui2.view.child.WebViewItemView) webViewItem else null

        val paddingTopDp = calculateHeaderAndNameCardHeight()
        webViewItemView?.updateStartupParams("paddingTop" to paddingTopDp)
    }

    private fun onItemLoadedV2(cmsName: CmsName) {
        // Only runs on the CMS name path. The web view item is added to the list first, then the
        // distribution item, which sets their order in the list.
        val item = createWebView(cmsName,
            "detail")
        item?.let {
            binding.cmsview.addItem(it)
            // 设置WebView加载完成和开始加载的回调
            (it.item as? com.zaldanor.android.cmsui2.view.child.WebViewItemView)?.let { webViewItemView ->
                webViewItemView.loadFinisListener = object : ClickListener<Any> {
                    override fun onClick(view: View, data: Any?) {
                        // WebView加载完成后，重新计算并更新padding-top
                        updateWebViewPaddingTop()
                    }
                }
                webViewItemView.loadBeginListener = object : ClickListener<Any> {
                    override fun onClick(view: View, data: Any?) {
                        // WebView开始加载时，也计算一次padding-top
                        updateWebViewPaddingTop()
                    }
                }
            }
            // The distribution block is only added when a web view item was created. Its source
            // label uses another mapping, where unknown sources send an empty string.
            CustomDistributionItem.create(
                vm.cmsName,
                distributionViewModel,
                source = when (vm.source) {
                    SOURCE.COLLECTION -> "collection"
                    SOURCE.HISTORY -> "history"
                    SOURCE.WISH -> "wish"
                    SOURCE.INDEXMODEL -> "index_model"
                    SOURCE.NAMECARD -> "name_card"
                    else -> ""
                },
                fragmentLifecycleOwner = this
            )?.let { distItem ->
                binding.cmsview.addItem(
                    CmsItemEntity(
                        1105,
                        "",
                        distItem
                    )
                )
            }
        }
    }

    private fun setupCmsViewTopPadding() {
        // 等待toolbar布局完成后再获取高度
        binding.toolbar.post {
            val toolbarHeight = binding.toolbar.height
            // 设置cmsview的顶部padding，使内容从toolbar下方开始显示
            binding.cmsview.setPadding(
                binding.cmsview.paddingLeft,
                toolbarHeight,
                binding.cmsview.paddingRight,
                binding.cmsview.paddingBottom
            )
        }
    }

    private fun handleCmsViewScroll(scrollY: Int) {
        // 处理header的滚动效果
        val headerContainer = binding.llHeaderNamecardContainer
        // Without a visible header there is nothing to move, so scrolling leaves it in place.
        if (!headerContainer.isVisible) return

        val headerHeight = headerContainer.let {
            if (it.height > 0) {
                it.height
            } else {
                // 如果View还没有布局，尝试测量
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.UNSPECIFIED
                )
                it.measuredHeight
            }
        }

        // 计算header的translationY，使其随滚动向上移动
        // scrollY从0增长到headerHeight时，header向上移动headerHeight的距离
        val translationY = -Math.min(scrollY.toFloat(), headerHeight.toFloat())
        headerContainer.translationY = translationY
    }

    override fun onH5SimilarImageClick(jsClickSimilarImageParam: JsClickSimilarImageParam) {
        // The getter returns a freshly built bundle, so adding "index" here does not change the
        // params used by other events.
        val params = logEventBaseParams
        params.putInt("index", jsClickSimilarImageParam.index)
        logEvent("itemcontent_similarimage_click", params)
        val list: MutableList<CmsImage> = ArrayList()
        // Copies the images from similarGalleryList in order, so the JS index selects the same
        // image on the compare screen.
        list.addAll(similarGalleryList.map {
            it.cmsImage
        })
        // The compare screen reads these three view-model fields, so they are set before
        // navigating.
        vm.compareSimilarImages = list
        vm.compareRawImage = vm.detailImage
        vm.compareIndex = jsClickSimilarImageParam.index
        navigate(R.id.compare_fragment, bundleOf(
            "from" to "result_detail"
        ))
    }

    override fun setRVItemClickListener() {
        super.setRVItemClickListener()

    }

    private fun checkWishStatus() {
        vm.cmsName?.let {
            // Without a uid the wish status is not loaded. The load itself runs on Dispatchers.IO,
            // tied to the fragment's lifecycle scope.
            val uid = it.uid ?: return
            lifecycleScope.launch(Dispatchers.IO) {
                loadWishStatus(uid)
            }
        }
    }

    internal fun quitPage() {
        LogUtils.e(TAG, "quit page")
        // Only tries the rate dialog once the user has at least two collections. For example, with
        // 1 collection the page closes at once, and with 3 it closes at once only if the dialog
        // was not shown. Otherwise QuitPageRateDismissListener is given the dismissal.
        fun showReviewDialog(collectionCount: Int) {
            // 收藏数大于等于2时才尝试显示评分弹窗
            if (collectionCount >= 2) {
                // 如果不显示Rate Star Dialog，则直接退出
                val isDialogShown = ReviewDialogUtil.checkAndShowRateStarDialog(
                    activity,
                    QuitPageRateDismissListener(this)
                )
                if (!isDialogShown) {
                    finish()
                }
            } else {
                finish()
            }
        }
        when (vm.source) {
            // Both collection sources post a refresh event for the Me page before the database
            // work. The COLLECTION source then counts collections on IO and decides about the
            // review dialog on the main thread.
            SOURCE.COLLECTION -> {
                // 立即向 MePageFragment 发送刷新事件
                EventBus.getDefault().post(RefreshMePageEvent(0))
                lifecycleScope.launch {
                    val collectionCount = withContext(Dispatchers.IO) {
                        DBManager.collectionDao.allCollections.size
                    }
                    showReviewDialog(collectionCount)
                }
            }

            SOURCE.COLLECTION_EDIT -> {
                // 立即向 MePageFragment 发送刷新事件
                EventBus.getDefault().post(RefreshMePageEvent(0))
                lifecycleScope.launch(Dispatchers.IO) {
                    // The wish uids are sorted before being passed on, and both queries run on IO.
                    // The COLLECTION_EDIT branch and the default branch do the same work, except
                    // that only COLLECTION_EDIT posts the refresh event.
                    val wishMarkUidList = DBManager.wishDao.wishUidList.sorted()
                    val collectionSize = DBManager.collectionDao.allCollections.size
                    withContext(Dispatchers.Main) {
                        checkQuitPageRefresh(
                            wishMarkUidList,
                            collectionSize
                        )
                    }
                }
            }

            else -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    val wishMarkUidList = DBManager.wishDao.wishUidList.sorted()
                    val collectionSize = DBManager.collectionDao.allCollections.size
                    withContext(Dispatchers.Main) {
                        checkQuitPageRefresh(
                            wishMarkUidList,
                            collectionSize
                        )
                    }
                }
            }

        }
    }

    private fun getHeaderImages(collectionDBEntity: CollectionDBEntity? = null): List<String> {
        // A collection row whose image list is empty counts the same as having no row. For
        // example, a row with two URLs shows both, while a row with an empty list or no row shows
        // only the current detail image.
        val collectionImages =
            if (collectionDBEntity != null && collectionDBEntity.imageUrl?.isEmpty() == true) emptyList() else collectionDBEntity?.imageUrl
        return if (collectionImages?.isNotEmpty() == true) {
            collectionImages // 使用收藏中的图片（可能包含多张）
        } else {
            // 使用当前查看的图片（单张）
            listOf(vm.detailImage?.imageUrl ?: "")
        }
    }

    // 跳转到收藏编辑页面
    private fun jumpToCollectEdit(from: String) {
        logEvent("click_add_collection", bundleOf("from" to from))
        // Builds a new, unsaved entity from the current page state for the edit dialog to fill in
        // and upload.
        val collectionDBEntity = CollectionDBEntity()
        collectionDBEntity.imageUrl = arrayListOf(vm.detailImage?.imageUrl ?: "")
        collectionDBEntity.name = vm.cmsName?.name?.preferredName
        collectionDBEntity.itemId = vm.itemId
        collectionDBEntity.uid = vm.uid
        collectionDBEntity.createdAt = vm.addedTime
        // A collectionId of 0 is stored as null.
        collectionDBEntity.collectionId =
            if (vm.collectionId == 0) null else vm.collectionId
        collectionDBEntity.formula = vm.cmsName?.formula
        collectionDBEntity.typeDescription =
            vm.cmsName?.let { cmsName -> CmsNameExt.formatName(cmsName, true).toString() }
        // The dialog is only opened when the CMS name has a uid. Otherwise the click only logs the
        // event.
        vm.cmsName?.uid?.let {
            CollectionDetailEditDialogFragment.start(
                cmsNameUid = it,
                addedTime = vm.addedTime, // 传入已有的创建时间
                rawImage = null,
                fragmentManager = supportFragmentManager,
                collectionDBEntity = collectionDBEntity,
                listener = object :
                    CollectionDetailEditDialogFragment.UploadCollectionSuccessListener {
                    override fun onSuccess(collectionDBEntity: CollectionDBEntity) {
                        // After a successful upload, the page is reopened as COLLECTION_EDIT for
                        // the saved row and this activity is closed, so the back stack does not
                        // keep the uncollected view.
                        OpenDetailActivityRequest(
                            collectionDBEntity.itemId,
                            collectionDBEntity.uid,
                            collectionDBEntity.collectionId,
                            SOURCE.COLLECTION_EDIT,
                            collectionDBEntity.createdAt,
                            false,
                            false,
                        ).post()
                        activity?.finish()
                    }
                },
                from = when (vm.source) {
                    SOURCE.COLLECTION -> "collection"
                    SOURCE.HISTORY -> "history"
                    SOURCE.WISH -> "wish"
                    SOURCE.INDEXMODEL -> "search"
                    else -> ""
                }
            )
        }
    }

    /**
     * 前往纠错结果页面
     * @param currentCmsName 当前的 CmsName，用于记录日志
     */
    internal fun toCorrectNamePage(currentCmsName: CmsName?) {
        CorrectResultDialog.start(
            fragmentManager = supportFragmentManager,
            otherCmsName = emptyList(),
            onCorrectNameListener = object : CorrectResultDialog.OnCorrectNameListener {
                override fun onCorrectName(
                    dialog: CorrectResultDialog,
                    indexModel: com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
                ) {
                    // The dialog is closed and the choice is logged before the thank-you dialog
                    // appears. The correction itself, afterCorrectName, runs from that dialog's
                    // callback.
                    dialog.dismiss()
                    logEvent(
                        "confirmresult_submit_click", logEventBundleOf(
                            "id" to vm.itemId,
                            "string1" to currentCmsName?.uid,
                            "string2" to indexModel.uid,
                        )
                    )
                    context?.let {
                        ReviewDialogUtil.showDelayDismissDialog(
                            it,
                            it.getString(R.string.search_suggest_text_thanks_identification)
                        ) {
                            afterCorrectName(indexModel.uid, indexModel)
                        }
                    }
                }

                override fun onSuggestName(dialog: CorrectResultDialog, suggestedName: String) {
                    // Nothing happens without a current CMS name and uid. Any exception here is
                    // caught and only logged in debug builds, so a failed suggestion does not
                    // close the page.
                    currentCmsName?.let { cmsName ->
                        try {
                            cmsName.uid?.let { uid ->
                                // 记录上报
                                logEvent(
                                    "suggestname_submit_click", logEventBundleOf(
                                        "from" to "result_detail",
                                        "id" to vm.itemId,
                                        "code" to uid,
                                        "name" to suggestedName,
                                    )
                                )

                                // 获取 CustomNameCardItem 并更新自定义名字
                                // The card is the item of type 1001 in cmsview on the cmsName == null
                                // path, else the one drawn in vs_name_card.
                                val nameCardItem =
                                    binding.cmsview.getItemByType(1001)?.item as? CustomNameCardItem ?: this@CmsDetailFragment.nameCardItem
                                // The card shows the suggested name locally before
                                // synchronizeCustomName sends it to the server.
                                nameCardItem?.setCustomName(suggestedName)

                                // 同步自定义名字
                                synchronizeCustomName(
                                    vm.itemId,
                                    uid,
                                    suggestedName
                                )
                            }
                        } catch (e: Exception) {
                            if (AppContext.isDebugMode) {
                                LogUtils.e(Log.getStackTraceString(e))
                            }
                        }
                    }
                }
            },
            onPageChangedListener = { type ->
                // type == 0 为纠错弹窗（correctresult_show），否则为建议名字弹窗（suggestname_show）
                logEvent(
                    if (type == 0) "correctresult_show" else "suggestname_show",
                    logEventBundleOf(
                        "from" to "result_detail",
                        "id" to vm.itemId,
                        "code" to currentCmsName?.uid,
                    )
                )
            }
        )
    }

    /**
     * 跳转到编辑名字页面
     * @param currentCmsName 当前的 CmsName，用于记录日志
     * @param initName 初始名字
     * @param commonNames 常见名字列表
     */
    internal fun toEditNamePage(
        currentCmsName: CmsName?,
        initName: String,
        commonNames: List<String>,
    ) {
        // The same bundle is used for the show event and is handed to EditNameCallback, so the
        // later edit events carry the same from, id and code.
        val from = "result_detail"
        val bundle = logEventBundleOf(
            "from" to from,
            "id" to vm.itemId,
            "code" to currentCmsName?.uid,
        )
        val editNameCallback = EditNameCallback(currentCmsName, this, bundle)
        logEvent("itemeditname_show", bundle)
        EditNameDialog.show(supportFragmentManager, initName, commonNames, editNameCallback)
    }

    private fun afterCorrectName(
        uid: String,
        indexModel: com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel,
    ) {
        try {
            // Only a saved collection, with both a non-zero collectionId and a non-zero itemId, is
            // updated through the remote collection save. Each failure step ends with its own
            // hideProgress variant.
            if (vm.source == SOURCE.COLLECTION && vm.collectionId != 0 && vm.itemId != 0L) {
                showProgress()
                // Exceptions thrown inside this coroutine go to this handler, which hides the
                // progress. They never reach the surrounding try, which only catches errors raised
                // while launching.
                lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        hideProgressThree()
                    }
                }) {
                    // The row is read again on IO and given the corrected uid. It is written
                    // locally only after the remote save succeeds.
                    var collectionDBEntity =
                        DBManager.collectionDao.getItemByCollectionIdPlain(vm.collectionId)
                    if (collectionDBEntity == null) {
                        LogUtils.e("collectionDBEntity is null")
                        withContext(Dispatchers.Main) {
                            hideProgressOne()
                        }
                    } else {
                        collectionDBEntity.uid = uid
                        val collectionResource =
                            ItemRepository.getInstance().saveCollectionMethodAsync(
                                collectionDBEntity.collectionDbToCollection()
                            )
                        if (collectionResource.status == Status.SUCCESS) {
                            DBManager.collectionDao.insert(collectionDBEntity)
                            // The item is confirmed with the model's first common name, or an
                            // empty name if the list is empty. The simple_item uid is updated only
                            // after that confirmation succeeds.
                            val confirmItemResource =
                                ItemRepository.getInstance()
                                    .confirmItemMethodAsync(vm.itemId, uid, indexModel.commonNames.firstOrNull() ?: "")
                            if (confirmItemResource.status == Status.SUCCESS) {
                                // 更新 simple_item 表中的 uid
                                DBManager.simpleItemDao.updateUid(vm.itemId, uid)
                                withContext(Dispatchers.Main) {
                                    hideProgressAndQuit()
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    hideProgressTwo()
                                }
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                hideProgressThree()
                            }
                        }
                    }
                }
            }
            // This check is independent of the first one. Since vm.source cannot be both
            // COLLECTION and HISTORY, at most one of the two blocks runs, and other sources do
            // nothing.
            if (vm.source == SOURCE.HISTORY) {
                showProgress()
                lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        hideProgressTwo()
                    }
                }) {
                    // This path confirms the item and updates simple_item without reading the
                    // returned status, then finishes on the main thread.
                    ItemRepository.getInstance()
                        .confirmItemMethodAsync(vm.itemId, uid, indexModel.commonNames.firstOrNull() ?: "")
                    // 更新 simple_item 表中的 uid
                    DBManager.simpleItemDao.updateUid(vm.itemId, uid)                    
                    withContext(Dispatchers.Main) {
                        hideProgressAndFinish()
                    }
                }
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    internal fun synchronizeCustomName(
        itemId: Long,
        uid: String,
        customName: String,
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {}
    ) {
        // Returns early without a real item id or uid, so no progress is shown and neither
        // callback runs.
        if (itemId == 0L || uid.isEmpty()) {
            return
        }

        showProgress()
        val updateItemCustomNameLiveData =
            ItemRepository.getInstance().updateCustomItemNameMethod(itemId, uid, customName)
        // The handler receives the callbacks and the new name. It is created fresh for each
        // emission of the LiveData.
        updateItemCustomNameLiveData.observe(this) { response ->
            ResponseUtil.handleResult(response, CmsDetailFragmentSynchronizeCustomNameHandler(
                fragment = this,
                itemId = itemId,
                suggestedName = customName,
                onSuccess = onSuccess,
                onError = onError
            ))
        }
    }

    private fun prepareSimilarImages(cmsName: CmsName): List<String?> {
                    // The gallery item is built again on every call, and the shared list is
                    // cleared first, so repeated calls from onResume replace the entries instead
                    // of adding to them.
                    CustomSimilarGalleryItem.create(cmsName, null, false, TAG)
            .let { similarGalleryCmsItem ->
                similarGalleryList.clear()
                // Each gallery group is flattened into one list. If no gallery item is created,
                // the list stays empty.
                similarGalleryList.addAll(similarGalleryCmsItem?.galleryList?.flatMap { it.list }
                    ?: mutableListOf())
            }
        // The URLs are returned in the same order as similarGalleryList, which
        // onH5SimilarImageClick relies on when it resolves an index.
        return similarGalleryList.map { it.cmsImage.imageUrl }
    }

    override fun onAddToCollectionClick(jsAddToCollectionParam: JsAddToCollectionParam) {
        super.onAddToCollectionClick(jsAddToCollectionParam)
        // Passes the web page's own "from" value to the collection edit flow.
        jumpToCollectEdit(jsAddToCollectionParam.from)
    }

    override fun onViewCollectionClick(it: JsViewCollectionParam) {
        super.onViewCollectionClick(it)
        when (vm.source) {
            SOURCE.COLLECTION, SOURCE.COLLECTION_EDIT -> {
                // 已经在收藏详情页面，切换到收藏详情的第一个页面
                val parentCollectionFragment = parentFragment as? CmsCollectionDetailFragment
                parentCollectionFragment?.switchPage(0)
            }

            SOURCE.HISTORY -> {
                // 在历史记录中，通过itemId查询收藏记录
                lifecycleScope.launch {
                    val itemId = vm.itemId
                    if (itemId == 0L) return@launch
                    
                    // 查询收藏记录
                    val collectionEntity = withContext(Dispatchers.IO) {
                        // Runs on IO. When no collection row exists for the item, the coroutine
                        // stops without opening anything.
                        viewCollectionClick(itemId)
                    } ?: return@launch
                    
                    OpenDetailActivityRequest(
                        itemId,
                        collectionEntity.uid,
                        collectionEntity.collectionId,
                        SOURCE.COLLECTION,
                        collectionEntity.createdAt,
                        false,
                        false
                    ).post()
                }
            }

            SOURCE.NAMECARD -> {

            }

            else -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the web view's startup parameters on every resume, so the collected state,
        // similar images, VIP status and header padding can change while the page was in the
        // background. Without a CMS name this does nothing.
        vm.cmsName?.let { cmsName ->
            val webViewItem = binding.cmsview.getItemByType(21)?.item
            val webViewItemView = if (webViewItem is com.zaldanor.android.cmsui2.view.child.WebViewItemView) webViewItem else null
            val isVip = AppViewModel.isVip()
            LogUtils.e("isVip: $isVip")
            webViewItemView?.updateStartupParams(
                "isCollected" to hasBeenAddedToCollection,
                "similarImages" to prepareSimilarImages(cmsName),
                    "vip" to isVip,
                "paddingTop" to calculateHeaderAndNameCardHeight()
            )
        }
    }
}
