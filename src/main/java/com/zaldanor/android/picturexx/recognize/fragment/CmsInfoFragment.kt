/*
 * The result page, built on BaseCmsFragment, reads the identification from the shared
 * CoreViewModel: uuid, candidate names with probabilities, the selected index and the raw image.
 * It renders them into the cms list as a candidate header, a name card and a web view, or as a
 * no-match card when there is no current name. Picking another candidate updates
 * coreVM.targetIndex and rebinds the whole result. Name corrections, suggestions and edits go
 * through dialogs and the CmsInfoFragment helper classes, and name-change messages rebuild the
 * name card. Leaving runs through quitPage, which reads wish and collection data on IO before
 * handing them to a helper on the main thread.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.ItemImage
import com.component.generatedAPI.kotlinAPI.item.SimpleItem
import com.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalImageUrlMessage
import com.zaldanor.android.core.data.logEventBundleOf
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.android.cmsui2.entity.CmsItemEntity
import com.zaldanor.android.cmsui2.model.JsClickSimilarImageParam
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.picturexx.entity.CustomNameCardItem
import com.zaldanor.android.picturexx.entity.CustomNoMatchItem
import com.zaldanor.android.picturexx.recognize.dialog.CorrectResultDialog
import com.zaldanor.android.picturexx.recognize.dialog.EditNameDialog
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.entity.CustomSimilarGalleryItem
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.ext.toCmsImage
import com.zaldanor.base.routers.OpenResultChangeActivityRequest
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * The identification result page: the names the server found with their probabilities, the CMS
 * content of the selected one, wish, share, retake, and the quit path with the rating prompt.
 */
class CmsInfoFragment : BaseCmsFragment() {

    companion object {
        const val TAG = "CmsInfoFragment"

        /** The item type of the no-match card. */
        private const val TYPE_NO_MATCH = 1010
    }

    /**
     * This is the same shared CoreViewModel the capture screen fills, and bindResult copies its
     * uuid and selected name into the page's vm.
     */
    val coreVM by lazy {
        getSharedViewModel(CoreViewModel::class.java)
    }

    /**
     * This getter builds a new bundle on every read, so the code always reflects the currently
     * selected name, and callers can change the bundle they get without affecting other events.
     */
    override val logEventBaseParams: Bundle
        get() = logEventBundleOf(
            "from" to "identify",
            "id" to coreVM.uuid,
            "code" to coreVM.currentCmsName?.uid,
        )

    override val basicBundle: Bundle
        get() = logEventBundleOf("name" to "identify_result")

    override val pageName: String
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new identification joins the local history once, as a correction does.
        if (savedInstanceState == null) coreVM.currentCmsName?.let { saveToHistory(it.uid, it.name.preferredName ?: "") }
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        logEvent("identifyresult_open", logEventBaseParams)
        // Pull-to-refresh and both chatbot toolbar images are switched off on this page.
        binding.srl.isEnabled = false
        binding.ivToolbarChatbotBg.isVisible = false
        binding.ivToolbarChatbotFg.isVisible = false
        hideAddCollectionButton(true)
        addSubscriptions()
        bindResult()
    }

    override fun addSubscriptions() {
        super.addSubscriptions()
        val onChangeName = CmsInfoFragmentOnChangeName(this)
        coreVM.getObservable(ChangeItemCmsNameMessage::class.java).observe(
            this,
            CmsInfoFragmentSamAndroidxLifecycleObserver<Resource<ChangeItemCmsNameMessage>> { it?.let(onChangeName) }
        )
        coreVM.getObservable(UpdateItemOriginalImageUrlMessage::class.java).observe(this) {
            ResponseUtil.handleResult(it, CmsInfoFragmentUpdateImageUrlHandler())
        }
    }

    /**
     * Shows the candidates (name and probability) and the CMS content of the selected one.
     */
    private fun bindResult() {
        // The CMS page's item id is this identification's uuid.
        vm.itemId = coreVM.uuid
        // With no current name, binding stops here: only the no-match card is shown, with no
        // candidate header, name card or web view.
        val cmsName = coreVM.currentCmsName ?: return showNoMatch()
        vm.cmsName = cmsName
        bindCandidates()
        bindNameCard(cmsName)
        // On a rebind after a candidate switch, the type-21 item is removed before the web view
        // for the new name is added.
        binding.cmsview.removeItem(21)
        createWebView(cmsName, "identify")?.let {
            binding.cmsview.addItem(it)
            // The item click listener is set only when a web view was actually created.
            setRVItemClickListener()
        }
        // A null uid skips the wish check inside checkWishStatus.
        checkWishStatus(cmsName.uid)
    }

    /**
     * No name to show: the no-match card offers the manual correction page and a retake.
     */
    private fun showNoMatch() {
        // Removing any earlier card first leaves a single no-match card each time this runs.
        binding.cmsview.removeItem(TYPE_NO_MATCH)
        val listener = object : CustomNoMatchItem.NoMatchListener {
            override fun resultChangeListener() {
                logEvent("identifyresult_nomatch_change_click", logEventBaseParams)
                // The result change screen answers once the name is changed or suggested; the page is then done.
                OpenResultChangeActivityRequest(coreVM.uuid, OpenResultChangeActivityRequest.FROM_INFO_NO_MATCH)
                    .subscribe({ quitPage() }, {})
            }

            override fun retakeListener() {
                retake()
            }
        }
        binding.cmsview.addItem(CmsItemEntity(TYPE_NO_MATCH, "", CustomNoMatchItem(TAG, listener)))
    }

    /**
     * The name card of the selected name, with the name the user gave it for this identification.
     */
    private fun bindNameCard(cmsName: CmsName, correctedName: String? = null) {
        // Type 1001 is the name card. It is rebuilt on each bind and on a name change, and
        // onSuggestName finds it by this type.
        binding.cmsview.removeItem(1001)
        // A name the user suggested for this uid is shown on the card.
        val suggestName = coreVM.suggestName[cmsName.uid]
        val listeners = CmsInfoFragmentNameCardListeners(cmsName, this, suggestName)
        // A corrected name stands in place of the identified one.
        val nameCard = CustomNameCardItem(cmsName.takeIf { correctedName == null }, true, true, listeners, correctedName, suggestName, TAG)
        // The list entry's title is the corrected name if one was given, and otherwise the
        // preferred name.
        binding.cmsview.addItem(CmsItemEntity(1001, correctedName ?: cmsName.name.preferredName, nameCard))
    }

    /** Adds this identification under the name uid/name to the local history. */
    internal fun saveToHistory(uid: String?, name: String) {
        // Each call adds one new entry, with the current time as the shoot time and this
        // identification's uuid as the item id.
        val item = SimpleItem()
        val itemImage = ItemImage()
        // originalUrl stays null when no raw image URI is set.
        itemImage.originalUrl = coreVM.rawImageUri?.toString()
        item.itemImage = itemImage
        item.cmsNameUid = uid
        item.shootAt = Date()
        item.name = name
        item.itemId = coreVM.uuid
        ItemRepository.instance.addSimpleItemToDB(SimpleItemDBEntity.convert(item))
    }

    /**
     * Search for the right name; the picked one is saved and confirmed for this identification, a
     * suggested one is kept as its name.
     */
    internal fun toCorrectNamePage(currentCmsName: CmsName) {
        // The trailing lambda logs which view of the dialog opened: type 0 as correctresult_show
        // and any other value as suggestname_show.
        CorrectResultDialog.start(
            supportFragmentManager,
            emptyList(),
            object : CorrectResultDialog.OnCorrectNameListener {
                override fun onCorrectName(dialog: CorrectResultDialog, indexModel: IndexModel) {
                    dialog.dismiss()
                    logEvent(
                        "confirmresult_submit_click", logEventBundleOf(
                            "id" to coreVM.uuid,
                            "string1" to currentCmsName.uid,
                            "string2" to indexModel.uid,
                        )
                    )
                    // The first common name becomes the display name; if there is none, the uid is
                    // used instead.
                    afterCorrectName(indexModel.uid, indexModel.commonNames.firstOrNull() ?: indexModel.uid)
                }

                override fun onSuggestName(dialog: CorrectResultDialog, suggestedName: String) {
                    dialog.dismiss()
                    // A suggestion for a name without a uid is dropped once the dialog has closed.
                    val uid = currentCmsName.uid ?: return
                    // The suggestion is kept per uid in coreVM and, if the current type-1001 item
                    // is a CustomNameCardItem, shown on it right away.
                    coreVM.suggestName[uid] = suggestedName
                    (binding.cmsview.getItemByType(1001)?.item as? CustomNameCardItem)?.setCustomName(suggestedName)
                }
            }
        ) { type ->
            logEvent(
                if (type == 0) "correctresult_show" else "suggestname_show",
                logEventBundleOf("from" to "identify_result", "id" to coreVM.uuid, "code" to currentCmsName.uid)
            )
        }
    }

    internal fun toEditNamePage(currentCmsName: CmsName, initName: String, commonNames: List<String>) {
        // The same bundle feeds the show event and the EditNameCallback.
        val bundle = logEventBundleOf(
            "from" to "identify_result",
            "id" to coreVM.uuid,
            "code" to currentCmsName.uid,
        )
        logEvent("itemeditname_show", bundle)
        EditNameDialog.show(supportFragmentManager, initName, commonNames, EditNameCallback(currentCmsName, this, bundle))
    }

    private fun bindCandidates() {
        // The first bind inflates the candidate layout from the stub, and later binds reuse the
        // inflated root; if neither exists, no candidates are shown.
        val container = binding.vsInfoHeader.viewStub?.let {
            it.layoutResource = R.layout.recog_cms_info_candidates
            it.inflate()
        } ?: binding.vsInfoHeader.root ?: return
        val list = container.findViewById<LinearLayout>(R.id.ll_candidates)
        // Old rows are cleared so that a rebind after a candidate switch does not add a second
        // copy of the list.
        list.removeAllViews()
        // Probabilities are matched to names by index, and a missing one shows as 0. For example,
        // 0.873 times 100 is 87.3, which toInt truncates to 87.
        coreVM.cmsNameList.forEachIndexed { index, cmsName ->
            val probability = coreVM.probabilityList.getOrNull(index) ?: 0.0
            val item = layoutInflater.inflate(R.layout.recog_cms_info_candidate, list, false) as TextView
            item.text = getString(
                R.string.recog_candidate_name_probability,
                cmsName.name.preferredName ?: "",
                (probability * 100).toInt()
            )
            // Only the row at targetIndex is marked selected.
            item.isSelected = index == coreVM.targetIndex
            item.setOnClickListener { onResultItemSelect(index) }
            list.addView(item)
        }
    }

    override fun onResultItemSelect(position: Int) {
        super.onResultItemSelect(position)
        // Tapping the candidate that is already selected does nothing beyond the base class call.
        if (position == coreVM.targetIndex) return
        logEvent("identifyresult_candidate_click", logEventBundleOf("id" to coreVM.uuid, "index" to position))
        // The whole result is then rebuilt from the shared model using the new index.
        coreVM.targetIndex = position
        bindResult()
    }

    override fun onH5SimilarImageClick(param: JsClickSimilarImageParam) {
        val params = logEventBaseParams
        // The index is added to a new bundle from logEventBaseParams, so it affects only this
        // event.
        params.putInt("index", param.index)
        logEvent("itemcontent_similarimage_click", params)
        // The similar images in the detail page's order, against the user's photo.
        vm.compareSimilarImages = similarImages()
        // With no raw image URI, the compare image is null.
        vm.compareRawImage = coreVM.rawImageUri?.toString()?.toCmsImage()
        vm.compareIndex = param.index
        navigate(R.id.action_cms_to_compare)
    }

    /** The similar images of the shown name, in the detail page's order. */
    private fun similarImages() = CustomSimilarGalleryItem.create(vm.cmsName, null, false, TAG)
        ?.galleryList?.flatMap { it.list }?.map { it.cmsImage } ?: emptyList()

    /** As the detail page's, the web view starts with the similar images, by URL in the compare page's order. */
    override fun prepareWebViewStartUpParameters() =
        super.prepareWebViewStartUpParameters().apply { put("similarImages", similarImages().map { it.imageUrl }) }

    private fun checkWishStatus(uid: String?) {
        // With no uid, the wish status is not checked.
        uid ?: return
        // The wish lookup runs in the helper on the IO dispatcher, in a coroutine tied to the
        // fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            CmsInfoFragmentCheckWishStatus(uid, this@CmsInfoFragment).invoke(this)
        }
    }

    internal fun onChangeItemCmsNameMessageReceived(resource: Resource<ChangeItemCmsNameMessage>) {
        // LOADING is ignored, and both success and error hide the progress. Only success refreshes
        // the wish state and rebuilds the name card with the name from the message.
        if (resource.status == Status.LOADING) return
        hideProgress()
        if (resource.status == Status.SUCCESS) {
            coreVM.currentCmsName?.uid?.let { checkWishStatus(it) }
            coreVM.currentCmsName?.let { bindNameCard(it, resource.data?.cmsNameName) }
        }
    }

    /**
     * Stores the corrected name for this identification and confirms it to the server.
     */
    internal fun afterCorrectName(uid: String, name: String) {
        // The helper runs on IO with its exception handler added to the coroutine context.
        lifecycleScope.launch(
            Dispatchers.IO + CmsInfoFragmentAfterCorrectNameCoroutineExceptionHandler(CoroutineExceptionHandler)
        ) {
            CmsInfoFragmentAfterCorrectName(uid, name, this@CmsInfoFragment).invoke(this)
        }
    }

    internal fun quitPage() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Both database reads happen on IO, and the sorted wish uids and the collection count
            // are then passed to the helper on the main thread.
            val wishUids = DBManager.wishDao.wishUidList.sorted()
            val collectionsSize = DBManager.collectionDao.allCollections.size
            withContext(Dispatchers.Main) {
                CmsInfoFragmentQuitPage(0, wishUids, this@CmsInfoFragment, collectionsSize).invoke(this)
            }
        }
    }

    override fun goBack() {
        // Back runs the same quit path as finishing the no-match correction.
        quitPage()
    }

    override fun retake() {
        // This posts a request to open the capture activity tagged identify_result, then closes
        // this page.
        OpenCoreActivityRequest("identify_result").post()
        finish()
    }

    override fun share() {
        // With no current name, an empty string is shared.
        ShareUtil.shareItem(context, coreVM.currentCmsName?.name?.preferredName ?: "")
    }

    override fun feedback(view: View) {
        // Feedback needs the current name's uid; without one the click is neither logged nor
        // handled.
        val uid = coreVM.currentCmsName?.uid ?: return
        logEvent("identifyresult_feedback_click", logEventBaseParams)
        onNativeFeedbackClick(view, coreVM.uuid, uid, "name_card", "identify_result")
    }
}
