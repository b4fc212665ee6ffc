/*
 * Shows a freshly captured photo while the shared CoreViewModel recognizes it, then hands off to
 * the result page or offers a retake or retry. doCreateView wires the views, gives the view
 * model's coreFlow an uploader, and observes the recognize, sample-recognize and beautify
 * responses. A successful recognize response copies names and probabilities into the view model
 * and starts uploading the original image. It can also crop the detected object with a local
 * TFLite model and send it to be beautified before navigating. The isRecognizing flag is shared by
 * the response handlers, the retry buttons and the opening animation, and it decides whether the
 * scan progress animation starts.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.animation.doOnCancel
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.component.generatedAPI.kotlinAPI.beautify.BeautifyRockPictureMessage
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage
import com.zaldanor.android.base.aws.s3.AwsFileUploader
import com.zaldanor.android.base.aws.s3.Scope
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.coreflow.IFileUploader
import com.zaldanor.android.coreflow.utils.ModelUtils
import com.zaldanor.android.detection.Detection
import com.zaldanor.android.detection.interpreter.DetectOptions
import com.zaldanor.android.detection.interpreter.ModelType
import com.zaldanor.android.detection.interpreter.TFLiteInterpreter
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.adapter.ResultItemAdapter
import com.zaldanor.android.picturexx.recognize.databinding.FragmentResultBinding
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyErrorViewBinding
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyingViewBinding
import com.zaldanor.android.picturexx.recognize.utils.IDLimitationUtils
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.databinding.EmptyViewBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.manager.BitmapManager
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.android.coreflow.utils.FileHelper
import com.zaldanor.base.utils.StatusBarUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.network.model.Status
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ImageUtils
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.utils.ui.ViewUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All recognition results are written into the shared CoreViewModel rather than kept in the
 * fragment, and the fragment leaves by navigating to the result action or by finishing its
 * activity.
 */
class ResultFragment : BaseFragment<FragmentResultBinding>() {

    companion object {
        internal const val TAG = "ResultFragment"
    }

    /**
     * Set only by retake() and read once by quitPage, which clears it again; true posts a request
     * for the scanning page instead of returning RESULT_OK.
     */
    private var retake = false
    /**
     * Keeps the most recent scan animator so stopScanAnim can cancel it; each startScanAnim call
     * replaces it with a new one.
     */
    private var scanAnim: ObjectAnimator? = null
    /**
     * Resolved on first access; onCreate already reads vm.isSample, so the shared view model has
     * to exist before this fragment is created.
     */
    internal val vm: CoreViewModel by lazy {
        getSharedViewModel(CoreViewModel::class.java)
    }
    /**
     * The adapter is never given list data here; the page content is whichever of the three
     * bindings below is set as its empty view.
     */
    private val adapter = ResultItemAdapter(null)
    /**
     * Inflated with binding.rv as parent only for layout params and not attached; it serves as the
     * loading empty view whose tvIdentifying text the scan animation updates.
     */
    private val identifyingViewBinding: IdentifyingViewBinding by lazy {
        DataBindingUtil.inflate<IdentifyingViewBinding>(
            layoutInflater,
            R.layout.identifying_view,
            binding.rv,
            false
        )
    }
    /**
     * Empty view for the no-result case (empty cmsNames or uploadFail), offering retake or
     * identify anyway.
     */
    private val identifyRetakeViewBinding: IdentifyErrorViewBinding by lazy {
        DataBindingUtil.inflate<IdentifyErrorViewBinding>(
            layoutInflater,
            R.layout.identify_error_view,
            binding.rv,
            false
        )
    }
    /**
     * Empty view for failed requests; its button retries the upload.
     */
    private val identifyErrorViewBinding: EmptyViewBinding by lazy {
        DataBindingUtil.inflate<EmptyViewBinding>(
            layoutInflater,
            R.layout.empty_view,
            binding.rv,
            false
        )
    }
    /**
     * Starts true because a request is expected to be in flight when the page opens; each response
     * handler sets it false and the retry buttons set it true again.
     */
    internal var isRecognizing = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d(TAG, "onCreate")
        // Back presses go through goBack so the scan animation stops and the view model is reset
        // before the activity finishes.
        activity?.onBackPressedDispatcher?.addCallback(this) { goBack() }

        // Storage permission is requested at most once across launches, only for non-sample items
        // below Android 13; the persisted flag is written before asking, so a denial is not asked
        // again.
        if (!vm.isSample && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            activity?.let {
                if (!PermissionUtils.hasPermissions(it, 65281) &&
                    !PersistData.get("key_has_requested_storage_permission", false)) {
                    PersistData.set("key_has_requested_storage_permission", true)
                    PermissionUtils.checkPermission(activity as RuntimePermissionActivity, 65281, {
                    })
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_result
    }

    /**
     * Order matters: views and empty views must exist before observers can fire, and the uploader
     * must be set before uploadItemOriginalImage calls startUploading.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        initView()
        initCoreFlow()
        addSubscriptions()
    }

    /**
     * Hands coreFlow an uploader that sends files under the ITEM scope and reports the returned
     * URL to the view model; upload errors are only logged.
     */
    private fun initCoreFlow() {
        vm.coreFlow.setFileUploader(object : IFileUploader {
            override fun uploadDetectOriginFile(
                itemId: Long,
                file: File,
                sha1: String,
                enableDet: Boolean
            ) {
                AwsFileUploader.uploadImageFile(
                    file.absolutePath,
                    Scope.ITEM.value,
                    object : AwsFileUploader.ResultListener {
                        override fun onSuccess(url: String) {
                            // An empty URL is treated as no result, so nothing is reported to the
                            // view model.
                            if (!url.isNullOrEmpty()) {
                                LogUtils.e("The image uploaded to: ", url)
                                vm.uploadOriginalImage(itemId, url, file.absolutePath)
                            }
                        }

                        override fun onError(msg: String) {
                            LogUtils.e(msg)
                        }
                    }
                )
            }

            override fun uploadOriginFile(itemId: Long, file: File, sha1: String, enableDet: Boolean) {
                AwsFileUploader.uploadImageFile(file.absolutePath, Scope.ITEM.value, object : AwsFileUploader.ResultListener {
                    override fun onSuccess(url: String) {
                        if (!url.isNullOrEmpty()) {
                            LogUtils.e("The origin image uploaded to: ", url)
                            // The URL is stored in uploadedImageUrl before the follow-up request,
                            // whichever of the two requests runs.
                            vm.uploadedImageUrl.value = url
                            // Launched in GlobalScope, so the follow-up request is not tied to
                            // this fragment's lifecycle and continues after it is destroyed.
                            GlobalScope.launch(Dispatchers.IO) {
                                if (enableDet) {
                                    // With detection enabled, the URL and sha1 are registered as
                                    // the detect-origin image; only SUCCESS and ERROR are logged,
                                    // other statuses are ignored.
                                    when (vm.uploadDetectOriginImage(
                                        itemId,
                                        url,
                                        sha1
                                    ).status) {
                                        Status.SUCCESS -> LogUtils.e("Uploading Detect Raw image Successfully!..")
                                        Status.ERROR -> LogUtils.e("Fail to uploading Detect Raw image..")
                                        else -> {}
                                    }
                                } else {
                                    vm.uploadOriginalImage(itemId, url, file.absolutePath)
                                }
                            }
                        }
                    }

                    override fun onError(msg: String) {
                        LogUtils.e(msg)
                    }
                })
            }
        })
    }

    private fun initView() {
        // Without a raw image URI neither the bitmap load nor startOpenAnim runs, so the result
        // list stays one screen below the top.
        getRawImageUri()?.let {
            LogUtils.d(TAG, "set ${it.path} to ivImage")
            val startTs = System.currentTimeMillis()
            lifecycleScope.launch(Dispatchers.IO) {
                // Glide's submit().get() blocks, hence the IO dispatcher; a load failure yields a
                // null bitmap, which clears ivRaw but still runs the opening animation.
                val bitmap = try {
                    Glide.with(this@ResultFragment).asBitmap().load(it).submit().get()
                } catch (e: Exception) {
                    if (AppContext.isDebugMode) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                    null
                }
                LogUtils.d(TAG, "end ts: ${System.currentTimeMillis() - startTs}")
                withContext(Dispatchers.Main) {
                    val ts1 = System.currentTimeMillis()
                    binding.ivRaw.setImageBitmap(bitmap)
                    LogUtils.d(TAG, "set Image bitmap ts: ${System.currentTimeMillis() - ts1}")
                    startOpenAnim()
                }
            }
        }

        // Spacer sized to the status bar so the back and retake controls sit below it.
        binding.vHeader.layoutParams.height = StatusBarUtil.getStatusBarHeight()

        binding.ivBack.setSingleClickListener(600) {
            logEvent("identifying_back")
            goBack()
        }
        binding.llRetake.setSingleClickListener(600) {
            logEvent("identifying_retake")
            retake()
        }

        // The list is 70% of the screen tall and starts one full screen down; with a 2000 px
        // screen it is 1400 px tall at top 2000, and startOpenAnim's −1400 translation leaves its
        // top at 600 and its bottom at the screen's bottom edge.
        val lp =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lp.height = (AppViewModel.SCREEN_HEIGHT * 0.7).toInt()
        lp.topMargin = AppViewModel.SCREEN_HEIGHT
        binding.rv.layoutParams = lp

        // Binding must happen before setEmptyView calls, which attach the empty view to this
        // RecyclerView.
        adapter.bindToRecyclerView(binding.rv)
        binding.rv.layoutManager = object : LinearLayoutManager(context) {}
        adapter.openLoadAnimation(3)

        // Listeners on the reusable empty views are set once here; the views are swapped in and
        // out later without rewiring.
        kotlin.run {
            identifyRetakeViewBinding.llRetake.setSingleClickListener {
                logEvent("result_no_result_retake")
                retake()
            }
            // Identify anyway sets fromIdentifyAnyway, which the recognize success handler logs,
            // and re-uploads the same photo with true as the second argument, restarting the
            // loading view and scan.
            identifyRetakeViewBinding.tvIdentifyAnyway.setSingleClickListener {
                logEvent("identifying_continueidentify_click")
                vm.fromIdentifyAnyway = true
                // toFile needs a file-scheme URI and throws for other schemes; only a null URI
                // falls through to retake.
                vm.rawImageUri?.toFile()?.let {
                    adapter.setEmptyView(identifyingViewBinding.root)
                    startScanAnim()
                    isRecognizing = true
                    vm.uploadItemToRecognize(it, true)
                } ?: retake()
            }

            // Inflated with no parent, so the guide view takes default layout params from addView.
            val v = LayoutInflater.from(context)
                .inflate(R.layout.item_camera_guide_content, null)
            identifyRetakeViewBinding.llTips.addView(v)

            // Retry mirrors identify anyway but passes false; with no URI it resets the view model
            // and leaves through retake, which resets it again in quitPage.
            identifyErrorViewBinding.btn.setSingleClickListener(600) {
                logEvent("photograph_no_networking_retry")
                vm.rawImageUri?.toFile()?.let {
                    adapter.setEmptyView(identifyingViewBinding.root)
                    startScanAnim()
                    isRecognizing = true
                    vm.uploadItemToRecognize(it, false)
                } ?: run {
                    vm.reset()
                    retake()
                }
            }
        }

        // The loading view is shown first, matching isRecognizing starting true.
        adapter.setEmptyView(identifyingViewBinding.root)

        binding.ivRaw.setSingleClickListener(600) {
            logEvent("identifying_raw_image")
            // Returns without opening the viewer when no raw URI is set.
            val uri = getRawImageUri() ?: return@setSingleClickListener
            ImageViewerFragment
                .open(context, arrayListOf(uri))
        }
    }

    private fun addSubscriptions() {
        // Observers are bound to the fragment lifecycle; an upload failure is shown as the
        // no-result retake view, not the network error view.
        vm.uploadFail.observe(this) {
            if (it == true) {
                isRecognizing = false
                onUploadSuccess(true)
            }
        }
        vm.getObservable(RecognizeMessage::class.java).observe(this) {
            ResponseUtil.handleResult(it, object :
                    DefaultResponseHandler<RecognizeMessage>() {
                    override fun success(data: RecognizeMessage?) {
                        super.success(data)
                        // The daily identification count increases before the null check, so a
                        // null payload is still counted.
                        IDLimitationUtils.increaseTodayIDCount()
                        // Logs elapsed milliseconds since vm.detectionStartTime.
                        logEvent(
                            "det_to_identify_result",
                            bundleOf("time" to System.currentTimeMillis() - vm.detectionStartTime)
                        )
                        isRecognizing = false
                        data ?: run {
                            ToastUtils.showShort(R.string.text_upload_failed)
                            onUploadFailed()
                            return
                        }
                        if (vm.fromIdentifyAnyway) {
                            logEvent("identify_continueidentifyrecorditem_click", logEventBundleOf("id" to data.itemId))
                        }
                        // No names means no result: the retake view is shown, and neither the
                        // original upload nor beautify starts.
                        if (data.cmsNames.isEmpty()) {
                            onUploadSuccess(true)
                            return
                        }
                        LogUtils.d("RecognizeMessage Requested Successfully!")
                        val uuid = data.itemId
                        val cmsNames = data.cmsNames
                        val probabilities = data.probabilities
                        // Lists are cleared before refilling so results from an earlier
                        // recognition do not mix in.
                        vm.cmsNameList.clear()
                        vm.cmsNameList.addAll(cmsNames)
                        vm.probabilityList.clear()
                        vm.probabilityList.addAll(probabilities)
                        vm.uuid = uuid
                        vm.shootAt = data.shootAt
                        vm.userSimilarImageGroupList = data.userSimilarImageGroups
                        // isSample false makes onUploadSuccess also update the own and daily
                        // counters.
                        vm.isSample = false

                        // Starts the original upload through the uploader from initCoreFlow; it
                        // runs alongside the beautify chain below and does not gate navigation.
                        uploadItemOriginalImage(uuid)
                        // Every failure along the beautify chain ends in onUploadSuccess(false),
                        // so the user reaches the result page with or without a beautified image.
                        if (AbTestUtil.enableBeautifyImage()) {
                            try {
                                val context = context
                                val interpreter = context?.let {
                                    // Model loaded from detect.tflite with a 320 × 320 input,
                                    // matching the resize before detect.
                                    TFLiteInterpreter(
                                        ModelUtils.getModelInputStream(it, "detect.tflite"),
                                        null,
                                        DetectOptions(
                                            320, 320,
                                            20,
                                            0f, 255f,
                                            ModelType.Yolov5
                                        )
                                    )
                                }
                                interpreter ?: run {
                                    onUploadSuccess(false)
                                    return
                                }

                                // Uses the original file of the first coreFlow result; with no
                                // result the chain stops and navigates.
                                val originFile = vm.coreFlow.resultInfoList.firstOrNull()?.originalFile
                                originFile ?: run {
                                    onUploadSuccess(false)
                                    return
                                }

                                // ensureActive exits early if the lifecycle scope is already
                                // cancelled, for example after the fragment is destroyed.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    ensureActive()
                                    // A detached fragment has no context, which gives a null
                                    // bitmap and the same fallback as a failed load.
                                    val originalBitmap = this@ResultFragment.context?.let {
                                        try {
                                            Glide.with(it)
                                                .asBitmap()
                                                .load(originFile)
                                                .submit()
                                                .get()
                                        } catch (e: Throwable) {
                                            null
                                        }
                                    }
                                    originalBitmap ?: run {
                                        withContext(Dispatchers.Main) {
                                            onUploadSuccess(false)
                                        }
                                        return@launch
                                    }

                                    // Detection runs on the Default dispatcher on a 320 × 320
                                    // copy; only the first region is used, and it crops the
                                    // full-size original bitmap.
                                    val detected = withContext(Dispatchers.Default) {
                                        try {
                                            val resizedBitmap = BitmapManager.getResizedBitmap(
                                                originalBitmap,
                                                320,
                                                320
                                            )
                                            val detection = interpreter.detect(resizedBitmap)
                                            val region =
                                                detection?.regions?.firstOrNull()?.region
                                            LogUtils.e(
                                                resizedBitmap.width,
                                                resizedBitmap.height,
                                                region
                                            )
                                            region?.let {
                                                Detection.cropImage(
                                                    originalBitmap,
                                                    it
                                                )
                                            }
                                        } catch (e: Throwable) {
                                            LogUtils.e(e)
                                            null
                                        }
                                    }

                                    detected ?: run {
                                        withContext(Dispatchers.Main) {
                                            onUploadSuccess(false)
                                        }
                                        return@launch
                                    }

                                    // The factor comes from the original bitmap, not the crop, and
                                    // is capped at 1: 3000 × 4000 gives max(0.24, 0.18) = 0.24;
                                    // 600 × 800 gives max(1.2, 0.9) = 1.2, capped to 1.
                                    val scaleW = 720f / originalBitmap.width
                                    val scaleH = 720f / originalBitmap.height
                                    val scale = kotlin.math.max(scaleW, scaleH)
                                    val scaledSize =
                                        kotlin.math.min(1f, scale)

                                    // scaledSize is passed for both axes; an exception leaves
                                    // scaledDetected null.
                                    val scaledDetected = try {
                                        ImageUtils.scale(
                                            detected,
                                            scaledSize,
                                            scaledSize
                                        )
                                    } catch (e: Throwable) {
                                        null
                                    }

                                    val imageFile = FileHelper.cacheImageFile(scaledDetected)

                                    // A missing cache file, like every other failure in this
                                    // beautify chain, still continues to the result page with
                                    // shouldRetake = false.
                                    if (imageFile == null) {
                                        withContext(Dispatchers.Main) {
                                            onUploadSuccess(false)
                                        }
                                    } else {
                                        // Beautify is requested on the main thread; its answer
                                        // arrives through the BeautifyRockPictureMessage observer,
                                        // which does the navigation.
                                        withContext(Dispatchers.Main) {
                                            vm.beforeBeautifiedImageFile = imageFile
                                            vm.uploadPictureToBeautify(
                                                imageFile,
                                                data.itemId
                                            )
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                // Catches failures raised before the coroutine starts, such as
                                // building the interpreter; failures inside the coroutine are
                                // handled there.
                                LogUtils.e(e)
                                onUploadSuccess(false)
                            }
                        } else {
                            onUploadSuccess(false)
                        }
                    }

                    override fun error(e: Throwable?) {
                        super.error(e)
                        // A request error shows the network error view, whose button retries the
                        // upload.
                        isRecognizing = false
                        e?.printStackTrace()
                        LogUtils.e("RecognizeMessage Requested Failure!: \n" + e?.message)
                        onUploadFailed()
                    }
                })
        }
        // Sample recognition yields a single name with probability 1.0 and marks the item as a
        // sample, so only the total counter grows.
        vm.getObservable(RecognizeSampleMessage::class.java).observe(this) {
            ResponseUtil.handleResult(
                it, object :
                    DefaultResponseHandler<RecognizeSampleMessage>() {
                    override fun success(data: RecognizeSampleMessage?) {
                        super.success(data)
                        isRecognizing = false
                        data ?: run {
                            ToastUtils.showShort(R.string.text_upload_failed)
                            onUploadFailed()
                            return
                        }
                        LogUtils.d("RecognizeSampleMessage Requested Successfully!")
                        vm.isSample = true
                        vm.apply {
                            cmsNameList.clear()
                            cmsNameList.add(data.cmsName)
                            probabilityList.clear()
                            probabilityList.add(1.0)
                            uuid = data.itemId
                            sampleImageUrl = data.sampleImageUrl
                        }
                        // Navigation waits 1200 ms after the response arrives.
                        Handler(Looper.getMainLooper()).postDelayed({
                            onUploadSuccess(false)
                        }, 1200)
                    }

                    override fun error(e: Throwable?) {
                        super.error(e)
                        isRecognizing = false
                        e?.printStackTrace()
                        LogUtils.e("RecognizeSampleMessage Requested Failure!", e?.message)
                        onUploadFailed()
                    }
                })
        }
        // Both outcomes navigate; success first caches the beautified image when extractImage
        // succeeds, and a null payload navigates without one.
        vm.getObservable(BeautifyRockPictureMessage::class.java).observe(this) {
            ResponseUtil.handleResult(
                it,
                object : DefaultResponseHandler<BeautifyRockPictureMessage>() {
                    override fun success(data: BeautifyRockPictureMessage?) {
                        data ?: run {
                            onUploadSuccess(false)
                            return
                        }
                        vm.beautifiedImageUrl = data.rock.picUrl
                        vm.extractImage(context, data.rock.picUrl, {
                            // The cached file is set before navigating; an extract error navigates
                            // with beautifiedImageFile left as it was.
                            vm.beautifiedImageFile = FileHelper.cacheImageFile(it)
                            onUploadSuccess(false)
                        }, {
                            LogUtils.e(it)
                            onUploadSuccess(false)
                        })
                    }

                    override fun error(e: Throwable?) {
                        super.error(e)
                        LogUtils.e(e)
                        onUploadSuccess(false)
                    }
                })
        }
    }

    /**
     * Stops the scan first so the cancelled animator does not keep updating views during finish.
     */
    private fun goBack() {
        stopScanAnim()
        quitPage()
    }

    private fun retake() {
        retake = true
        goBack()
    }

    private fun quitPage() {
        // The view model is reset before leaving in both branches, so the next capture starts
        // clean.
        vm.reset()
        if (retake) {
            // Retake opens the scanning page through a posted request and finishes this activity;
            // otherwise the caller receives RESULT_OK with an empty Intent.
            OpenCoreActivityRequest("scanning_page").post()
            activity?.finish()
        } else {
            activity?.setResult(
                Activity.RESULT_OK,
                Intent()
            )
            activity?.finish()
        }
        retake = false
    }

    /**
     * Over 400 ms the photo rises by 30% of the screen, the list rises by 70% into view (see
     * initView), and back and retake fade in.
     */
    internal fun startOpenAnim() {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(
                    binding.ivRaw,
                    View.TRANSLATION_Y,
                    0f,
                    -AppViewModel.SCREEN_HEIGHT * 0.3f
                ),
                ObjectAnimator.ofFloat(
                    binding.rv,
                    View.TRANSLATION_Y,
                    0f,
                    -AppViewModel.SCREEN_HEIGHT * 0.7f
                ),
                ObjectAnimator.ofFloat(
                    binding.ivBack,
                    View.ALPHA,
                    0f,
                    1f
                ),
                ObjectAnimator.ofFloat(
                    binding.llRetake,
                    View.ALPHA,
                    0f,
                    1f
                )
            )
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The scan starts only if no response arrived during the slide; a fast
                    // response leaves the mask unanimated.
                    if (isRecognizing) {
                        startScanAnim()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }.start()
    }

    /**
     * The mask's scaleX goes from 1 to 0.02 over 5 s, pivoted at the right edge; progress is (1 −
     * scaleX) × 100, so 0.6 shows 40%, and the text peaks at 98%.
     */
    private fun startScanAnim() {
        binding.mask.scaleX = 1f
        var progress = 0f
        binding.mask.pivotX = ViewUtils.getScreenWidth().toFloat()
        scanAnim = ObjectAnimator.ofFloat(binding.mask, "scaleX", 1f, 0.02f).apply {
            duration = 5000
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                val newProgress = (1 - value) * 100
                // The label is updated only when progress has grown by at least one point, which
                // limits text updates to about one per percent.
                if (newProgress - progress >= 1f) {
                    progress = newProgress
                    identifyingViewBinding.tvIdentifying.text = ResUtils.getString(
                        R.string.text_auto_recognizing,
                        "${progress.toInt()}%"
                    )
                }
            }
            // Cancelling resets the captured progress; a later start creates a new animator with
            // its own counter.
            doOnCancel {
                progress = 0f
            }
        }
        scanAnim?.start()
        binding.mask.visibility = View.VISIBLE
    }

    /**
     * The mask is hidden whether or not an animator was running, so calling this twice is
     * harmless.
     */
    private fun stopScanAnim() {
        if (scanAnim?.isRunning == true) {
            scanAnim?.cancel()
            binding.mask.visibility = View.GONE
        }
        binding.mask.visibility = View.GONE
    }

    /**
     * false navigates to the result action and updates local counters; true clears the list and
     * shows the retake view.
     */
    internal fun onUploadSuccess(shouldRetake: Boolean) {
        stopScanAnim()
        if (!shouldRetake) {
            navigate(R.id.action_result_to_cms)
            // The total counter includes samples; the return below skips the own and daily
            // counters for samples.
            PersistData.set(
                "key_local_recognize_count",
                PersistData.get("key_local_recognize_count", 0) + 1
            )
            if (vm.isSample) return
            PersistData.set(
                "key_local_recognize_own_count",
                PersistData.get("key_local_recognize_own_count", 0) + 1
            )
            // A stored timestamp not from today restarts the daily count at 1 and stamps now; e.g.
            // five yesterday becomes 1. Later calls on the same day only increment and keep the
            // first timestamp.
            val lastLocalRecognizeTime = PersistData.get("key_daily_local_recognize_timestamp", 0L)
            val dailyLocalRecognizeCount = PersistData.get("key_daily_local_recognize_own_count", 0)
            if (!DateUtils.isToday(lastLocalRecognizeTime)) {
                PersistData.set("key_daily_local_recognize_timestamp", System.currentTimeMillis())
                PersistData.set("key_daily_local_recognize_own_count", 1)
            } else {
                PersistData.set("key_daily_local_recognize_own_count", dailyLocalRecognizeCount + 1)
            }
        } else {
            // Clearing data makes the adapter show the empty view that replaces the loading view.
            adapter.setNewData(null)
            adapter.setEmptyView(identifyRetakeViewBinding.root)
            logEvent("result_no_result_page")
        }
    }

    /**
     * Shows the error view with its retry button; isRecognizing is left to the caller.
     */
    internal fun onUploadFailed() {
        stopScanAnim()
        adapter.setNewData(null)
        adapter.setEmptyView(identifyErrorViewBinding.root)
    }

    /**
     * Only the network type is logged; the upload starts regardless of Wi-Fi or mobile data.
     */
    internal fun uploadItemOriginalImage(itemId: Long) {
        if (NetworkUtils.isWifiConnected()) {
            logEvent("photograph_upload_wifi")
        } else {
            logEvent("photograph_upload_data")
        }
        // A single-item list; coreFlow calls back into the uploader set in initCoreFlow.
        vm.coreFlow.startUploading(listOf(itemId))
    }

    override fun onDestroy() {
        LogUtils.d(TAG, "onDestroy()")
        logEvent("identifying_close")
        super.onDestroy()
    }

    /**
     * Reads the view model each time, so it follows vm.reset and new captures.
     */
    private fun getRawImageUri() = vm.rawImageUri
}
