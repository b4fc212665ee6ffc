/*
 * Shows a share label for one collection record and lets the user edit it, save it as an image or
 * share it. The record is observed from the database by id and copied into the shared
 * ShareLabelViewModel. An observer there fills the name, number, detail table, notes and image
 * pager, and records whether the label is empty. Each row helper toggles its own row and returns
 * whether that row is shown. The save and share buttons render the card container to a bitmap,
 * append a bottom banner, and hand the result to saving or sharing code. The emptiness flag set by
 * the observer is read during capture.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.databinding.FragmentShareLabelBinding
import com.zaldanor.android.picturexx.fragment.CollectionDetailEditDialogFragment
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel
import com.zaldanor.android.picturexx.vm.ShareLabelViewModel
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.manager.BitmapManager
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.DateTimeFormatter
import com.zaldanor.base.utils.ImageUtils
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The no-argument constructor is kept so the platform can recreate the fragment; the collection id
 * therefore travels only through the arguments bundle.
 */
@SuppressLint("CheckResult")
class ShareLabelFragment() :
    BaseFragment<FragmentShareLabelBinding>() {

    /**
     * Stores the id under the same key that collectionId reads back.
     */
    constructor(collectionId: Int) : this() {
        arguments = bundleOf("arg_collection_id" to collectionId)
    }

    /**
     * Read once on first use; when there are no arguments or no key, the result is 0.
     */
    private val collectionId by lazy { arguments?.getInt("arg_collection_id") ?: 0 }

    /**
     * Supplies cmsName and addedTime, which both edit buttons pass to the edit dialog.
     */
    private val baseCmsViewModel: BaseCmsViewModel by lazy {
        getSharedViewModel(BaseCmsViewModel::class.java)
    }

    /**
     * Holds the current record and the isEmptyShareLabel flag that the observer and the capture
     * code share.
     */
    private val vm: ShareLabelViewModel by lazy {
        getSharedViewModel(ShareLabelViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_label
    }

    /**
     * The progress indicator stays up until the observer sees a record with a non-zero id.
     * Subscriptions are registered before the database observe so that every record pushed into
     * the view model gets rendered. A null row, such as a record that no longer exists, finishes
     * the host activity.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        showProgress()
        initView()
        initListener()
        addSubscriptions()
        DBManager.collectionDao.getItemByCollectionId(collectionId).observe(this) {
            if (it == null) {
                activity?.finish()
                return@observe
            }
            vm.collectionLiveData.value = it
        }
    }

    /**
     * Created with the fragment; the pager, the image-tap handler and the count indicator all read
     * the same data list.
     */
    private val adapter = Adapter()

    /**
     * Replaces the two characters of the "%s" placeholder in the prompt text with the edit icon;
     * for "Tap %s to add", the span covers indexes 4 to 6. If the text has no "%s", indexOf gives
     * -1 and setSpan throws. The exception is only logged, and only in debug mode, so the prompt
     * keeps its layout text.
     */
    private fun initView() {
        val text = ResUtils.getString(R.string.text_tap_the_button)
        try {
            val spanStr = SpannableStringBuilder(text)
            val imageSpan = ImageSpan(binding.tvTapButtonToAddDetail.context, R.drawable.ic_edit)
            spanStr.setSpan(
                imageSpan,
                text.indexOf("%s"),
                text.indexOf("%s") + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            binding.tvTapButtonToAddDetail.text = spanStr
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    private fun initListener() {
        // Opens the full-screen viewer at the tapped position, passing a copy of every URL
        // currently in the adapter.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv) {
                val ls = adapter.data
                if (ls != null && ls.isNotEmpty()) {
                    val arr = arrayListOf<Any>()
                    arr.addAll(ls)
                    ImageViewerFragment.open(context, arr, position)
                }
            }
        }

        // The top edit icon and the empty-label prompt run the same flow and differ only in the
        // logged event. Nothing opens until a record is loaded and cmsName is known. After a
        // successful save, a detail-screen request is posted for the edited record and the host
        // activity finishes.
        binding.ivEdit.setSingleClickListener {

            logEvent("download_collection_top_edit")

            val entity = vm.collectionLiveData.value ?: return@setSingleClickListener
            val screenEnum = baseCmsViewModel.cmsName?.uid ?: return@setSingleClickListener
            CollectionDetailEditDialogFragment.start(screenEnum,
                baseCmsViewModel.addedTime,
                null,
                supportFragmentManager,
                entity,
                object : CollectionDetailEditDialogFragment.UploadCollectionSuccessListener {
                    override fun onSuccess(collectionDBEntity: CollectionDBEntity) {
                        OpenDetailActivityRequest(
                            itemId = collectionDBEntity.itemId,
                            uid = collectionDBEntity.uid,
                            otherId = collectionDBEntity.collectionId,
                            source = SOURCE.COLLECTION_EDIT,
                            addedTime = collectionDBEntity.createdAt,
                            showEmptyHeader = false,
                            showCmsMember = false
                        ).post()
                        activity?.finish()
                    }
                },
                "share_label")

        }
        binding.tvTapButtonToAddDetail.setSingleClickListener {

            logEvent("download_collection_empty_edit")

            val entity = vm.collectionLiveData.value ?: return@setSingleClickListener
            val screenEnum = baseCmsViewModel.cmsName?.uid ?: return@setSingleClickListener

            CollectionDetailEditDialogFragment.start(screenEnum,
                baseCmsViewModel.addedTime,
                null,
                supportFragmentManager,
                entity,
                object : CollectionDetailEditDialogFragment.UploadCollectionSuccessListener {
                    override fun onSuccess(collectionDBEntity: CollectionDBEntity) {
                        OpenDetailActivityRequest(
                            itemId = collectionDBEntity.itemId,
                            uid = collectionDBEntity.uid,
                            otherId = collectionDBEntity.collectionId,
                            source = SOURCE.COLLECTION_EDIT,
                            addedTime = collectionDBEntity.createdAt,
                            showEmptyHeader = false,
                            showCmsMember = false
                        ).post()
                        activity?.finish()
                    }
                },
                "share_label")
        }
        // Inside createShareImage's callback, `it` is still the clicked view, used for its
        // context. On API 33 and later the image is saved with no permission check and no toast.
        // On earlier versions the image is saved at once if the permission set given by the code
        // is granted. Otherwise the permission is requested, and the save happens in the grant
        // callback. That path requires the host activity to be a RuntimePermissionActivity.
        binding.llDownload.setSingleClickListener {

            logEvent("download_collection_download")

            createShareImage { _, bitmapToShare ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ImageUtils.saveBitmap(it.context, bitmapToShare)
                } else {
                    if (PermissionUtils.hasPermissions(
                            activity,
                            65281
                        )
                    ) {
                        ImageUtils.saveBitmap(it.context, bitmapToShare)
                        ToastUtils.showShort(R.string.text_saved)
                    } else {
                        PermissionUtils.checkPermission(
                            activity as RuntimePermissionActivity,
                            65281
                        ) {
                            ImageUtils.saveBitmap(it.context, bitmapToShare)
                            ToastUtils.showShort(R.string.text_saved)
                        }
                    }
                }

            }
        }

        // Sharing needs only the content URI from createShareImage; the bitmap is ignored.
        binding.llShare.setSingleClickListener {

            logEvent("download_collection_more")

            createShareImage { uriToShare, _ ->
                ShareUtil.sharePicture(it.context, uriToShare)
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the work is tied to the fragment's lifecycle. On an empty label
     * the edit prompt is hidden first so it does not appear in the captured card. doNext runs only
     * when both the combined bitmap and the share URI are non-null. Any throwable from capture or
     * callback is logged rather than propagated.
     */
    private fun createShareImage(doNext: (uriToShare: Uri, bitmapToShare: Bitmap) -> Unit) {
        // Create the coroutine
        lifecycleScope.launch {
            try {
                if (vm.isEmptyShareLabel) binding.tvTapButtonToAddDetail.visibility = View.GONE
                binding.llCardContainer.drawToBitmap().let {
                    drawShareLabelBitmap(it)?.let { bitmap ->
                        ImageUtils.getShareUri(requireContext(), bitmap)?.let { uri ->
                            doNext(uri, bitmap)
                            if (vm.isEmptyShareLabel) {
                                binding.tvTapButtonToAddDetail.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                LogUtils.e(e)
            }
        }
    }

    /**
     * Returns null when the banner resize yields null; otherwise it returns the card and banner
     * joined vertically.
     */
    private fun drawShareLabelBitmap(input: Bitmap): Bitmap? {
        // Append the bottom banner below the card image, scaled to the card's width
        val sw: Int = input.width
        val bottomBitmap =
            BitmapFactory.decodeResource(context?.resources, R.drawable.bg_share_label_bottom)

        // The scale factor is card width divided by banner width. For example, a 1080 px card and
        // a 720 px banner give 1.5, so the banner is sized to the card's width before being placed
        // under it.
        return BitmapManager.resize(
            bottomBitmap,
            (sw.toDouble() * 1.0 / (bottomBitmap.width.toDouble() * 1.0)).toFloat()
        )?.let {
            BitmapManager.concatBitmapVertical(input, it)
        }
    }

    /**
     * Runs on every record update that has at least one image. The page listener shows a 1-based
     * position over the adapter's current size, so page index 2 of 5 displays "3 / 5".
     */
    private fun initViewPager() {
        binding.vpShareLabelImage.setAdapter(adapter)
        binding.vpShareLabelImage.setOnPageSelectedListener { position ->
            binding.tvCountIndicator.text =
                "${position + 1} / ${adapter.data.size}"
        }
    }

    /**
     * Each emission re-renders every part of the label from the record. The detail table is shown
     * if any of locality, cost, date or size is present. The label counts as empty only when the
     * table and the note are both hidden; only then do the empty placeholder and the edit prompt
     * appear. For example, a record with only a note shows the notes and is not empty.
     */
    private fun addSubscriptions() {
        vm.collectionLiveData.observe(this) {
            setNames(it.name.orEmpty(), it.otherNames)
            setNumber(it.number)
            var showBottomPart: Boolean
            showBottomPart = setLocalityText(it.locality)
            // The non-short-circuiting `or` makes sure every helper runs and updates its own row,
            // even after an earlier one returned true.
            showBottomPart = showBottomPart or setAcquisitionCostText(it.acquisitionPrice, it.priceUnit)
            showBottomPart = showBottomPart or setAcquisitionDateText(it.acquisitionDate)
            showBottomPart = showBottomPart or setSizeText(it.length, it.width, it.height, it.sizeUnit)
            binding.tableInformation.visibility = if (showBottomPart) View.VISIBLE else View.GONE
            val showNoteText = setNoteText(it.note)
            binding.llNotesContainer.visibility = if (showNoteText) View.VISIBLE else View.GONE
            vm.isEmptyShareLabel = !showBottomPart && !showNoteText
            if (vm.isEmptyShareLabel) {
                binding.llShareLabelEmptyContainer.visibility = View.VISIBLE
                binding.tvTapButtonToAddDetail.visibility = View.VISIBLE
            } else {
                binding.llShareLabelEmptyContainer.visibility = View.GONE
                binding.tvTapButtonToAddDetail.visibility = View.GONE
            }

            // A record whose id is null or 0 leaves the progress indicator showing.
            if (it.collectionId != null && it.collectionId != 0) {
                hideProgress()
            }

            val count = it.imageUrl?.size ?: 0
            if (count >= 1) {
                initViewPager()
            }
            val imageUrls = it.imageUrl

            if (count > 0) {

                // In this branch the list has items, so the check is true only when every URL is
                // an empty string; that case is sent as an analytics event.
                val emptyImages = imageUrls == null || imageUrls.isEmpty() || imageUrls.all { url -> url.isEmpty() }
                if (emptyImages) {
                    LogEventRequest("debugsharelabel_emptyimages_click").post()
                }

                adapter.setNewData(if (imageUrls?.isNotEmpty() == true) imageUrls else listOf(""))
                // Resets the indicator to the first page over the total; for three URLs it shows
                // "1 / 3".
                binding.tvCountIndicator.text = "1 / $count"
            }
        }
    }

    /**
     * Each page loads its URL with Glide, center-cropped, with a placeholder. The child-click
     * registration on R.id.iv is what routes taps to the handler set in initListener.
     */
    private class Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_view) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            val view = helper.itemView
            val ivPhoto = helper.getView<ImageView>(R.id.iv)
            Glide.with(view.context)
                .load(item)
                .centerCrop()
                .placeholder(R.drawable.default_picture_rect)
                .into(ivPhoto)
            helper.addOnClickListener(R.id.iv)
        }

    }

    /**
     * The primary name comes first, then the other names, with empty entries dropped. For example,
     * name "" and others ["A", "B"] give "A, B".
     */
    private fun setNames(name: String, names: List<String>?) {
        val nameList = mutableListOf(name).also {
            names?.run { it.addAll(this) }
        }.filter { it.isNotEmpty() }
        binding.tvShareLabelName.text = nameList.joinToString(", ")
    }

    /**
     * The number is shown after the short number label, and the view is hidden when the number is
     * null or empty.
     */
    private fun setNumber(number: String?) {
        if (!number.isNullOrEmpty()) {
            binding.tvShareLabelNo.visibility = View.VISIBLE
            binding.tvShareLabelNo.text =
                ResUtils.getString(R.string.text_number_short) + number
        } else {
            binding.tvShareLabelNo.visibility = View.GONE
        }
    }

    private fun setLocalityText(localityStr: String?): Boolean {
        val show = !localityStr.isNullOrEmpty()
        binding.rowLocality.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvShareLabelLocality.text = localityStr.orEmpty()
        return show
    }

    /**
     * The row appears whenever a price exists. Each update re-selects the eye icon, shows the
     * formatted price and replaces the toggle listener. Tapping the icon switches between the
     * price and "****". For example, unit "USD" and 1234.5 show "USD 1,234.5" under a US default
     * locale.
     */
    private fun setAcquisitionCostText(costStr: Double?, priceUnit: String?): Boolean {
        fun showPrice() {
            binding.tvShareLabelCost.text = "$priceUnit ${
                NumberFormat.getInstance().format(costStr)
            }"
        }

        fun showMasked() {
            binding.tvShareLabelCost.text = "$priceUnit ****"
        }

        val showLine = costStr != null
        binding.rowCost.visibility = if (showLine) View.VISIBLE else View.GONE
        if (showLine) {
            binding.acquisitionIv.isSelected = true
            showPrice()
            binding.acquisitionIv.setSingleClickListener {
                binding.acquisitionIv.isSelected = !binding.acquisitionIv.isSelected
                if (binding.acquisitionIv.isSelected.not()) showMasked() else showPrice()
            }
        }
        return showLine
    }

    /**
     * In English the date reads as month, day, year from the DateTimeFormatter parts. In other
     * languages it is formatted as yyyy-MM-dd in the app's locale and inserted into the text_on_s
     * string.
     */
    private fun setAcquisitionDateText(acquisitionDate: Date?): Boolean {
        val showLine = acquisitionDate != null
        binding.rowDate.visibility = if (showLine) View.VISIBLE else View.GONE
        if (acquisitionDate != null) {
            binding.tvShareLabelDate.text = if (AppViewModel.instance.languageCode == LanguageCode.English) {
                "${DateTimeFormatter.getMonth(acquisitionDate)} ${DateTimeFormatter.getDay(acquisitionDate)}, ${DateTimeFormatter.getYear(acquisitionDate)}"
            } else {
                ResUtils.getString(
                    R.string.text_on_s,
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        LocaleManager.getLocale(resources)
                    ).format(acquisitionDate)
                )
            }
        }
        return showLine
    }

    /**
     * Only the non-null dimensions are joined with " x ", then the unit is added. For example,
     * 10.0, null, 5.0 and "cm" give "10.0 x 5.0 cm". A null unit leaves just a trailing space.
     */
    private fun setSizeText(
        lengthStr: Double?,
        widthStr: Double?,
        heightStr: Double?,
        sizeUnit: String?
    ): Boolean {
        val dimensions = listOfNotNull(lengthStr, widthStr, heightStr)
        val showLine = dimensions.isNotEmpty()
        binding.rowSize.visibility = if (showLine) View.VISIBLE else View.GONE

        if (dimensions.isNotEmpty()) {
            binding.tvShareLabelSize.text =
                "${dimensions.joinToString(separator = " x ")} ${sizeUnit ?: ""}"
        }
        return showLine
    }

    /**
     * The note text is written only when it is non-empty; otherwise the container is hidden and
     * keeps its previous text.
     */
    private fun setNoteText(noteStr: String?): Boolean {
        val show = !noteStr.isNullOrEmpty()
        binding.llNotesContainer.visibility = if (show) View.VISIBLE else View.GONE
        if (noteStr.isNullOrEmpty().not()) {
            binding.tvShareLabelNotes.text = noteStr
        }
        return show
    }


}
