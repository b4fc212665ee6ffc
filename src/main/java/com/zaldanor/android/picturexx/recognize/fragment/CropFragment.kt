/*
 * Shows a chosen photo in a crop view under a cover overlay, lets the user pick a different photo,
 * and on confirm crops the visible region and feeds it with its EXIF GPS position into the shared
 * CoreViewModel's coreFlow. The flow's callback then branches on isValuationEstimate: it stores
 * the file URI and navigates, and uploads the first result either for recognition or for price
 * estimation. The current image URI lives in whichever of the two shared view models matches that
 * mode, and loadImage always reads from the same one. A zoom-gesture hint stays visible until a
 * persisted flag is set, either after its fade-out or when the fragment is destroyed.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.coreflow.CoreFlow
import com.zaldanor.android.coreflow.DataSource
import com.zaldanor.android.coreflow.Location
import com.zaldanor.android.coreflow.ResultInfo
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCropBinding
import com.zaldanor.android.picturexx.recognize.dialog.valuation.ValuationGuideDialog
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.android.picturexx.recognize.vm.ValueEstimateViewModel
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.ExifUtil
import com.zaldanor.base.utils.crop.CropCoverDrawable
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.imagepicker.ImagePicker
import com.zaldanor.imagepicker.MultiImageSelector
import com.zaldanor.imagepicker.MultiImageSelectorActivity
import com.zaldanor.imagepicker.bean.ResultImage
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class CropFragment : BaseFragment<FragmentCropBinding>() {

    private val vm: CoreViewModel by lazy {
        getSharedViewModel(CoreViewModel::class.java)
    }

    private val valueEstimateViewModel: ValueEstimateViewModel by lazy {
        getSharedViewModel(ValueEstimateViewModel::class.java)
    }

    /**
     * Screen size is used only to size the cover drawable, truncated to Int.
     */
    private val width = AppViewModel.SCREEN_WIDTH
    private val height = AppViewModel.SCREEN_HEIGHT

    override fun getLayoutId() = R.layout.fragment_crop

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("photograph_crop")
        initView()
        initCoreFlow()
        initListeners()
        loadImage()
    }

    private fun initView() {
        val coverBg = CropCoverDrawable(width.toInt(), height.toInt())
        coverBg.setShape(0)
        binding.vCover.background = coverBg
        // The hint shows only while the persisted flag is still false; it becomes true at the end
        // of the fade animation or in onDestroy.
        binding.ivGesture.visibility = if (PersistData.get("key_has_shown_zoom_gesture", false)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun initCoreFlow() {
        // The callback is installed on the flow held by the shared CoreViewModel, so results of
        // the feedData call below arrive here in either mode.
        vm.coreFlow.setCallback(object : CoreFlow.Callback {
            override fun onFinish(detectInfoList: List<ResultInfo>) {
                // Only the first result is used; an empty list or a null recognizeFile uploads
                // nothing.
                detectInfoList.getOrNull(0)?.recognizeFile?.let { recognizeFile ->
                    if (!isValuationEstimate) {
                        vm.photoFrom = PhotoFrom.ALBUM
                        vm.uploadItemToRecognize(recognizeFile, false)
                    } else {
                        valueEstimateViewModel.photoFrom = PhotoFrom.ALBUM
                        valueEstimateViewModel.uploadItemToEstimatePrice(recognizeFile)
                    }
                }
            }

            // The stored file's URI replaces the picked URI in the active view model before
            // navigating: to the result screen for recognition, or to the scanning screen for
            // valuation.
            override fun onFileStored(file: File, bitmap: Bitmap) {
                if (!isValuationEstimate) {
                    vm.rawImageUri = Uri.fromFile(file)
                    navigate(R.id.action_crop_to_result)
                } else {
                    valueEstimateViewModel.rawImageUri = Uri.fromFile(file)
                    navigate(R.id.action_crop_to_scanning)
                }
            }

            // Re-enables the crop button that was disabled on click; post moves the change onto
            // the view's UI thread.
            override fun onThrowable(throwable: Throwable) {
                ToastUtils.showShort(R.string.text_upload_failed)
                binding.ivCrop.post { binding.ivCrop.isEnabled = true }
            }

            override fun onLogEvent(event: String, bundle: Bundle?) {
                super.onLogEvent(event, bundle)
            }
        })
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener { navigateUp() }
        // The 600 ms single-click guard keeps a quick double tap from opening two pickers.
        binding.tvAlbum.setSingleClickListener(600L) {
            logEvent("photograph_album_rechoose")
            // On Android 13 and later the system photo picker is used; older versions go through
            // ImagePicker with a limit of one image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pickVisualMediaLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            } else {
                ImagePicker.pickPhoto(
                    activity as RuntimePermissionActivity,
                    false,
                    1,
                    null,
                    object : MultiImageSelector.OnImagesSelectedListener {
                        override fun onImagesSelected(
                            requestSource: Int,
                            list: MutableList<ResultImage>?
                        ) {
                            // Only the first selected image is kept; a null or empty list leaves
                            // the current image unchanged.
                            list?.firstOrNull()?.let { resultImage ->
                                if (!isValuationEstimate) {
                                    vm.rawImageUri = resultImage.imageUri
                                } else {
                                    valueEstimateViewModel.rawImageUri = resultImage.imageUri
                                }
                                loadImage()
                            }
                            // Release the picker's static listeners
                            MultiImageSelectorActivity.setSelectorListener(null)
                            MultiImageSelector.create().listener(null)
                        }
                    })
            }
        }
        binding.ivCrop.setSingleClickListener(600L) {
            logEvent("photograph_album_shooting")
            // Disabling the button blocks repeated submissions; it is enabled again only on the
            // failure paths.
            it.isEnabled = false
            // EXIF reading and cropping run on the IO dispatcher inside lifecycleScope, so the
            // work is cancelled when the fragment's lifecycle ends.
            lifecycleScope.launch(Dispatchers.IO) {
                val exif = ExifUtil.getExifInterface(
                    context,
                    if (!isValuationEstimate) vm.rawImageUri else valueEstimateViewModel.rawImageUri
                )
                val latLong = exif?.latLong
                // A photo without GPS data gets 0.0 for both coordinates.
                val lat = latLong?.get(0) ?: 0.0
                val lng = latLong?.get(1) ?: 0.0
                // Any exception from croppedBitmap is treated like a null bitmap: it is logged
                // only in debug mode, and the failure path below runs.
                val bitmap: Bitmap? = try {
                    binding.ivImage.croppedBitmap
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                    null
                }
                if (bitmap == null) {
                    ToastUtils.showShort(R.string.text_upload_failed)
                    binding.ivCrop.post { binding.ivCrop.isEnabled = true }
                    return@launch
                }
                // Throws CancellationException if the scope was cancelled during the cropping, so
                // nothing is fed after the fragment is gone.
                this.ensureActive()
                context?.let {
                    // Both modes feed the same CoreViewModel flow; only the callback branches.
                    // Location takes longitude first, then latitude, and the trailing lambda calls
                    // finishFlow on that same flow.
                    vm.coreFlow.feedData(
                        it, this, bitmap,
                        DataSource.ALBUM,
                        Location(lng, lat)
                    ) {
                        vm.coreFlow.finishFlow()
                    }
                }
            }
        }
        // The tips open as a separate screen in recognition mode and as a dialog in valuation
        // mode.
        binding.llSnapTips.setSingleClickListener {
            logEvent("photograph_album_snap_tips")
            if (!isValuationEstimate) {
                navigate(R.id.action_crop_to_snap_tips)
            } else {
                openValuationGuideDialog()
            }
        }
        // The fade is started only while the hint is still showing, matching the visibility chosen
        // in initView.
        if (!PersistData.get("key_has_shown_zoom_gesture", false)) {
            startGestureIconFadeOutAnim()
        }
    }

    /**
     * The hint stays fully visible for 3000 ms and then fades over 2000 ms, so it is gone about 5
     * s after start. fillAfter keeps it transparent, and the end listener hides it and persists
     * the flag.
     */
    private fun startGestureIconFadeOutAnim() {
        val alphaAnim = AlphaAnimation(1f, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 2000
            fillAfter = true
            startOffset = 3000
        }
        alphaAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.ivGesture.visibility = View.GONE
                PersistData.set("key_has_shown_zoom_gesture", true)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        binding.ivGesture.animation = alphaAnim
        alphaAnim.start()
    }

    /**
     * Called from picker callbacks as well as creation, so Glide loads only while the fragment is
     * attached; otherwise the call does nothing.
     */
    private fun loadImage() {
        val imageUri = if (!isValuationEstimate) vm.rawImageUri else valueEstimateViewModel.rawImageUri
        if (activity != null && isAdded) {
            Glide.with(this)
                .load(imageUri)
                .into(binding.ivImage)
        }
    }

    private fun openValuationGuideDialog() {
        // If getting supportFragmentManager throws, the error is logged in debug mode and the
        // dialog is opened with a null manager.
        val fgTransaction = try {
            supportFragmentManager
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            null
        }
        ValuationGuideDialog.open(binding.llSnapTips, fgTransaction)
    }

    /**
     * Read once from the arguments; a missing bundle or key means recognition mode (false).
     */
    private val isValuationEstimate by lazy {
        arguments?.getBoolean(KEY_IS_VALUATION_ESTIMATE) ?: false
    }

    /**
     * Registered as a property initializer, since the Activity Result API requires registration
     * before the fragment reaches STARTED. A null URI (picker cancelled) is ignored.
     */
    private val pickVisualMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { imageUri ->
            if (imageUri != null) {
                kotlin.runCatching {
                    if (!isValuationEstimate) {
                        vm.rawImageUri = imageUri
                    } else {
                        valueEstimateViewModel.rawImageUri = imageUri
                    }
                    loadImage()
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }

    /**
     * Setting the flag here means the hint appears in at most one fragment instance, even if its
     * fade never finished.
     */
    override fun onDestroy() {
        super.onDestroy()

        PersistData.set("key_has_shown_zoom_gesture", true)
    }

    companion object {
        private val TAG = CropFragment::class.simpleName
        private const val KEY_IS_VALUATION_ESTIMATE = "__key_is_valuation_estimate__"
        /**
         * Builds the arguments that isValuationEstimate reads; true selects the price-estimation
         * path.
         */
        fun buildBundle(isValuation: Boolean) = bundleOf(
            KEY_IS_VALUATION_ESTIMATE to isValuation
        )
    }
}
