/*
 * The camera screen runs a CameraView preview and a CameraAnalyzer while the fragment is resumed
 * and camera permission is granted. A shot's bytes go into vm.coreFlow, and the callback set in
 * initCoreFlow moves to the result page once the file is stored, then uploads the first result's
 * file. An album pick comes from the system photo picker on API 33 and later, or from ImagePicker
 * on older versions; it only stores the URI and goes to the crop destination. Shots and picks both
 * pass through withinDailyLimit, which can park the action in pendingAction until a rewarded ad
 * pays out. Brightness from analysed frames shows or hides the too-dark tip.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.Manifest
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.coreflow.CoreFlow
import com.zaldanor.android.coreflow.DataSource
import com.zaldanor.android.coreflow.ResultInfo
import com.zaldanor.android.max.MaxRewardedUtils
import com.applovin.mediation.MaxError
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.analyzer.CameraAnalyzer
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCaptureBinding
import com.zaldanor.android.picturexx.recognize.dialog.IDLimitationDialog
import com.zaldanor.android.picturexx.recognize.dialog.WatchAdOptionDialog
import com.zaldanor.android.picturexx.recognize.dialog.sample.SampleDialog
import com.zaldanor.android.picturexx.recognize.logevents.RecognizeLogEvents
import com.zaldanor.android.picturexx.recognize.utils.IDLimitationUtils
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.utils.StatusBarUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.camera.CameraView
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.imagepicker.ImagePicker
import com.zaldanor.imagepicker.MultiImageSelector
import com.zaldanor.imagepicker.MultiImageSelectorActivity
import com.zaldanor.imagepicker.bean.ResultImage
import com.zaldanor.utils.ui.ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Start of the identify flow: the camera preview with shot, flash and zoom, the album, snap tips and
 * the sample. A shot goes straight into CoreFlow and the identifying page; an album photo goes to
 * the crop page first. Non-VIP users have three identifications a day.
 */
class CaptureFragment : BaseFragment<FragmentCaptureBinding>(), SampleDialog.Callback,
    IDLimitationDialog.OnIDLimitationDialogListener, CameraAnalyzer.AnalyseListener {

    companion object {
        private const val KEY_HAS_SHOWN_SAMPLE = "key_has_shown_sample_dialog"
        /**
         * Each zoom button press moves the seek bar by ten of its 100 steps, so ten presses take
         * zoom from 0 to full.
         */
        private const val ZOOM_STEP = 10

        /** Mean brightness (0-255) of a preview frame under which the light tip shows. */
        private const val DARK_LUMINANCE = 40
    }

    /**
     * This is the shared CoreViewModel that the result page also reads, and this fragment writes
     * the photo source, raw image URI and start time into it.
     */
    private val vm: CoreViewModel by lazy {
        getSharedViewModel(CoreViewModel::class.java)
    }

    /**
     * The analyzer is created in doCreateView with this fragment as its listener, starts in
     * startCamera and stops in onPause.
     */
    private var cameraAnalyzer: CameraAnalyzer? = null

    /** The shot or album pick waiting for a rewarded ad to finish. */
    private var pendingAction: (() -> Unit)? = null

    /**
     * registerForActivityResult must run while the fragment is being created, so the launcher is
     * set up as a property. The result logs allow or deny with a camera suffix, refreshes the
     * permission prompt and starts the camera only when permission was granted.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            logEvent((if (granted) RecognizeLogEvents.AllowPermission else RecognizeLogEvents.DenyPermission) + "camera")
            updateAccessViews()
            if (granted) startCamera()
        }

    private val pickVisualMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { imageUri ->
            imageUri?.let { onAlbumImagePicked(it) }
        }

    private val cameraCallback = object : CameraView.Callback() {
        override fun onPictureTaken(cameraView: CameraView, data: ByteArray) {
            // The shot is tagged as coming from the back camera and timed before its bytes enter
            // CoreFlow. From then on, the callbacks in initCoreFlow handle navigation, upload and
            // errors.
            vm.photoFrom = PhotoFrom.BACK_CAMERA
            vm.detectionStartTime = System.currentTimeMillis()
            // If the fragment is detached, context is null and the captured bytes are dropped.
            context?.let {
                vm.coreFlow.feedData(it, lifecycleScope, data, DataSource.BACK_CAMERA, null) {
                    vm.coreFlow.finishFlow()
                }
            }
        }

        override fun onPictureFailed(cameraView: CameraView, e: Exception) {
            // This re-enables the shutter that takePicture disabled, so the user can try again.
            binding.ivShot.isEnabled = true
            ToastUtils.showShort(R.string.text_upload_failed)
        }
    }

    override fun getLayoutId() = R.layout.fragment_capture

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The shared model is reset each time the view is created, before any listener can write
        // into it.
        vm.reset()
        binding.hintResource = R.string.camera_text_tip2
        // Giving the header the status bar's height keeps the controls below the status bar.
        binding.vHeader.layoutParams.height = StatusBarUtil.getStatusBarHeight()
        binding.tvUnlock.visibility = if (AppViewModel.isVip()) View.GONE else View.VISIBLE
        // This callback is removed again in onDestroyView.
        binding.cv.addCallback(cameraCallback)
        cameraAnalyzer = CameraAnalyzer(binding.cv, this)
        initCoreFlow()
        initListeners()
        updateAccessViews()
        showAutoSampleDialog()
    }

    private fun hasCameraPermission(): Boolean {
        // A detached fragment counts as having no camera permission.
        val context = context ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun updateAccessViews() {
        // The permission prompt shows only while camera permission is missing, and it is refreshed
        // after each permission result.
        binding.llAccessContainer.visibility = if (hasCameraPermission()) View.GONE else View.VISIBLE
    }

    private fun initCoreFlow() {
        vm.coreFlow.setCallback(object : CoreFlow.Callback {
            override fun onFileStored(file: File, bitmap: Bitmap) {
                // The stored file's URI becomes the raw image for later pages, and the screen
                // moves to the result destination.
                vm.rawImageUri = Uri.fromFile(file)
                navigate(R.id.action_capture_to_result)
            }

            override fun onFinish(detectInfoList: List<ResultInfo>) {
                // Only the first result's recognize file is uploaded, so an empty list or a null
                // file uploads nothing.
                detectInfoList.getOrNull(0)?.recognizeFile?.let {
                    vm.uploadItemToRecognize(it, false)
                }
            }

            override fun onThrowable(throwable: Throwable) {
                // The shutter is re-enabled only while the fragment is attached, but the failure
                // toast shows either way.
                if (isAdded) binding.ivShot.isEnabled = true
                ToastUtils.showShort(R.string.text_upload_failed)
            }

            override fun onLogEvent(event: String, bundle: Bundle?) {
                logEvent(event, bundle)
            }
        })
    }

    private fun initListeners() {
        binding.ivClose.setSingleClickListener {
            logEvent(RecognizeLogEvents.Capture_Close)
            activity?.finish()
        }
        binding.btnAllowAccess.setSingleClickListener {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
        // The 600 ms single-click window stops quick double taps. Without permission, the tap only
        // requests it, and the limit check and shot wait for a later tap.
        binding.ivShot.setSingleClickListener(600L) {
            logEvent(RecognizeLogEvents.Capture_Capture)
            if (!hasCameraPermission()) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                return@setSingleClickListener
            }
            withinDailyLimit { takePicture() }
        }
        binding.llAlbum.setSingleClickListener(600L) {
            logEvent(RecognizeLogEvents.Capture_Album)
            withinDailyLimit { pickFromAlbum() }
        }
        binding.llSnapTips.setSingleClickListener {
            logEvent(RecognizeLogEvents.Capture_Snap_Tips)
            navigate(R.id.action_capture_to_snap_tips)
        }
        binding.tvUnlock.setSingleClickListener {
            logEvent(RecognizeLogEvents.Capture_Unlimited_IDS)
            OpenBillingActivityRequest(RecognizeLogEvents.Capture_Unlimited_IDS).post()
        }
        binding.ivFlash.setSingleClickListener {
            // The flash icon's selected state doubles as the torch state, so each tap flips the
            // torch.
            setTorch(!binding.ivFlash.isSelected)
            logEvent(RecognizeLogEvents.Capture_Flash)
        }
        binding.lightTipsTv.setSingleClickListener {
            // Tapping the too-dark tip forces the torch on, and setTorch then hides the tip.
            logEvent(RecognizeLogEvents.capture_toodark_click)
            setTorch(true)
            logEvent(RecognizeLogEvents.Capture_Auto_Torch)
        }
        // With max 100, progress maps onto zoom 0.0 to 1.0 in onProgressChanged; for example,
        // progress 30 gives zoom 0.3.
        binding.seekBar.max = 100
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by the zoom buttons also arrives here, because fromUser is not
                // checked.
                binding.cv.zoom = progress / 100f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                logEvent(RecognizeLogEvents.Capture_Zoom)
            }
        })
        binding.ivZoomIn.setSingleClickListener(100L) {
            // For example, progress 95 plus 10 is 105, which is capped at 100, and the progress
            // setter then applies the zoom through onProgressChanged.
            binding.seekBar.progress = (binding.seekBar.progress + ZOOM_STEP).coerceAtMost(binding.seekBar.max)
            logEvent(RecognizeLogEvents.Capture_Zoom)
        }
        binding.ivZoomOut.setSingleClickListener(100L) {
            // For example, progress 5 minus 10 is -5, which is raised to 0.
            binding.seekBar.progress = (binding.seekBar.progress - ZOOM_STEP).coerceAtLeast(0)
            logEvent(RecognizeLogEvents.Capture_Zoom)
        }
    }

    private fun setTorch(on: Boolean) {
        binding.ivFlash.isSelected = on
        binding.cv.flash = if (on) CameraView.FLASH_TORCH else CameraView.FLASH_OFF
        // Turning the torch off does not bring the tip back right away; the next analysed frame
        // decides.
        if (on) binding.lightTipsTv.visibility = View.GONE
    }

    private fun takePicture() {
        // While the camera is closed the tap is ignored, and the shutter stays enabled.
        if (!binding.cv.isCameraOpened) return
        // The shutter stays disabled until onPictureFailed, onThrowable or startCamera enables it
        // again, so a second shot cannot start while one is in progress.
        binding.ivShot.isEnabled = false
        binding.cv.takePicture()
    }

    private fun pickFromAlbum() {
        // On API 33+ the system photo picker needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickVisualMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            // The older picker needs a RuntimePermissionActivity host; with any other host the
            // pick does nothing.
            val activity = activity as? RuntimePermissionActivity ?: return
            ImagePicker.pickPhoto(activity, false, 1, null, object : MultiImageSelector.OnImagesSelectedListener {
                override fun onImagesSelected(requestSource: Int, list: MutableList<ResultImage>?) {
                    // Only the first image is used, since the picker was asked for one, and both
                    // listener registrations are cleared once the result has arrived.
                    list?.firstOrNull()?.let { onAlbumImagePicked(it.imageUri) }
                    MultiImageSelectorActivity.setSelectorListener(null)
                    MultiImageSelector.create().listener(null)
                }
            })
        }
    }

    private fun onAlbumImagePicked(uri: Uri) {
        // Unlike a shot, the album photo is not fed to CoreFlow here; only the URI and source are
        // stored before moving to the crop destination.
        vm.rawImageUri = uri
        vm.photoFrom = PhotoFrom.ALBUM
        navigate(R.id.action_capture_to_crop)
    }

    /**
     * Runs the action when today's identifications are not used up (or the user is VIP); otherwise
     * shows the limit dialog, which offers the paywall or a rewarded ad.
     */
    private fun withinDailyLimit(action: () -> Unit) {
        // VIP users skip the count. Everyone else runs the action only while today's count is
        // below IDLimitationDialog.MAX_COUNT.
        val count = IDLimitationUtils.getTodayIDCount()
        if (AppViewModel.isVip() || count < IDLimitationDialog.MAX_COUNT) {
            action()
            return
        }
        // Only one action can wait at a time, so a later blocked tap replaces an earlier one.
        pendingAction = action
        logEvent(RecognizeLogEvents.Camera_Limitation_Dialog_Show)
        IDLimitationDialog.open(childFragmentManager, count, this)
    }

    override fun onUnlockIDLimitation(dialog: BaseDialog) {
        logEvent(RecognizeLogEvents.Camera_Limitation_Dialog_Unlock_Click)
        // pendingAction stays set through both dialogs. Only the limit dialog's close, an ad that
        // fails to load or show, or a reward clears it.
        dialog.dismiss()
        WatchAdOptionDialog(null, object : WatchAdOptionDialog.OnAdOptionClickListener {
            override fun onWatchAdClick(dialog: DialogFragment) {
                dialog.dismiss()
                showRewardedAd()
            }

            override fun onPayToSkipClick(dialog: DialogFragment) {
                dialog.dismiss()
                OpenBillingActivityRequest(RecognizeLogEvents.Capture_Unlimited_IDS).post()
            }

            override fun onDialogCloseClick(dialog: DialogFragment) {
                dialog.dismiss()
            }
        }).show(childFragmentManager, "watch_ad_option_dialog")
    }

    override fun onClose(dialog: BaseDialog) {
        logEvent(RecognizeLogEvents.Camera_Limitation_Dialog_Close_Click)
        // Clearing the action here means a later reward cannot run a tap the user gave up on.
        pendingAction = null
        dialog.dismiss()
    }

    /**
     * Only a reward actually earned lets the waiting action run once; an ad that does not load or
     * show grants nothing.
     */
    private fun showRewardedAd() {
        // With no activity, no ad is requested and pendingAction stays as it was.
        val activity = activity ?: return
        MaxRewardedUtils.initRewardedAD(activity, AppContext.getConfig("MAX_REWARDED_AD_ID"), object : MaxRewardedUtils.IRewardedListener {
            override fun onAdLoaded() {
                // The ad is shown as soon as it has loaded.
                MaxRewardedUtils.showAd()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                adNotAvailable()
            }

            override fun onAdDisplayFailed(error: MaxError) {
                adNotAvailable()
            }

            override fun onUserRewarded() {
                // The waiting action runs once and is then cleared, so a repeated reward callback
                // does nothing.
                pendingAction?.invoke()
                pendingAction = null
            }
        })
    }

    private fun adNotAvailable() {
        pendingAction = null
        ToastUtils.showShort(R.string.recog_ad_not_ready)
    }

    private fun showAutoSampleDialog() {
        // Once the persisted flag is set, the dialog never opens on its own again; it also stays
        // closed when a local recognize count above zero is stored.
        if (PersistData.get(KEY_HAS_SHOWN_SAMPLE, false)) return
        if (PersistData.get("key_local_recognize_count", 0) > 0) return
        // The flag is written before the dialog is shown, so the automatic display is recorded
        // even if the dialog is then left.
        PersistData.set(KEY_HAS_SHOWN_SAMPLE, true)
        logEvent(RecognizeLogEvents.Capture_Sample_Auto)
        SampleDialog().also {
            it.isAuto = true
            it.callback = this
        }.show(childFragmentManager, "sample_dialog")
    }

    override fun onShot(drawableRes: Int, sampleUid: String?) {
        val context = context ?: return
        vm.isSample = true
        vm.photoFrom = PhotoFrom.ALBUM
        // The sample drawable is referenced as an android.resource URI made from the package name
        // and the numeric resource id, so later pages can load it like any other image URI.
        vm.rawImageUri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .appendPath(drawableRes.toString())
            .build()
        // A sample skips CoreFlow and goes straight to the sample upload and the result page.
        vm.uploadSampleItemToRecognize(sampleUid)
        navigate(R.id.action_capture_to_result)
    }

    override fun onDismiss() {
    }

    override suspend fun onAnalyse(result: Bitmap) {
        // The array holds one int per pixel; a bitmap with no pixels gives an empty array, and the
        // method returns before dividing by its size.
        val pixels = IntArray(result.width * result.height)
        result.getPixels(pixels, 0, result.width, 0, 0, result.width, result.height)
        if (pixels.isEmpty()) return
        // Each pixel's luma uses weights 299, 587 and 114 in thousandths, and the results are
        // averaged with integer division. For example, pure white gives 255 and pure red gives
        // 76245 / 1000 = 76, both above the threshold of 40.
        val luminance = pixels.sumOf { (Color.red(it) * 299 + Color.green(it) * 587 + Color.blue(it) * 114) / 1000L } / pixels.size
        // The view update switches to the main thread. isAdded covers frames that finish after the
        // view is gone, and while the torch is on the tip is left untouched.
        withContext(Dispatchers.Main) {
            if (isAdded && !binding.ivFlash.isSelected) {
                binding.lightTipsTv.visibility = if (luminance < DARK_LUMINANCE) View.VISIBLE else View.GONE
            }
        }
    }

    private fun startCamera() {
        if (!hasCameraPermission()) return
        // The shutter is re-enabled each time the camera starts, including after a shot left it
        // disabled.
        binding.ivShot.isEnabled = true
        binding.cv.start()
        cameraAnalyzer?.start()
    }

    override fun onResume() {
        super.onResume()
        startCamera()
    }

    override fun onPause() {
        // The analyzer and camera stop on every pause, and onResume restarts them if permission is
        // still granted.
        cameraAnalyzer?.stop()
        binding.cv.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.cv.removeCallback(cameraCallback)
        super.onDestroyView()
    }
}
