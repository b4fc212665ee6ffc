/*
 * A bottom-sheet editor for one collection record: text watchers copy each field's text into the
 * details object held by the activity-scoped view model, and a name-search activity returns the
 * main name and alternate names through onActivityResult. Setup order matters: onCreateView
 * inflates the binding and the progress dialog, then onViewCreated runs initView, which sets
 * nameEt and binds both adapters, before initListener attaches watchers that read nameEt. Images
 * live in imageList and are shown by Adapter with a trailing add tile while there are fewer than
 * maxImage. Alternate names live in otherNameLiveData and are drawn by OtherNameAdapter.
 * uploadImage turns images into a Flow of stored keys, and log sends one analytics event per
 * filled field.
 */
package com.zaldanor.android.picturexx.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.base.aws.s3.AwsFileUploader
import com.zaldanor.android.base.aws.s3.Scope
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.SearchNameActivity
import com.zaldanor.android.picturexx.databinding.FragmentCollectionDetailBinding
import com.zaldanor.android.picturexx.entity.CollectionOtherNameEntity
import com.zaldanor.android.picturexx.vm.CollectionEditViewMode
import com.zaldanor.base.dialog.CustomDatePickerDialog
import com.zaldanor.base.dialog.CustomProgressDialog
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.utils.store.FileUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Acts as the CustomDatePickerDialog listener, so date picks come back through onDateChanged, and
 * as an ILogEvent, so it can send analytics events through logEvent.
 */
class CollectionDetailEditFragment : BottomSheetDialogFragment(),
    CustomDatePickerDialog.Listener, ILogEvent {

    /**
     * The two request codes tell onActivityResult which SearchNameActivity launch a result belongs
     * to.
     */
    companion object {
        const val requestCodeName = 100
        const val requestCodeOtherName = 101
    }

    /**
     * Returns without logging when content is null or an empty string. Any other value is sent by
     * its toString, so a Double 12.5 is logged as "12.5". The "id" entry is added only when itemId
     * is non-null.
     */
    private fun collectionEditEventLog(
        event: String,
        content: Any?,
        itemId: Long?
    ) {
        if (content == null) {
            return
        }
        if (content is String && content.isEmpty()) {
            return
        }
        val bundleOf = logEventBundleOf("content" to content.toString())
        if (itemId != null) {
            logEventBundleAdd(bundleOf, "id" to itemId)
        }
        logEvent(event, bundleOf)
    }

    /**
     * Calls the default implementation in ILogEvent, named explicitly with super<ILogEvent>.
     */
    override fun logEvent(event: String, bundle: Bundle?) {
        super<ILogEvent>.logEvent(event, bundle)
    }

    lateinit var binding: FragmentCollectionDetailBinding

    /**
     * Taken in onStart from the parent of the fragment's view, which is the sheet container.
     */
    private var mBehavior: BottomSheetBehavior<View>? = null

    /**
     * Assigned in initView from nameItem. Because it is lateinit, reading it earlier, for example
     * from editListeners, throws.
     */
    internal lateinit var nameEt: TextView

    /**
     * Created in onCreateView only when a context exists. Dismissing it cancels uploadJob.
     */
    internal var progress: CustomProgressDialog? = null
    internal var uploadJob: Job? = null

    /**
     * The images shown by setUpImageData. Only this list is copied there; the add tile is never
     * stored here.
     */
    internal var imageList = mutableListOf<ImageEntity>()

    /**
     * Each watcher changes the current details value in place and does not set a new value, so
     * observers of detailsLiveData are not told about the edit. When the value is null, the typed
     * text is dropped.
     */
    private fun editListeners() {
        binding.apply {
            noEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // The number field fills number. The text is stored as typed, so an empty
                    // field becomes "" rather than null.
                    vm.detailsLiveData.value?.apply {
                        number = editable?.toString()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            nameEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    vm.detailsLiveData.value?.apply {
                        name = editable?.toString()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            localityEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    vm.detailsLiveData.value?.apply {
                        locality = editable?.toString()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            priceTv.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    vm.detailsLiveData.value?.apply {
                        acquisitionPrice = toDouble(editable.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            length.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    vm.detailsLiveData.value?.apply {
                        length = toDouble(editable.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            height.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    vm.detailsLiveData.value?.apply {
                        height = toDouble(editable.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            width.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    vm.detailsLiveData.value?.apply {
                        width = toDouble(editable.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            notesEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    vm.detailsLiveData.value?.apply {
                        note = editable?.toString()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }

    /**
     * The add tile is appended only while fewer than four images are present.
     */
    internal val maxImage = 4

    internal val adapter = Adapter()
    /**
     * Shared with the host activity, so the details being edited are the same object the activity
     * and its other fragments see.
     */
    internal val vm: CollectionEditViewMode by activityViewModels()
    /**
     * Captured once, when the fragment instance is constructed.
     */
    internal var curTime: Long = System.currentTimeMillis()

    /**
     * Results without a "name" extra are ignored. For the main name, the text goes into nameEt,
     * and its watcher then copies it into details.name. For an alternate name, both the id and the
     * name must be non-empty before the list is updated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.hasExtra("name")) {
            when (requestCode) {
                requestCodeName -> {
                    nameEt.text = data.getStringExtra("name")
                }
                requestCodeOtherName -> {
                    val nameId = data.getStringExtra("id")
                    val name = data.getStringExtra("name")
                    if (!nameId.isNullOrEmpty() && !name.isNullOrEmpty()) {
                        updateOtherName(nameId, name)
                    }

                }
            }
        }
    }
    /**
     * Holds the alternate names. updateOtherName posts new lists here, and listenOtherName redraws
     * them.
     */
    private val otherNameLiveData =

        MutableLiveData<List<CollectionOtherNameEntity>>()
    private val otherNameAdapter: OtherNameAdapter = OtherNameAdapter(otherNameLiveData)
    /**
     * The add field stays visible while the list has fewer than 10 entries. At 9 entries it shows;
     * at 10 it hides.
     */
    private fun listenOtherName() {
        otherNameLiveData.observe(viewLifecycleOwner) {
            binding.otherNameEt.isVisible = it.size < 10
            otherNameAdapter.setNewDiffData(OtherNameDiffCallback(it, it))
        }
    }

    private fun initListener() {
        editListeners()
        listenOtherName()
        otherNameAdapter.onItemLongClickListener =
            OtherNameLongClickListener(this)
        // Tapping an existing alternate name reopens the search with that entry's id, so the
        // returned result replaces the entry at the same position.
        otherNameAdapter.setOnItemClickListener { adapter, _, position ->
            SearchNameActivity.startActivityForResult(
                this,
                "otherName",
                vm.detailsLiveData.value?.itemId,
                (adapter.data as MutableList<CollectionOtherNameEntity>)[position].id,
                requestCodeOtherName
            )
        }
        binding.apply {

            ivClose.setOnClickListener {
                dismiss()
            }

            // The date row and the acquisition field both open the same picker. The chosen date
            // arrives in onDateChanged.
            date.setOnClickListener {
                CustomDatePickerDialog(it.context).show(this@CollectionDetailEditFragment)
            }
            acquisitionEt.setOnClickListener {
                CustomDatePickerDialog(it.context).show(this@CollectionDetailEditFragment)
            }

            adapter.setOnItemChildClickListener(
                ItemChildClickListener(this@CollectionDetailEditFragment)
            )
            nameItem.nameLl.setOnClickListener {
                logEvent("collection_edit_click_name")
                SearchNameActivity.startActivityForResult(
                    this@CollectionDetailEditFragment,
                    "name",
                    vm.detailsLiveData.value?.itemId,
                    requestCodeName
                )
            }

            // A new random UUID becomes the id, so the returned result matches no existing entry
            // and is appended to the list.
            otherNameEt.setOnClickListener {
                logEvent("collection_edit_click_other_name")
                SearchNameActivity.startActivityForResult(
                    fragment = this@CollectionDetailEditFragment,
                    type = "otherName",
                    plantId = vm.detailsLiveData.value?.itemId,
                    nameId = UUID.randomUUID().toString(),
                    requestCode = requestCodeOtherName
                )
            }

            saveBt.setOnClickListener(
                SaveClickListener(this@CollectionDetailEditFragment)
            )
        }
    }

    /**
     * Any language string that contains "en", ignoring case, shows the inch switch; every other
     * language shows the fixed cm label instead.
     */
    private fun initView() {
        binding.apply {
            val language = LocaleManager.getInstance().getLanguage()
            if (language.contains("en", true)) {
                inchSwitch.visibility = View.VISIBLE
                cmTv.visibility = View.GONE
            } else {
                inchSwitch.visibility = View.GONE
                cmTv.visibility = View.VISIBLE
            }
            // Must run before initListener, because editListeners attaches a watcher to nameEt.
            nameEt = nameItem.nameEt
            otherNameEt.hint =
                " + ${resources.getString(R.string.text_symbiosis_mine)}"

            // The images are laid out as a single horizontal strip.
            rv.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rv.itemAnimator = DefaultItemAnimator()
            adapter.bindToRecyclerView(rv)
            othernameContainer.itemAnimator = DefaultItemAnimator()
            otherNameAdapter.bindToRecyclerView(othernameContainer)

            // Registered on the view lifecycle, so the observer is removed when the view is
            // destroyed.
            vm.detailsLiveData.observe(viewLifecycleOwner, DetailsObserver(this@CollectionDetailEditFragment))
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater; the inflater and container parameters are
     * not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflate = FragmentCollectionDetailBinding.inflate(layoutInflater)
        binding = inflate
        context?.let {
            progress = CustomProgressDialog(it)
            progress?.setOnDismissListener {
                uploadJob?.cancel()
            }
        }
        // Tapping outside the sheet does not dismiss it. Only ivClose or explicit dismiss calls
        // close it.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
        }
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    /**
     * Hides the soft keyboard before the sheet closes.
     */
    override fun dismiss() {
        ViewUtils.hideSoftInput(view)
        super.dismiss()
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetStyle
    }

    /**
     * Uses the transparent sheet style when a context exists. Otherwise it falls back to the
     * default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            BottomSheetDialog(it, R.style.TransparentBottomSheetStyle)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * The sheet is forced open to its expanded state. Its peek height is set to the full screen
     * height, with a fallback of 1600 pixels when no metrics are available, so even the collapsed
     * state covers the screen.
     */
    override fun onStart() {
        super.onStart()
        val screenHeight = context?.resources?.displayMetrics?.heightPixels
        mBehavior = BottomSheetBehavior.from(view?.parent as View)
        activity?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        mBehavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = true
            setPeekHeight(screenHeight ?: 1600, true)
        }

        // The white layer relies on LayerDrawable.setLayerInsetTop, which exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog?.let { setWhiteNavigationBar(it) }
        }
    }

    // Paints a white layer below the screen height so the navigation bar area stays white.
    private fun setWhiteNavigationBar(dialog: Dialog) {
        // Layer 0 is an empty GradientDrawable and draws nothing. Layer 1 is white and starts at
        // the display height, so on a display 2000 pixels high the white fills only the area below
        // y = 2000.
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val dimDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)
            val layerDrawable = LayerDrawable(
                arrayOf<Drawable>(
                    dimDrawable,
                    navigationBarDrawable
                )
            )
            layerDrawable.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(layerDrawable)
        }
    }

    /**
     * This Date constructor counts years from 1900 and takes a 0-based month, so year is offset by
     * 1900 and monthOfYear is passed as received. The field shows the date as dd-MM-yyyy in the
     * app locale, while details keep the Date object.
     */
    override fun onDateChanged(
        dialog: CustomDatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int
    ) {
        val date = Date(year - 1900, monthOfYear, dayOfMonth)
        binding.apply {
            acquisitionEt.setText(
                SimpleDateFormat(
                    "dd-MM-yyyy",
                    LocaleManager.getLocale(resources)
                ).format(date)
            )
            vm.detailsLiveData.value?.apply {
                acquisitionDate = date
            }
            dialog.dismiss()
        }
    }

    /**
     * Copies the current list, or starts an empty one. An entry with the same id is replaced at
     * its own index, and any other id is appended. For example, [a, b, c] updated with b's id
     * becomes [a, b', c].
     */
    private fun updateOtherName(nameId: String, name: String?) {
        val newData = otherNameLiveData.value?.toMutableList() ?: mutableListOf()
        val i = newData.indexOfFirst { it.id == nameId }
        if(i == -1){
            newData.add(CollectionOtherNameEntity(nameId, name))
        }else {
            newData.removeAt(i)
            newData.add(i, CollectionOtherNameEntity(nameId, name))
        }

        // postValue delivers the list to the listenOtherName observer, which refreshes the adapter
        // and the visibility of the add field.
        otherNameLiveData.postValue(newData)
    }

    /**
     * A cold flow that uploads one image at a time when collected. Each emit waits for its upload,
     * and the first failure throws out of the flow and stops the remaining uploads.
     */
    internal fun uploadImage(list: List<ImageEntity>): Flow<String> = flow {
        for (entity in list) {
            emit(uploadImageFile(entity.url))
        }
    }

    // Local files are uploaded; empty or remote urls are returned unchanged.
    internal suspend fun uploadImageFile(url: Uri): String = suspendCoroutine { continuation ->
        if (url.toString().isNotEmpty() && !url.toString().startsWith("http")) {
            // The file path goes to AwsFileUploader under the COLLECTION_ORIGINAL scope. On
            // success the coroutine resumes with the returned key; on error the exception is
            // rethrown in the suspended caller.
            AwsFileUploader.uploadImageFile(
                FileUtils.getFilePath(url),
                Scope.COLLECTION_ORIGINAL,
                object : AwsFileUploader.ResultListener {
                    override fun onSuccess(key: String) {
                        continuation.resume(key)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })
        } else {
            continuation.resume(url.toString())
        }
    }

    /**
     * View type 0 draws an image and type 1 draws the add button. These match the numbers
     * ImageEntity and AddEntity pass to BaseMultiEntity.
     */
    internal inner class Adapter :
        BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(emptyList()) {

        init {
            addItemType(0, R.layout.item_add_image)
            addItemType(1, R.layout.item_add_image_bt)
        }

        override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
            val itemView = helper.itemView
            when (item) {
                is ImageEntity -> {
                    // Loads a preview at one tenth of the size first, then the full image into iv.
                    Glide.with(itemView).load(item.url).thumbnail(0.1f)
                        .into(helper.getView<ImageView>(R.id.iv))
                    // Clicks on the close icon go to the adapter's child-click listener, which
                    // initListener sets.
                    helper.addOnClickListener(R.id.iv_close)
                    // With two items, one image plus the add tile, the only image's close icon is
                    // hidden. In every other case it is shown.
                    if (helper.layoutPosition == 0 && itemCount == 2) {
                        helper.getView<View>(R.id.iv_close).visibility =
                            View.INVISIBLE
                    } else {
                        helper.getView<View>(R.id.iv_close).visibility = View.VISIBLE
                    }
                }
                is AddEntity -> {
                helper.addOnClickListener(R.id.add_bt)
                }
            }
        }
    }

    /**
     * Draws each alternate name into the name_et view of item_collection.
     */
    private inner class OtherNameAdapter(
        val otherNameLiveData: MutableLiveData<List<CollectionOtherNameEntity>>
    ) : BaseQuickAdapter<CollectionOtherNameEntity, BaseViewHolder>(R.layout.item_collection) {

        override fun convert(helper: BaseViewHolder, item: CollectionOtherNameEntity) {
            helper.getView<TextView>(R.id.name_et).apply {
                text = item.name
            }
        }
    }

    /**
     * Two entries are equal when BaseMultiEntity's equality holds and their urls match; isDefault
     * is not compared. hashCode mixes in the url the same way, so it agrees with equals.
     */
    internal class ImageEntity(val url: Uri, val isDefault: Boolean) : BaseMultiEntity(0) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) && url == (other as? ImageEntity)?.url
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 + url.hashCode()
        }
    }

    private class AddEntity : BaseMultiEntity(1)

    /**
     * Any exception during parsing, not only a number format error, gives null.
     */
    private fun toDouble(text:String) = try {
        text.toDouble()
    } catch (e: Throwable) {
        null
    }

    /**
     * Shows the price text as typed, replacing any masking transformation on the field.
     */
    internal fun showPrice() {
        binding.priceTv.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    /**
     * Works on a copy of imageList plus an add tile when there are fewer than four images. Three
     * images give four items; four images give four items and no tile.
     */
    internal fun setUpImageData() {
        val list = ArrayList<BaseMultiEntity>(imageList)
        if (list.size < maxImage) {
            list.add(AddEntity())
        }
        adapter.setNewDiffData(DiffUtilCallback(list, list))
        // Posted so it runs after the list lays out the new items. The safe calls skip the change
        // when position 0 has no bound view yet.
        binding.rv.post {
            if (adapter.itemCount == 2)
                adapter.getViewByPosition(0, R.id.iv_close)?.visibility =
                    View.INVISIBLE
            else
                adapter.getViewByPosition(0, R.id.iv_close)?.visibility = View.VISIBLE
        }
    }

    /**
     * Sends one event per field, one per alternate name and one per photo url. Null or empty
     * values are skipped by collectionEditEventLog. The acquisition date is taken from the
     * displayed dd-MM-yyyy text rather than from the entity.
     */
    internal fun log(entity: CollectionDBEntity){
        collectionEditEventLog("collection_edit_no", entity.number, entity.itemId)
        collectionEditEventLog("collection_edit_name", entity.name, entity.itemId)
        entity.otherNames.forEach {
            collectionEditEventLog("collection_edit_other_name", it, entity.itemId)
        }
        collectionEditEventLog("collection_edit_locality", entity.locality, entity.itemId)
        collectionEditEventLog("collection_edit_acquisition_date", binding.acquisitionEt.text.toString(), entity.itemId)
        collectionEditEventLog("collection_edit_acquisition_price", entity.acquisitionPrice, entity.itemId)

        collectionEditEventLog("collection_edit_length", entity.length, entity.itemId)
        collectionEditEventLog("collection_edit_width", entity.width, entity.itemId)
        collectionEditEventLog("collection_edit_height", entity.height, entity.itemId)
        entity.imageUrl?.forEach {
            collectionEditEventLog("collection_edit_photos", it, entity.itemId)
        }
        collectionEditEventLog("collection_edit_notes", entity.note, entity.itemId)

        collectionEditEventLog("collection_edit_acquisition_unit", entity.priceUnit, entity.itemId)
        collectionEditEventLog("collection_edit_size_unit", entity.sizeUnit, entity.itemId)
    }
}
