/*
 * CoreFlow turns one image at a time, given as bytes or a Bitmap, into a ResultInfo entry. It
 * writes the image to disk and decodes a bitmap whose size is capped. If an interpreter finds a
 * region, it crops the first one. It then writes files sized for recognition and for upload. Each
 * feedData call launches startInternal on Dispatchers.IO and reports back through Callback on
 * Main. resultInfoList and mBitmapCache are shared across feeds and locked on themselves.
 * startUploading pairs caller ids with resultInfoList by index, so call it only after feeding
 * ends, with ids in the same order.
 */
package com.zaldanor.android.coreflow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zaldanor.android.coreflow.utils.FileHelper
import com.zaldanor.android.coreflow.utils.SHAHelper
import com.zaldanor.android.detection.Detection
import com.zaldanor.android.detection.interpreter.Strategy
import com.zaldanor.android.detection.interpreter.TFLiteInterpreter
import com.zaldanor.utils.ui.ImageUtils
import java.io.File
import java.io.IOException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The setters return this so they can be chained, except setFileUploader, which returns Unit.
 */
class CoreFlow {

    companion object {
        private const val TAG = "CoreFlow"
        /**
         * This flag lives in the companion, so it is shared by every instance. It gates only the
         * Log.d calls wrapped in if (debugModel); the success and failure logs in startInternal
         * always run.
         */
        var debugModel = true
    }

    /**
     * startInternal appends one entry per image that is processed successfully. Adds and clear
     * lock on this list; startUploading and finishFlow read it without locking.
     */
    val resultInfoList = mutableListOf<ResultInfo>()
    /**
     * Holds each decoded normalBitmap. clear and releaseBitmapCache recycle them, which also
     * invalidates bitmaps already handed to onFileStored or stored in a ResultInfo when no resize
     * took place.
     */
    private val mBitmapCache = mutableListOf<Bitmap>()

    /**
     * A read-only view of the same list rather than a copy, so it reflects later adds and clears.
     */
    val bitmapCache: List<Bitmap>
        get() = mBitmapCache

    /**
     * uploadAwsImageShortEdgeSize caps the decoded bitmap and the upload file.
     * recognizeImageShortEdgeSize caps the bitmap used for recognition.
     */
    private var mResizeConfig = ResizeConfig()
    private var mDetectInterpreter: TFLiteInterpreter? = null
    private var mDetectStrategy: Strategy = Strategy.smart
    private var mDetectThreshold: Float = 0.5f
    /**
     * Passed as the last argument of detect.
     */
    private var mExpendRation: Float = 1.0f // no expending as default

    /**
     * onFileStored and onThrowable are posted to Main. onLogEvent is called on the IO coroutine,
     * and onFinish on whatever thread calls finishFlow.
     */
    internal var mCallback: Callback? = null

    private var fileUploader: IFileUploader? = null

    fun setResizeConfig(resizeConfig: ResizeConfig): CoreFlow {
        mResizeConfig = resizeConfig
        return this
    }

    fun setInterpreter(interpreter: TFLiteInterpreter): CoreFlow {
        this.mDetectInterpreter = interpreter
        return this
    }

    fun setDetectStrategy(strategy: Strategy): CoreFlow {
        mDetectStrategy = strategy
        return this
    }

    fun setDetectThreshold(threshold: Float): CoreFlow {
        mDetectThreshold = threshold
        return this
    }

    fun setCallback(callback: Callback): CoreFlow {
        mCallback = callback
        return this
    }

    fun setExpendRation(expendRatio: Float): CoreFlow {
        mExpendRation = expendRatio
        return this
    }

    fun finishFlow() {
        // Passes the live list, not a snapshot.
        mCallback?.onFinish(resultInfoList)
    }

    fun setFileUploader(fileUploader: IFileUploader) {
        this.fileUploader = fileUploader
    }

    /**
     * Same as releaseBitmapCache, but it also empties the results, so later uploads need ids that
     * match the new count.
     */
    fun clear() {
        synchronized(resultInfoList) {
            resultInfoList.clear()
        }
        synchronized(mBitmapCache) {
            mBitmapCache.forEach {
                it.recycle()
            }
            mBitmapCache.clear()
        }
    }

    fun releaseBitmapCache() {
        synchronized(mBitmapCache) {
            mBitmapCache.forEach {
                it.recycle()
            }
            mBitmapCache.clear()
        }
    }

    /**
     * Call this function after you've done most of the data storage, and just the uploading left.
     * WARNING: You should guarantee that the item id list keep the same size and order with [CoreFlow.resultInfoList]
     */
    fun startUploading(itemIds: List<Long>) {
        // Without an uploader, nothing is uploaded; the call only logs.
        if (fileUploader == null) {
            Log.e(
                TAG,
                "File uploader is null for now. Have you forgot to set this by calling #setFileUploader in the first place?"
            )
            return
        }
        // Only the count can be checked here; a wrong order goes undetected.
        if (itemIds.size != resultInfoList.size) {
            Log.e(TAG, "The item ids provided cannot match the image list, for thr wrong size")
            return
        }
        // zip pairs itemIds[0] with resultInfoList[0], and so on. uploadImpl runs synchronously on
        // the caller's thread, including the SHA-1 hashing of each file.
        itemIds.zip(resultInfoList).forEach {
            uploadImpl(it.first, it.second) // call 2 interface to upload 2 image files
        }
    }

    private fun uploadImpl(itemId: Long, resultInfo: ResultInfo) {
        // here we upload the detect origin file first
        val recognizeOriginalFile = resultInfo.recognizeOriginalFile
        // Entries built in the detection-failure path pass null in this slot, so those entries
        // upload only the original file.
        if (recognizeOriginalFile != null) {
            // A null hash is replaced by an empty string and the upload still goes ahead.
            val detectSha1 = SHAHelper.fileToSHA1(recognizeOriginalFile.absolutePath).let {
                it ?: ""
            }
            fileUploader?.uploadDetectOriginFile(
                itemId,
                recognizeOriginalFile,
                detectSha1,
                resultInfo.usingDetectMode
            )
        }

        // finally we will upload the original
        val originFile = resultInfo.originalFile
        val sha1 = SHAHelper.fileToSHA1(originFile.absolutePath).let {
            it ?: ""
        }
        Log.e(TAG, "sha1 is : $sha1")
        fileUploader?.uploadOriginFile(itemId, originFile, sha1, resultInfo.usingDetectMode)
    }

    /**
     * FileHelper returns a value here that is converted with toFile before the existence check. By
     * default, action does nothing.
     */
    fun feedData(
        context: Context, lifeCycleScope: CoroutineScope, byteArray: ByteArray,
        dataSource: DataSource,
        location: Location?,
        action: (Int) -> Unit = {}
    ) {
        lifeCycleScope.launch(Dispatchers.IO) {
            val rawFile = FileHelper.cacheImageFile(byteArray)
            if (rawFile == null || !rawFile.toFile().exists()) {
                withContext(Dispatchers.Main) {
                    mCallback?.onThrowable(IOException("This raw image file cannot be stored or found..."))
                }
                return@launch
            }
            // runCatching catches any Throwable from startInternal, so IOExceptions thrown there
            // reach onThrowable on Main.
            val result =
                kotlin.runCatching { startInternal(context, rawFile.toFile(), dataSource, location) }
            if (result.isFailure) {
                withContext(Dispatchers.Main) {
                    mCallback?.onThrowable(result.exceptionOrNull()!!)
                }
            } else {
                withContext(Dispatchers.Main) {
                    // action receives the total number of results, including those from earlier
                    // feeds, not just this image.
                    action(this@CoreFlow.resultInfoList.size)
                }
            }
        }
    }

    /**
     * Same flow as the ByteArray overload, except that the cached value is already a File and
     * action has no default.
     */
    fun feedData(
        context: Context, lifeCycleScope: CoroutineScope, bitmap: Bitmap,
        dataSource: DataSource,
        location: Location?, action: (Int) -> Unit
    ) {
        lifeCycleScope.launch(Dispatchers.IO) {
            val rawFile = FileHelper.cacheImageFile(bitmap)
            if (rawFile == null || !rawFile.exists()) {
                withContext(Dispatchers.Main) {
                    mCallback?.onThrowable(IOException("This raw image file cannot be stored or found..."))
                }
                return@launch
            }
            val result =
                kotlin.runCatching { startInternal(context, rawFile, dataSource, location) }
            if (result.isFailure) {
                withContext(Dispatchers.Main) {
                    mCallback?.onThrowable(result.exceptionOrNull()!!)
                }
            } else {
                withContext(Dispatchers.Main) {
                    action(this@CoreFlow.resultInfoList.size)
                }
            }
        }
    }

    @Throws(IOException::class)
    internal suspend fun startInternal(
        context: Context,
        rawFile: File,
        dataSource: DataSource,
        location: Location?
    ) {
        // decode bounds only, so no pixel memory is allocated here
        val option = BitmapFactory.Options()
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(rawFile.path, option)
        if (debugModel) Log.d(
            TAG,
            "The raw file stored at : ${rawFile.absolutePath}, \nwidth : ${option.outWidth}, height: ${option.outHeight}"
        )
        val normalBitmap = try {
            Glide.with(context).asBitmap()
                .load(rawFile)
                .override(min(option.outHeight, min(option.outWidth, mResizeConfig.uploadAwsImageShortEdgeSize)))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
        if (normalBitmap == null) throw IOException("Cannot load image file...")

        // cache bitmap to list for now
        synchronized(mBitmapCache) {
            // The bitmap is cached before any later step can throw, so it stays in the cache even
            // when this feed fails.
            mBitmapCache.add(normalBitmap)
        }

        if (debugModel) Log.d(
            TAG,
            "The bitmap read from raw file: width : ${normalBitmap.width}, height: ${normalBitmap.height}"
        )
        // reuse this rawfile for uploading aws file
        val awsFile = let {
            // For a 4000x3000 raw file and a cap of 1080, 3000 > 1080, so the raw file is deleted
            // and the decoded bitmap is written with 100. For an 800x600 file, the raw file itself
            // is kept.
            val shouldScale =
                min(option.outHeight, option.outWidth) > mResizeConfig.uploadAwsImageShortEdgeSize
            if (shouldScale) {
                rawFile.delete()
                FileHelper.cacheImageFile(normalBitmap, 100)
            } else {
                rawFile
            }
        }
        // In the scaled case the raw file is already deleted, so a null here leaves no file for
        // this image.
        awsFile ?: throw IOException("Cannot save the scaled bitmap")
        // let the main callback know we are ready
        withContext(Dispatchers.Main) {
            // Fires before detection, with a bitmap that mBitmapCache still owns.
            mCallback?.onFileStored(awsFile, normalBitmap)
        }

        // the time point to start the detection process
        val timeBaseline = System.currentTimeMillis()

        // continue doing the detection
        val detectedBitmap =
            mDetectInterpreter?.detect(normalBitmap, mDetectThreshold, mDetectStrategy, mExpendRation)
                ?.regions
                ?.getOrNull(0)
                ?.region
                ?.let {
                    Detection.cropImage(normalBitmap, it)
                }

        // log the detection result and its duration
        val detectTime = System.currentTimeMillis() - timeBaseline
        val args = bundleOf(
            "name" to (if (detectedBitmap == null) "result_fail" else "result_success"),
            "time" to detectTime.toDouble(),
        )
        if (debugModel) Log.d(TAG, "gl_detection_helper " + args.toString())
        mCallback?.onLogEvent("gl_detection_helper", args)


        if (detectedBitmap == null) {
            // detect fail; goes this directly
            Log.d(TAG, "Failed to perform detection.")

            // If resizeBitmap fails, normalBitmap is used instead, but resized stays true, so a
            // new file is still written.
            val resized = min(normalBitmap.height, normalBitmap.width) > mResizeConfig.recognizeImageShortEdgeSize
            val resizedBitmap = let {
                if (resized) {
                    resizeBitmap(normalBitmap, mResizeConfig.recognizeImageShortEdgeSize) ?: normalBitmap
                } else {
                    normalBitmap
                }
            }
            // an unscaled image reuses the aws file
            val originFile = if (resized) {
                FileHelper.cacheImageFile(resizedBitmap)
            } else {
                awsFile
            }
            if (originFile == null) throw IOException("Cannot save bitmap to the disk...")
            synchronized(resultInfoList) {
                resultInfoList.add(
                    ResultInfo(
                        false,
                        resizedBitmap,
                        originFile,
                        null,
                        awsFile,
                        dataSource,
                        location
                    )
                )
            }
        } else {
            Log.d(TAG, "Detection has been done successfully.")
            // The target never exceeds the crop's own shorter side, so the crop is never enlarged.
            // A 500x300 crop with a cap of 640 gets a target of 300, a ratio of 1.0.
            val resizedBitmap = resizeBitmap(
                detectedBitmap,
                min(
                    detectedBitmap.height,
                    min(detectedBitmap.width, mResizeConfig.recognizeImageShortEdgeSize)
                )
            )

            resizedBitmap ?: throw IOException("Cannot resize the bitmap...")

            val recognizeImageFile = FileHelper.cacheImageFile(resizedBitmap) // for recognize
            recognizeImageFile ?: throw IOException("Cannot save bitmap to the disk...")

            // When the crop was shrunk for recognition, the full-size crop is saved as a separate
            // file; otherwise the recognition file is reused.
            val recognizeOriginalFile = let {
                val shouldScale =
                    min(detectedBitmap.height, detectedBitmap.width) > mResizeConfig.recognizeImageShortEdgeSize
                if (shouldScale) {
                    FileHelper.cacheImageFile(detectedBitmap, 100)
                } else {
                    recognizeImageFile
                }
            }
            recognizeOriginalFile ?: throw IOException("Cannot save recognize original bitmap to disk while processing the cropped bitmap")


            synchronized(resultInfoList) {
                resultInfoList.add(
                    ResultInfo(
                        true,
                        resizedBitmap,
                        recognizeImageFile,
                        recognizeOriginalFile,
                        awsFile,
                        dataSource,
                        location
                    )
                )
            }
        }
        // Only the crop is recycled here; normalBitmap stays in mBitmapCache until clear or
        // releaseBitmapCache.
        detectedBitmap?.recycle()
    }

    private fun resizeBitmap(bitmap: Bitmap, shorterScale: Int): Bitmap? {
        // A 1920x1080 bitmap with shorterScale 720 gives 720/1080 ≈ 0.667 on both axes, about
        // 1280x720. The min below caps the factor at 1.0, so the bitmap is never enlarged.
        val aspectRatio = shorterScale.toFloat() / min(bitmap.height, bitmap.width).toFloat()
        val scale = min(aspectRatio, 1.0f)
        return try {
            ImageUtils.scale(bitmap, scale, scale)
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * onLogEvent has an empty default body, so implementers need to supply only the other three
     * methods.
     */
    interface Callback {

        fun onFileStored(file: File, bitmap: Bitmap)

        fun onFinish(detectInfoList: List<ResultInfo>)

        fun onThrowable(throwable: Throwable)

        fun onLogEvent(event: String, bundle: Bundle?) {}
    }
}
