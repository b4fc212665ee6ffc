/*
 * Shows a bottom sheet that edits one collection entry. The form is filled from the passed
 * CollectionDBEntity, and text watchers write each edit straight back into that object. Chosen
 * images live in imageList and are shown by ImageAdapter, with an add tile at the end while fewer
 * than four exist. On save, a coroutine uploads each local image in turn and keeps http links as
 * they are. It then fills the unit, image and timestamp fields and passes the entity to the shared
 * CollectionEditViewMode to upload and confirm. The item number can be generated from stored
 * numbers, and a persisted counter decides whether that number is filled in silently, offered as a
 * hint, or applied directly.
 */
package com.zaldanor.android.picturexx.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.net.toUri
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.zaldanor.android.base.aws.s3.Scope
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.fileupload.FileUploadRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.databinding.FragmentEditCollectionDetailBinding
import com.zaldanor.android.picturexx.s3.ItemType
import com.zaldanor.android.picturexx.vm.CollectionEditViewMode
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.dialog.CustomDatePickerDialog
import com.zaldanor.base.dialog.CustomProgressDialog
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.base.utils.DecimalNumberTextWatcher
import com.zaldanor.android.coreflow.utils.FileHelper
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.base.utils.toInteger
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.events.RefreshMePageEvent
import com.zaldanor.imagepicker.MultiImageSelector
import com.zaldanor.imagepicker.bean.ResultImage
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.FileUtils
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import org.greenrobot.eventbus.EventBus

/**
 * With the no-argument constructor below there is no entity, so every collectionDBEntity?. write
 * is skipped. Save also stops early, because vm.cmsNameUid is copied from the empty cmsNameUid.
 */
class CollectionDetailEditDialogFragment(
    private val cmsNameUid: String,
    private val addedTime: Date?,
    private val rawImage: String?,
    private val collectionDBEntity: CollectionDBEntity?,
    private val listener: UploadCollectionSuccessListener?,
    private val from: String
) : BottomSheetDialogFragment(), CustomDatePickerDialog.Listener, ILogEvent {
    /**
     * Inflated in onCreateView; every method that touches views assumes it is already set.
     */
    lateinit var binding: FragmentEditCollectionDetailBinding
    private lateinit var nameEt: TextView
    /**
     * Taken from the sheet's parent view in onStart, which is the first point where the dialog's
     * container exists.
     */
    private var mBehavior: BottomSheetBehavior<View>? = null
    /**
     * Created in onCreateView only when a context exists. Dismissing it cancels uploadJob through
     * the listener set there.
     */
    private var progress: CustomProgressDialog? = null
    /**
     * Makes initView bind the adapter to the list only on its first run, because the adapter is a
     * field that outlives a recreated view.
     */
    private var rv_bound =false

    /**
     * The framework recreates fragments through a no-argument constructor. Such an instance has no
     * entity and an empty uid.
     */
    constructor() : this("", null, null, null, null, "")

    private val adapter = ImageAdapter()
    /**
     * Holds the save coroutine so that the progress dialog's dismiss listener can cancel it.
     */
    private var uploadJob: Job? = null

    /**
     * The source for the image grid. The adapter's data is a copy of this list plus the add tile,
     * rebuilt by setUpImageData after every change.
     */
    private var imageList: MutableList<ImageEntity> = mutableListOf()

    /**
     * The launcher must be registered before the fragment starts, hence a property initializer.
     * The picked images are added to the list, up to the image limit.
     */
    private val pickVisualMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(MAX_IMAGE_COUNT)) { uriList: List<Uri> ->
            imageList.addAll(uriList.map { ImageEntity(it) }.take(MAX_IMAGE_COUNT - imageList.size))
            // Example: with three images listed and two picked, take(4 - 3) keeps only the first
            // pick, and the grid is then rebuilt with four images and no add tile.
            setUpImageData()

        }

    /**
     * Scoped to the hosting activity, so shootAt and cmsNameUid set here are seen by anything else
     * that uses the same activity-scoped model.
     */
    private val vm: CollectionEditViewMode by activityViewModels()

    /**
     * Uses the transparent sheet style when a context exists; getTheme returns the same style for
     * the fallback path.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            BottomSheetDialog(it, R.style.TransparentBottomSheetStyle)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * Runs after the dialog exists, so the sheet's parent can be found. Any failure, such as a
     * null view making the cast throw, is only logged, and only in debug builds.
     */
    override fun onStart() {
        try {
            super.onStart()

            val parent = view?.parent as View
            mBehavior = BottomSheetBehavior.from(parent)
            val height = context?.resources?.displayMetrics?.heightPixels
            // This resizes the host activity's window, not the dialog's window.
            activity?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            mBehavior!!.isHideable = true
            // A peek height equal to the full screen height means a collapsed sheet still shows at
            // full height. 1600 px is used when display metrics are unavailable.
            mBehavior!!.setPeekHeight(height ?: 1600, true)
            dialog?.let {
                setWhiteNavigationBar(it)
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // True when the entity already has a collection id; computed before the view is built.
        isAlreadyAdded = collectionDBEntity?.collectionId != null
        logEvent("collection_edit_open", logEventBundleOf("from" to from))
        binding = FragmentEditCollectionDetailBinding.inflate(layoutInflater)
        context?.let {
            progress = CustomProgressDialog(it)
            // If the user closes the progress dialog mid-save, the upload coroutine is cancelled.
            progress!!.setOnDismissListener {
                uploadJob?.cancel()
            }
        }
        // Taps outside the sheet do not dismiss it; only the close icon, a successful save or back
        // handling by the dialog itself can.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared model receives the shot time and uid before any view work; save later reads
        // vm.cmsNameUid back to decide whether to proceed.
        vm.shootAt = addedTime
        vm.cmsNameUid = cmsNameUid
        initView()
        initListener()
    }

    /**
     * Fills every field from the entity. The entity-writing watchers are attached later in
     * initListener, so these setText calls do not copy values back. The only watchers active here
     * are the DecimalNumberTextWatcher formatters: price gets one before its text is set, sizes
     * after.
     */
    private fun initView() {
        val currentLanguage = LocaleManager.getInstance().language
        // A language containing "en" shows the inch/cm switch. Other languages show a fixed cm
        // label, whose text save then stores as the size unit.
        when (currentLanguage.contains("en", ignoreCase = true)) {
            true -> {
                binding.inchSwitch.visibility = View.VISIBLE
                binding.cmTv.visibility = View.GONE
            }

            false -> {
                binding.inchSwitch.visibility = View.GONE
                binding.cmTv.visibility = View.VISIBLE
            }
        }
        nameEt = binding.etName
        binding.rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rv.itemAnimator=DefaultItemAnimator()
        synchronized(rv_bound){
            if (!rv_bound) adapter.bindToRecyclerView(binding.rv)
            rv_bound=true
        }

        binding.noEt.setText(collectionDBEntity?.number)
        // An existing number hides the auto-number row; a null or empty number starts number
        // generation instead.
        if (!collectionDBEntity?.number.isNullOrEmpty())
            binding.llAutoNumberContainer.visibility = View.GONE
        else {
            checkAutoNumbered()
        }
        nameEt.setText(collectionDBEntity?.name)
        binding.localityEt.setText(collectionDBEntity?.locality)
        collectionDBEntity?.acquisitionDate?.let {
            binding.acquisitionEt.text = SimpleDateFormat(
                "dd-MM-yyyy", LocaleManager.getLocale(resources)
            ).format(it)
        }

        //format price text
        binding.priceTv.addTextChangedListener(DecimalNumberTextWatcher(binding.priceTv))
        // Going through BigDecimal avoids scientific notation: 1.0E7 becomes "10000000", and a
        // null price gives an empty field.
        binding.priceTv.setText(collectionDBEntity?.acquisitionPrice?.let {
            BigDecimal(it.toString()).toPlainString()
        } ?: "")
        binding.priceTv.setSelection(0)

        // A stored unit takes priority. Otherwise the locale's currency symbol is used;
        // Currency.getInstance throws for a locale without a country, which leaves the symbol text
        // empty.
        binding.currencySymbolTv.text = collectionDBEntity?.priceUnit ?: run {
            try {
                Currency.getInstance(LocaleManager.getLocale(resources)).symbol
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }
        }
        showPrice()
        binding.inchSwitch.switch(collectionDBEntity?.sizeUnit ?: "")

        //format width height length text
        binding.length.setText(collectionDBEntity?.length?.toString() ?: "")
        // Unlike price, sizes are shown with Double.toString, so 12.0 appears as "12.0" and 1.0E7
        // keeps its E notation.
        binding.length.addTextChangedListener(DecimalNumberTextWatcher(binding.length))
        binding.height.setText(collectionDBEntity?.height?.toString() ?: "")
        binding.height.addTextChangedListener(DecimalNumberTextWatcher(binding.height))
        binding.width.setText(collectionDBEntity?.width?.toString() ?: "")
        binding.width.addTextChangedListener(DecimalNumberTextWatcher(binding.width))

        // Cleared first so that a rebuilt view does not duplicate images; empty strings among the
        // stored URLs are skipped.
        imageList.clear()
        collectionDBEntity?.imageUrl?.forEach {
            if (it.isNotEmpty()) {
                imageList.add(ImageEntity(it.toUri()))
            }
        }
        // Exactly two stored URLs plus an identify source marks the first URL as the beautified
        // image. It is remembered so that its later removal can be logged.
        collectionDBEntity?.imageUrl?.let { imageUrl ->
            if (imageUrl.size == 2 && from.startsWith("identify")) {
                beautifyImageLink = imageUrl.getOrNull(0)
                logEvent("collection_beautify_image_show", logEventBundleOf("from" to from))
            }
        }
        setUpImageData()

        binding.notesEt.setText(collectionDBEntity?.note)
    }

    override fun getTheme() = R.style.TransparentBottomSheetStyle
    /**
     * Entity-writing watchers are attached first, then click handling for the sheet, the date
     * field, the image grid and the save button.
     */
    private fun initListener() {
        editListeners()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.acquisitionEt.setOnClickListener {
            // The picker reports back through onDateChanged, because this fragment is its
            // Listener.
            CustomDatePickerDialog(it.context).show(
                this@CollectionDetailEditDialogFragment
            )
        }
        adapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            private var currentTime = System.currentTimeMillis()
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clicks within 500 ms of the previous accepted click are ignored. This includes
                // clicks within 500 ms of the listener's creation, since the timer starts then.
                if (System.currentTimeMillis() - currentTime < 500) return else currentTime = System.currentTimeMillis()
                when (view.id) {
                    // Removal goes by equality. ImageEntity.equals compares URIs, so remove drops
                    // the first entry with the same URI.
                    R.id.iv_close -> {
                        (adapter.data.getOrNull(position) as? ImageEntity)?.let { image ->
                            if (image.url==beautifyImageLink?.toUri()&&from.startsWith("identify")){
                                logEvent("collection_beautify_image_delete", logEventBundleOf("from" to from))
                            }
                            imageList.remove(image)
                            setUpImageData()
                            return
                        }
                    }

                    // Only image URIs go to the viewer. The add tile is always last, so position
                    // still points at the same image in the filtered list.
                    R.id.iv -> {
                        adapter.data?.filterIsInstance<ImageEntity>()?.map { it.url }?.let { list ->
                            if (list.isEmpty()) return
                            ImageViewerFragment.open(
                                this@CollectionDetailEditDialogFragment.context,
                                ArrayList<Any>(list),
                                position
                            )
                        }
                    }

                    R.id.add_bt -> {
                        // From Android 13 on, the system photo picker is used without a permission
                        // request. Older versions check permission first, then open
                        // MultiImageSelector with the current images preselected. The system
                        // picker adds to imageList, and MultiImageSelector replaces it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // The picker's own limit is MAX_IMAGE_COUNT, set at registration, not
                            // the number of free slots; the result callback trims any excess.
                            pickVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        } else {
                            PermissionUtils.checkPermission(activity as RuntimePermissionActivity,
                                65281) {
                                MultiImageSelector.create().multi().showCamera(true)
                                    .origin(
                                        ArrayList(imageList.map {
                                            ResultImage(
                                                it.url, PhotoFrom.ALBUM
                                            )
                                        })
                                    ).count(MAX_IMAGE_COUNT)
                                    .listener { resultCode, resultImageList ->
                                        if (resultCode == Activity.RESULT_OK) {
                                            imageList.clear()
                                            // Unlike the system picker, this result replaces the
                                            // whole list; the !! assumes a non-null list whenever
                                            // the result is RESULT_OK.
                                            imageList.addAll(resultImageList!!.map { ImageEntity(it.imageUri) })
                                            setUpImageData()
                                        }
                                    }.start(this@CollectionDetailEditDialogFragment, 17)
                            }

                        }
                    }

                    else -> {}
                }
            }
        })
        // Dims and disables save while the name is empty. The state changes only on edits made
        // after this watcher is attached.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                (s?.toString() ?: "").let {
                    if (it.isEmpty()) {
                        binding.saveBt.isClickable = false
                        binding.saveBt.alpha = 0.6f
                    } else {
                        binding.saveBt.isClickable = true
                        binding.saveBt.alpha = 1f
                    }
                }
            }
        })
        binding.saveBt.setOnClickListener {
            save()
        }
    }

    /**
     * Set in onCreateView from whether the entity already carries a collection id.
     */
    private var isAlreadyAdded = false


    /**
     * The button calls this with show at its default of false; show only feeds the integer1 field
     * of the second event. The order is images first, then entity fields, then
     * vm.uploadCollection, then vm.confirmCmsName.
     */
    private fun save(show: Boolean = false) {
        logEvent(
            "collection_edit_click_save",
            logEventBundleOf("from" to from, "id" to (collectionDBEntity?.itemId ?: 0L))
        )
        logEvent(
            "save_collection",
            logEventBundleOf(
                "from" to from,
                "id" to (collectionDBEntity?.itemId ?: 0L),
                "integer1" to show.toInteger()
            )
        )
        ViewUtils.hideSoftInput(view)
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.error_text_connect_fail)
            return
        }
        // An empty uid ends the save silently, with no toast, after the events above are already
        // logged.
        if (vm.cmsNameUid.isEmpty()) return
        progress?.show()
        uploadJob = lifecycleScope.launch(Dispatchers.IO) {
            // Collects every upload result in list order. Failed uploads (null) and empty results
            // are dropped, so a failed image disappears from the saved list instead of stopping
            // the save.
            val uploadImageSuccess = uploadImage(imageList).toList().filterNotNull().filter { it.isNotEmpty() }
            // With the switch visible, openType 1 stores "inches" and any other value stores "cm".
            // With the switch hidden, the cm label's text is stored as it is.
            collectionDBEntity?.sizeUnit = when (binding.inchSwitch.visibility == View.VISIBLE) {
                true -> when (binding.inchSwitch.openType == 1) {
                    true -> "inches"
                    else -> "cm"
                }
                false -> binding.cmTv.text.toString()
            }
            collectionDBEntity?.priceUnit = binding.currencySymbolTv.text.toString()
            // Other names are reset to an empty list, so log records none of them.
            collectionDBEntity?.otherNames = arrayListOf()
            collectionDBEntity?.imageUrl = uploadImageSuccess.toMutableList()
            // The timestamp is replaced on every save, whether or not anything was edited.
            collectionDBEntity?.createdAt = Date()
            collectionDBEntity?.uid = cmsNameUid
            collectionDBEntity?.let { log(it) }
            // Its Boolean result gates the success path below; the lambda passed to it posts
            // RefreshMePageEvent.
            val uploadCollection =
                vm.uploadCollection(collectionDBEntity) {
                    EventBus.getDefault().post(RefreshMePageEvent(0))
                }
            // The first lambda is the success path and the trailing one the failure path; both
            // dismiss the progress dialog.
            vm.confirmCmsName(collectionDBEntity, rawImage, {
                // Counts successful confirmations in persistent storage, starting from 0 when the
                // key was never set.
                PersistData.set("key_collection_save_count", PersistData.get("key_collection_save_count", 0) + 1)
                progress?.dismiss()
                // isActive belongs to the save coroutine. The listener and dismiss run only if the
                // save was not cancelled and the upload returned true, and they are switched to
                // the main thread because they touch the UI.
                if (isActive && uploadCollection) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        collectionDBEntity?.let { listener?.onSuccess(it) }
                        dismiss()
                    }
                }
            }) {
                progress?.dismiss()
                ToastUtils.showShort(R.string.text_upload_failed)
            }
        }
    }

    /**
     * HideReturnsTransformationMethod shows the price characters as typed rather than masked.
     */
    private fun showPrice() {
        binding.priceTv.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    // upload local images
    private fun uploadImage(list: List<ImageEntity>) = flow<String?> {
        list.forEach {
            emit(uploadImageFile(it.url))
        }
    }

    /**
     * The first of two stored URLs when opened from identify; only used to log when that image is
     * removed.
     */
    private var beautifyImageLink: String? =null
    /**
     * Bridges FileUploadRequest's callback API to a suspend call. Empty URIs and anything starting
     * with http (https included) are returned as they are; other URIs are resolved to a file and
     * uploaded.
     */
    private suspend fun uploadImageFile(url: Uri) = suspendCoroutine<String?> { continuation ->
        if (url.toString().isNotEmpty()) {
            val uploadImageFullPath = url.toString()
            if (!uploadImageFullPath.startsWith("http")) {
                // This path is only used to detect a .heic extension; if it cannot be resolved,
                // the file is treated as not HEIC.
                val uploadFile = try {
                    FileUtils.getFilePath(url)
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                    null
                }
                // A .heic file is decoded by Glide into a bitmap on this IO thread and cached as a
                // new file, whose URI is uploaded instead. Any failure falls back to the original
                // URI.
                val uri = when ((uploadFile ?: "").endsWith(".heic", ignoreCase = true)) {
                    true -> {
                        LogUtils.e("processing heic file")
                        kotlin.runCatching {
                            // reload the heic image as a bitmap and cache it as a file
                            context?.let {
                                Glide.with(it).asBitmap().load(url).submit().get()
                            }.let { bitmap ->
                                FileHelper.cacheImageFile(bitmap)?.toUri()
                            }
                        }.getOrNull() ?: url
                    }

                    false -> url
                }
                // A URI that cannot be resolved to a path resumes with null, which save then
                // filters out.
                val uploadPath = try {
                    FileUtils.getFilePath(uri)
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                    continuation.resume(null)
                    return@suspendCoroutine
                }
                // The first value of the result map becomes the uploaded link. A null or empty map
                // gives "", and an error gives null; save drops both.
                FileUploadRequest(
                    uploadPath,
                    Scope.COLLECTION_ORIGINAL.value,
                    ItemType.ITEM_ADD_COLLECTION_DETAIL.itemType,
                    PhotoFrom.ALBUM
                ).subscribe({ continuation.resume(it?.values?.firstOrNull() ?: "") }, { continuation.resume(null) })
            } else {
                continuation.resume(url.toString())
            }
        } else
            continuation.resume(url.toString())

    }

    /**
     * Rebuilds the adapter data as imageList plus an add tile, with the tile only while fewer than
     * four images exist: three images give four items including the tile, and four images give
     * four items with no tile. The diff compares items by equals, which ImageEntity defines by
     * URI.
     */
    private fun setUpImageData() {
        //set image data
        ArrayList<BaseMultiEntity>(imageList).also {
            if (it.size < MAX_IMAGE_COUNT) it.add(AddEntity())
            adapter.setNewDiffData(object : BaseQuickDiffCallback<BaseMultiEntity>(it) {
                override fun areItemsTheSame(oldItem: BaseMultiEntity, newItem: BaseMultiEntity): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: BaseMultiEntity, newItem: BaseMultiEntity): Boolean {
                    return oldItem == newItem
                }
            })
        }
        // Deferred with post so that the views for the new data can be looked up. Exactly two
        // items means one image plus the tile, so that image's close button is hidden and the last
        // image cannot be removed.
        binding.rv.post {
            if (adapter.itemCount == 2) {
                adapter.getViewByPosition(0, R.id.iv_close)?.visibility = View.INVISIBLE
            } else {
                adapter.getViewByPosition(0, R.id.iv_close)?.visibility = View.VISIBLE
            }
            checkAndShowOptimizedHintDialog()
        }
    }

    /**
     * java.util.Date takes the year minus 1900 and a zero-based month, so 2021 is passed as 121
     * and month 0 means January. The day 15 then shows as 15-01-2021. The entity is updated only
     * if formatting succeeds; errors are logged in debug builds only.
     */
    override fun onDateChanged(dialog: CustomDatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        try {
            val date = Date(year - 1900, monthOfYear, dayOfMonth)
            binding.acquisitionEt.setText(
                SimpleDateFormat(
                    "dd-MM-yyyy", LocaleManager.getLocale(
                        resources
                    )
                ).format(
                    date
                )
            )
            collectionDBEntity?.acquisitionDate = date
            dialog.dismiss()
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Hides the keyboard before the sheet loses focus, so it is not left open over the host
     * screen.
     */
    override fun onPause() {
        ViewUtils.hideSoftInput(view)
        super.onPause()
    }

    /**
     * Logs a close on every dismiss through this method, including the one after a successful
     * save. Exceptions from dismissing are swallowed, with logging in debug builds only.
     */
    override fun dismiss() {
        logEvent("collection_edit_close", logEventBundleOf("from" to from))
        try {
            ViewUtils.hideSoftInput(view)
            super.dismiss()
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Builds a two-layer window background: an empty GradientDrawable across the whole window, and
     * a white rectangle inset from the top by the display height. The white layer therefore only
     * covers what lies below the display area, where the navigation bar sits.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        window?.let {
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            val bottomDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)
            val layer = arrayOf(bottomDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layer)
            windowBackground.setLayerInsetTop(1, dm.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
    }

    /**
     * Item type 0 in the adapter. Equality adds the URI to the base class's check, and hashCode
     * mixes in the URI to match; both the diff callback and imageList.remove rely on this.
     */
    class ImageEntity(val url: Uri) : BaseMultiEntity(0) {

        override fun equals(other: Any?): Boolean {
            return if (super.equals(other)) url == (other as? ImageEntity)?.url else false
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 + url.hashCode()
        }

    }

    /**
     * Item type 1: the add tile shown after the images.
     */
    private class AddEntity : BaseMultiEntity(1)

    /**
     * Maps type 0 to the image cell layout and type 1 to the add button layout.
     */
    private inner class ImageAdapter :
        BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(emptyList()) {
        init {
            addItemType(0, R.layout.item_add_image)
            addItemType(1, R.layout.item_add_image_bt)
        }

        override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
            val itemView = helper.itemView
            when (item) {
                is ImageEntity -> {
                    Glide.with(itemView).load(item.url)
                        .placeholder(R.drawable.default_picture_square)
                        .thumbnail(0.1f).into(helper.getView<ImageView>(R.id.iv))
                    helper.addOnClickListener(R.id.iv_close, R.id.iv)
                    // The same rule as in setUpImageData, applied when cells are bound: the only
                    // image, at position 0 with two items, keeps its close button hidden.
                    if (helper.layoutPosition == 0 && itemCount == 2) {
                        helper.getView<View>(R.id.iv_close).visibility = View.INVISIBLE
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

    // numberGenerated -> autoNumber output
    // isAutoFillingNumber -> text set programmatically. (means lack of value from data)
    private var numberGenerated = ""
    /**
     * Set just before a programmatic setText. The number watcher then skips the hint for that one
     * change and clears the flag.
     */
    private var isAutoFillingNumber = false

    /**
     * Each watcher copies its field into the entity on every change, so save only has to read
     * units and images separately. Numeric fields become null when their text is not a valid
     * double, for example empty text or "1,5".
     */
    private fun editListeners() {
        binding.noEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any change turns the text black again, undoing the light gray used for a
                // silently filled number.
                binding.noEt.setTextColor(ResUtils.getColor(R.color.Black))
                collectionDBEntity?.number = s?.toString()
                // User edits, and programmatic sets made without the flag, bring the hint back
                // with the generated number. setAutoNumberHint itself keeps the hint hidden once
                // the counter is above 1.
                if (!isAutoFillingNumber) {
                    setAutoNumberHint(numberGenerated)
                }
                isAutoFillingNumber = false
            }
        })
        nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                collectionDBEntity?.name = s?.toString()
            }
        })
        binding.localityEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                collectionDBEntity?.locality = s?.toString()
            }
        })

        binding.priceTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                collectionDBEntity?.acquisitionPrice = toDouble(binding.priceTv.text.toString())
            }
        })

        binding.length.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                collectionDBEntity?.length = toDouble(s.toString())
            }
        })

        binding.height.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                collectionDBEntity?.height = toDouble(s.toString())
            }
        })

        binding.width.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                collectionDBEntity?.width = toDouble(s.toString())
            }
        })
        binding.notesEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                collectionDBEntity?.note = s?.toString()
            }
        })
    }

    /**
     * Returns null for text that does not parse, which clears the matching entity field.
     */
    private fun toDouble(text: String): Double? {
        return text.toDoubleOrNull()
    }

    /**
     * Sends one analytics event per filled field and one per image URL. The date comes from the
     * displayed text rather than from the entity.
     */
    private fun log(it: CollectionDBEntity) {
        collectionEditEventLog("collection_edit_no", it.number, it.itemId)
        collectionEditEventLog("collection_edit_name", it.name, it.itemId)
        it.otherNames.forEach { name ->
            collectionEditEventLog("collection_edit_other_name", name, it.itemId)
        }
        collectionEditEventLog("collection_edit_locality", it.locality, it.itemId)
        collectionEditEventLog("collection_edit_acquisition_date", binding.acquisitionEt.text.toString(), it.itemId)
        collectionEditEventLog("collection_edit_acquisition_price", it.acquisitionPrice, it.itemId)
        collectionEditEventLog("collection_edit_length", it.length, it.itemId)
        collectionEditEventLog("collection_edit_width", it.width, it.itemId)
        collectionEditEventLog("collection_edit_height", it.height, it.itemId)
        it.imageUrl?.forEach { imageUrl ->
            collectionEditEventLog("collection_edit_photos", imageUrl, it.itemId)
        }
        collectionEditEventLog("collection_edit_notes", it.note, it.itemId)
        collectionEditEventLog("collection_edit_acquisition_unit", it.priceUnit, it.itemId)
        collectionEditEventLog("collection_edit_size_unit", it.sizeUnit, it.itemId)
    }

    /**
     * Skips null values and empty strings. Other values are sent via toString, so 12.5 becomes
     * "12.5", and id is added only when present.
     */
    private fun collectionEditEventLog(name: String, content: Any?, id: Long?) {
        if (content != null && !(content is String && content.isEmpty())) {
            val bundle = logEventBundleOf("content" to content.toString())
            if (id != null) {
                logEventBundleAdd(bundle, "id" to id)
            }
            logEvent(name, bundle)
        }
    }

    /**
     * State 0 occurs once: the number is filled in gray without a hint, and the counter moves to 1
     * straight away. State 1 only offers the number as a hint. From 2 onwards, after "use this"
     * has been tapped, the generated number goes straight into the field.
     */
    private fun checkAutoNumbered() {
        //  0 -> collection number empty but generated default
        //  1 -> collection number empty but not generated default
        //  2 -> use this plain - not apply to default collection number strategies

        when (PersistData.get("key_collection_use_this_occur_count", 0)) {
            0 -> {
                binding.llAutoNumberContainer.visibility = View.GONE

                generateAutoNumber {
                    // The flag is set right before setText so that the number watcher treats this
                    // fill as programmatic and shows no hint.
                    isAutoFillingNumber = true
                    numberGenerated = it
                    binding.noEt.setText(it)
                    binding.noEt.setTextColor(ResUtils.getColor(R.color.LightGray))
                }

                // Written synchronously, before the generated number arrives, so the next opening
                // takes branch 1 even if this generation never finishes.
                PersistData.set("key_collection_use_this_occur_count", 1)
            }

            1 -> {
                binding.llAutoNumberContainer.visibility = View.VISIBLE

                generateAutoNumber {
                    numberGenerated = it

                    setAutoNumberHint(it)
                }
            }

            else -> {
                binding.llAutoNumberContainer.visibility = View.GONE

                generateAutoNumber {
                    numberGenerated = it

                    // No flag here; the watcher calls setAutoNumberHint, which returns at once
                    // because the counter is above 1.
                    binding.noEt.setText(it)
                }
            }
        }
    }

    /**
     * Reads all stored numbers on IO, lets the shared model derive a new one, and delivers it on
     * the main thread. The work is tied to lifecycleScope, so a destroyed fragment receives no
     * callback.
     */
    private fun generateAutoNumber(callback: (generateNumber: String) -> Unit = {}) {
        lifecycleScope.launch(Dispatchers.IO) {
            DBManager.collectionDao.getAllNumbersPlain().let { list ->
                vm.generateNumber(list)
            }.let { generateNumber ->
                withContext(Dispatchers.Main) {
                    callback(generateNumber)
                }
            }
        }
    }

    /**
     * Shows the row with the number inside the text_auto_numbered string, prefixed by an asterisk.
     * Tapping "use this" fills the field and switches later openings to direct filling.
     */
    private fun setAutoNumberHint(number: String) {
        // if use this plain - not apply to default collection number strategies
        if (PersistData.get("key_collection_use_this_occur_count", 0) > 1) return

        binding.llAutoNumberContainer.visibility = View.VISIBLE

        binding.tvAutoNumberNumber.text = "*" + ResUtils.getString(R.string.text_auto_numbered, number)

        binding.tvAutoNumberNumberUseThis.setSingleClickListener {
            logEvent("use_this_plain")

            binding.noEt.setText(number)
            // The setText above runs the watcher while the counter is still 1, which shows the row
            // again. Setting 2 and then hiding the row leaves it hidden.
            PersistData.set("key_collection_use_this_occur_count", 2)
            binding.llAutoNumberContainer.visibility = View.GONE
        }
    }

    /**
     * Shows a popup above the first image once per install. The conditions are: opened from
     * identify, the beautify A/B flag on, the hint not yet shown, and exactly three items, which
     * means two images plus the add tile.
     */
    private fun checkAndShowOptimizedHintDialog() {
        if (from.startsWith("identify") &&
            PersistData.get("key_has_shown_optimized_hint", false).not() &&
            AbTestUtil.enableBeautifyImage()
        ) {
            if (adapter.data?.size == 3) {
                context?.let {
                    with(PopupWindow(it)) {
                        isOutsideTouchable = true
                        isCancelable = true
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                        val childView = LayoutInflater.from(it).inflate(R.layout.dialog_photo_opt_for_you, null).apply {
                            // Measured on its own so that the popup height is known before
                            // showing. The content displayed is a separate inflation of the same
                            // layout.
                            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                        }

                        contentView = LayoutInflater.from(it).inflate(R.layout.dialog_photo_opt_for_you, null)

                        // Anchors to the card inside the list's first child; nothing is shown if
                        // that card is missing.
                        binding.rv.getChildAt(0)?.findViewById<CardView>(R.id.cv_card)?.let { imageView ->
                            imageView.post {
                                runCatching {
                                    val popupHeight = childView.measuredHeight
                                    // x is half the card width, and y moves up by the popup height
                                    // plus the card height, so the popup's bottom meets the card's
                                    // top. For a 200 px card and a 120 px popup, y is -320.
                                    PopupWindowCompat.showAsDropDown(
                                        this,
                                        imageView,
                                        imageView.measuredWidth / 2,
                                        -popupHeight - imageView.measuredHeight,
                                        Gravity.NO_GRAVITY
                                    )

                                    // Set only after showing succeeds; a failure inside
                                    // runCatching leaves the flag unset, so a later rebuild can
                                    // try again.
                                    PersistData.set("key_has_shown_optimized_hint", true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called on the main thread after a save that finished uncancelled and that uploadCollection
     * accepted.
     */
    interface UploadCollectionSuccessListener {
        fun onSuccess(collectionDBEntity: CollectionDBEntity)
    }

    companion object {
        /**
         * Caps both pickers and decides when the add tile disappears.
         */
        private const val MAX_IMAGE_COUNT = 4
        /**
         * Shows the dialog with a copy of the entity, so form edits change the copy and not the
         * caller's instance; the caller gets the result through the listener. A null fragment
         * manager shows nothing.
         */
        fun start(
            cmsNameUid: String,
            addedTime: Date?,
            rawImage: String? = null,
            fragmentManager: FragmentManager?,
            collectionDBEntity: CollectionDBEntity,
            listener: UploadCollectionSuccessListener?, from: String
        ) {
            fragmentManager ?: return
            CollectionDetailEditDialogFragment(
                cmsNameUid, addedTime, rawImage, collectionDBEntity.copy(), listener = listener, from = from
            ).show(
                fragmentManager, "collection_edit_dialog"
            )
        }
    }
}
