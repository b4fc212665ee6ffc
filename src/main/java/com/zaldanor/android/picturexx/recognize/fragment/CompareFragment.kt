package com.zaldanor.android.picturexx.recognize.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.zaldanor.android.cms.common.CmsMarkdown
import com.zaldanor.android.cmsui.routers.GetDefaultImageDrawableRequest
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentComparePageBinding
import com.zaldanor.android.picturexx.recognize.utils.containsCommonTag
import com.zaldanor.android.picturexx.recognize.utils.containsRareTag
import com.zaldanor.android.picturexx.recognize.utils.generateTag
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel
import com.zaldanor.base.ext.getCopyrightSSB
import com.zaldanor.base.ext.saveImageFromUrl
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.manager.BitmapManager
import com.zaldanor.base.widget.ImageViewer
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.utils.ui.ViewUtils

class CompareFragment : BaseFragment<FragmentComparePageBinding>() {

    private val vm by lazy {
        getSharedViewModel(BaseCmsViewModel::class.java)
    }
    /**
     * Current page position, seeded from vm.compareIndex and overwritten in onPageSelected;
     * setNavigateButton and the arrow listeners read this field.
     */
    private var index = 0

    private val adapter = Adapter()

    /**
     * True while the page overlay clItemContainer is shown; tapping an image flips it and every
     * page change resets it to true.
     */
    private var showCopyright = true

    /**
     * Caller-supplied "from" argument, empty when absent, attached to every save_image event.
     */
    private var from: String = ""

    /**
     * Set when the view is created so onDestroy can log how long the screen was open.
     */
    private var startTime = 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_compare_page
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        from = arguments?.getString("from") ?: ""
        index = vm.compareIndex
        val rawImage = vm.compareRawImage
        // Without a raw image the screen is left uninitialised after the toast, but onDestroy
        // still logs the view time.
        if (rawImage == null) {
            ToastUtils.showShort(R.string.error_text_internal_error)
            return
        }
        initView()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Elapsed milliseconds, e.g. startTime 10000 and destroy at 25000 log time 15000.
        logCompareBundle("flow_similar_large_viewtime", logEventBundleOf("time" to System.currentTimeMillis() - startTime))
    }

    private fun initView() {
        // A custom target is used so that after the drawable is set the viewer is moved to its
        // default fill draw state.
        Glide.with(this).load(vm.compareRawImage?.imageUrl)
            .into(object : ImageViewTarget<Drawable>(binding.ivRaw) {
                override fun setResource(resource: Drawable?) {
                    binding.ivRaw.setImageDrawable(resource)
                    binding.ivRaw.gotoDrawState(binding.ivRaw.defaultFillDrawState())
                }
            })
        // Posted so the adapter and the jump to the starting page happen after the pager is laid
        // out; false makes the jump unanimated.
        binding.rvImages.post {
            binding.rvImages.adapter = adapter
            adapter.setNewData(vm.compareSimilarImages)
            binding.rvImages.setCurrentItem(index, false)
        }
        // Posted as well, and requestLayout remeasures the container after its texts and
        // visibilities change.
        binding.llBottomInfoContainer.post {
            setBottomInfo(index)
            setNavigateButton(index)
            binding.llBottomInfoContainer.requestLayout()
        }
        binding.cvIndicator.setCountNum(vm.compareSimilarImages.size)
        binding.cvIndicator.setSelectOrder(index)
    }

    private fun setBottomInfo(position: Int) {
        binding.llCopyrightsContainer.visibility = View.GONE
        binding.tvCopyrightContent.visibility = View.GONE
        binding.tvCopyrightSymbol.visibility = View.VISIBLE
        vm.compareSimilarImages.getOrNull(position)?.imageCopyright?.getCopyrightSSB(
            activity
        )?.let { copyrights ->
            if (copyrights.isNotEmpty()) {
                binding.tvCopyrightContent.text = copyrights
                binding.llCopyrightsContainer.visibility = View.VISIBLE
                binding.tvCopyrightContent.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.llCopyrightsContainer.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.llCopyrightsContainer.visibility = View.GONE
        }

        // The comment text is shown only for images carrying a rare or common tag; otherwise the
        // empty string hides tvFlowerInfo.
        vm.compareSimilarImages.getOrNull(position)?.let {
            val content =
                if (it.containsRareTag() || it.containsCommonTag()) {
                    it.comment
                } else ""

            CmsMarkdown.setText(null, binding.tvFlowerInfo, content)
            binding.tvFlowerInfo.isVisible = !content.isNullOrEmpty()
        }
    }

    /**
     * The indicator follows position, but arrow visibility is checked against the index field,
     * which callers set to the same page first. With 5 images and index 4, only the previous arrow
     * shows; with one image neither shows.
     */
    private fun setNavigateButton(position: Int) {
        binding.cvIndicator.setSelectOrder(position)
        binding.ivPrevious.visibility = View.VISIBLE
        binding.ivNext.visibility = View.VISIBLE
        if (index == 0) {
            binding.ivPrevious.visibility = View.GONE
        }
        if (index == vm.compareSimilarImages.size - 1) {
            binding.ivNext.visibility = View.GONE
        }
    }

    private fun initListener() {
        binding.ivRaw.setOnLongPressedListener {
            // Multi-touch long presses are ignored; a single-finger press opens a one-item dialog
            // that logs save_image and saves the raw image URL.
            if (it.pointerCount != 1) return@setOnLongPressedListener
            context?.let { context ->
                AlertDialog.Builder(binding.ivRaw.context)
                    .setItems(
                        arrayOf(
                            // 保存
                            ResUtils.getString(com.zaldanor.base.R.string.text_capital_save)
                        )
                    ) { _, _ ->
                        logEvent("save_image", logEventBundleOf("from" to from))
                        vm.compareRawImage?.imageUrl?.let { url ->
                            context.saveImageFromUrl(url, "Rock Identifier")
                        }
                    }.show()
            }
        }

        // Tapping a page image toggles the overlay; INVISIBLE keeps its layout space so the page
        // does not shift.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv) {
                if (showCopyright) {
                    binding.clItemContainer.visibility = View.INVISIBLE
                } else {
                    binding.clItemContainer.visibility = View.VISIBLE
                }
                showCopyright = !showCopyright
            }
        }
        binding.tvCopyrightSymbol.setOnClickListener {
            binding.tvCopyrightContent.visibility = View.VISIBLE
            binding.tvCopyrightSymbol.visibility = View.GONE
        }

        val ssb = vm.compareRawImage?.imageCopyright?.getCopyrightSSB(
            activity
        )
        binding.llTopCopyrightsContainer.isVisible = !ssb.isNullOrEmpty()
        if (binding.llTopCopyrightsContainer.isVisible) {
            binding.tvTopCopyrightSymbol.setSingleClickListener {
                logEvent("flowsimilar_topcopyright_click")
                binding.tvTopCopyrightContent.text = ssb
                binding.tvTopCopyrightContent.visibility = View.VISIBLE
                binding.tvTopCopyrightContent.movementMethod = LinkMovementMethod.getInstance()
                binding.tvTopCopyrightSymbol.visibility = View.GONE
            }
        }

        binding.rvImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions outside the image list are ignored.
                if (position < 0 || position >= vm.compareSimilarImages.size) {
                    return
                }
                binding.clItemContainer.visibility = View.VISIBLE
                showCopyright = true
                // Compared before index is overwritten, so a reselection of the stored page logs
                // no scroll event.
                if (position != index) {
                    logCompareBundle("flow_similar_large_scroll")
                }

                // Stored before setNavigateButton runs, because that method decides arrow
                // visibility from this field.
                index = position
                setBottomInfo(position)
                setNavigateButton(position)
            }
        })
        // The arrows step one page from index with animation; they are hidden at the ends, so taps
        // only come from valid neighbours.
        binding.ivPrevious.setOnClickListener {
            binding.rvImages.setCurrentItem(index - 1, true)
        }
        binding.ivNext.setOnClickListener {
            binding.rvImages.setCurrentItem(index + 1, true)
        }
        binding.ivBack.setOnClickListener {
            navigateUp()
        }
        // Consume clicks on the info area
        binding.llBottomInfoContainer.setSingleClickListener {

        }
    }

    /**
     * Inner so its save dialog can use the fragment's from value and logEvent.
     */
    inner class Adapter :
        BaseQuickAdapter<CmsImage, BaseViewHolder>(R.layout.gallery_pager_item_image_viewer) {

        override fun convert(helper: BaseViewHolder, item: CmsImage) {
            val iv = helper.getView<ImageViewer>(R.id.iv)
            val pb = helper.getView<ProgressBar>(R.id.pb)
            val itemView = helper.itemView
            Glide.with(helper.itemView.context)
                .load(
                    if (item.imageUrl.endsWith("std/default.jpg")) {
                        try {
                            GetDefaultImageDrawableRequest().toResult()
                        } catch (e: Exception) {
                            if (AppContext.isDebugMode) {
                                LogUtils.e(Log.getStackTraceString(e))
                            }
                            R.drawable.image_loading_place_holder_circle
                        }
                    } else {
                        item.imageUrl
                    }
                )
                .into(object : ImageViewTarget<Drawable>(iv) {
                    override fun setResource(resource: Drawable?) {
                        // Only BitmapDrawable results are handled; this override sets no other
                        // drawable type on iv.
                        resource?.let {
                            (resource as? BitmapDrawable)?.let { bitmapDrawable ->
                                bitmapDrawable.bitmap?.let { bitmap ->
                                    val scale = ViewUtils.getScreenWidth() * 1.0 / bitmap.width
                                    // Scale is screen width over bitmap width, e.g. 1080 / 540 =
                                    // 2.0, so the resized bitmap fills the screen width before the
                                    // tag is painted on it.
                                    BitmapManager.resize(bitmap, scale.toFloat())
                                }?.let {
                                    drawTag(
                                        item,
                                        it,
                                        item.generateTag(),
                                        helper.itemView.layoutDirection == View.LAYOUT_DIRECTION_RTL
                                    )
                                    iv.setImageBitmap(it)
                                }
                            }
                        }
                    }

                    // The progress bar is shown when loading starts and hidden in onResourceReady;
                    // both call super so ImageViewTarget still performs its normal steps,
                    // including setResource.
                    override fun onLoadStarted(placeholder: Drawable?) {
                        pb.visibility = View.VISIBLE
                        super.onLoadStarted(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        pb.visibility = View.GONE
                        super.onResourceReady(resource, transition)
                    }
                })

            iv.setOnLongPressedListener {
                if (it.pointerCount != 1) return@setOnLongPressedListener
                // Saves this page's own URL, not the raw image, and tags the event with from.
                if (itemView.context != null) {
                    AlertDialog.Builder(iv.context)
                        .setItems(
                            arrayOf(
                                // 保存
                                ResUtils.getString(com.zaldanor.base.R.string.text_capital_save)
                            )
                        ) { _, _ ->
                            logEvent("save_image", logEventBundleOf("from" to from))
                            itemView.context?.saveImageFromUrl(item.imageUrl, "Rock Identifier")
                        }
                        .show()
                }
            }

            // Registers iv as a child view so its clicks reach the fragment's
            // setOnItemChildClickListener.
            helper.addOnClickListener(R.id.iv)
        }

        fun drawTag(cmsImage: CmsImage, bitmap: Bitmap, tag: String?, isRtl: Boolean) {
            // Draws nothing for a null or empty tag or for an image with neither a common nor a
            // rare tag.
            if (tag.isNullOrEmpty()) return
            if (!cmsImage.containsCommonTag() && !cmsImage.containsRareTag()) {
                return
            }
            val margin = ResUtils.getDimension(R.dimen.x24).toInt()

            val padding = ResUtils.getDimension(R.dimen.x12).toInt()

            val canvas = Canvas(bitmap)
            val p = Paint()
            p.textSize = ResUtils.getDimension(R.dimen.x28)
            p.color = ResUtils.getColor(R.color.White)
            p.textAlign = Paint.Align.CENTER
            val textBounds = Rect()
            p.getTextBounds(tag, 0, tag.length, textBounds)
            // The badge width is text width plus margin plus twice the padding, anchored top-left
            // or mirrored top-right for RTL. With margin 24, padding 12 and text 100 wide, LTR
            // spans 24 to 148; on a 1080-wide RTL bitmap it spans 932 to 1056.
            val rect = if (!isRtl) {
                Rect(
                    margin,
                    margin,
                    textBounds.width() + margin + padding * 2,
                    margin + textBounds.height() + padding * 2
                )
            } else {
                Rect(
                    bitmap.width - (textBounds.width() + margin + padding * 2),
                    margin,
                    bitmap.width - margin,
                    margin + textBounds.height() + padding * 2,
                )
            }
            // If both tags are present, the common background is used.
            val drawableId = if (cmsImage.containsCommonTag()) {
                R.drawable.bg_similar_images_common
            } else {
                R.drawable.bg_similar_images_rare
            }
            val drawable = ResUtils.getDrawable(drawableId)
            drawable.bounds = rect
            drawable.draw(canvas)

            // drawText takes a baseline, so half the font height minus the descent is added to the
            // badge centre. With top -30 and bottom 8, the half height is 19, the offset is 11,
            // and the baseline sits 11 below centerY.
            val centerX = rect.centerX()
            val halfTextHeight = (p.fontMetrics.bottom - p.fontMetrics.top) / 2
            val textOffsetY = halfTextHeight - p.fontMetrics.bottom
            val centerY = rect.centerY() + textOffsetY

            canvas.drawText(tag, centerX.toFloat(), centerY, p)
        }
    }

    private fun logCompareBundle(name: String, params: Bundle? = null) {
        // Every event carries name set to TAG; params are merged afterwards, so a params key
        // "name" would replace it.
        val bundle = logEventBundleOf("name" to TAG)
        if (params != null) {
            bundle.putAll(params)
        }
        logEvent(name, bundle)
    }

    companion object {
        private const val TAG = "CompareFragment"
    }
}
