/*
 * Samples the camera preview at intervals and feeds downsized frames to a suspending listener.
 * start launches a loop on one background thread. Each pass copies the TextureView's pixels on the
 * main thread and then hands them to onAnalyse off the main thread. stop cancels the loop. A later
 * start launches a fresh loop.
 */
package com.zaldanor.android.picturexx.recognize.analyzer

import android.graphics.Bitmap
import android.view.TextureView
import com.zaldanor.camera.CameraView
import com.zaldanor.camera.TextureViewPreview
import com.zaldanor.utils.stability.LogUtils
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraAnalyzer(val cameraView: CameraView, val analyseListener: AnalyseListener) {
    private var analyseJob: Job? = null
    private var delayTime: Long = 300

    companion object {
        /**
         * One analysis thread is shared by every instance, so loops from two analyzers run in turn
         * rather than in parallel.
         */
        private val analyseThread = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        private const val resizeWith = 640f
    }

    fun start() {
        // Cancelling first keeps at most one loop per analyzer.
        analyseJob?.cancel()
        LogUtils.d("CameraAnalyzer start")
        analyseJob = CoroutineScope(analyseThread).launch {
            // Gives the preview half a second before the first grab.
            delay(500)
            while (isActive) {
                var textureBitmap: Bitmap? = null
                try {
                    withContext(Dispatchers.Main) {
                        val textureView = (cameraView.preview as? TextureViewPreview)?.view as? TextureView
                        textureView?.takeIf { it.isAvailable && it.width > 0 && it.height > 0 }?.apply {
                            // Scales so the longer side becomes 640. For example, 1920x1080 gives
                            // ratio 3 and a 640x360 bitmap, while 480x320 gives ratio 0.75 and is
                            // enlarged to 640x426.
                            val ratio = max(width/ resizeWith, height/ resizeWith)
                            textureBitmap = getBitmap(
                                (width / ratio).toInt().coerceAtLeast(1),
                                (height / ratio).toInt().coerceAtLeast(1)
                            )
                        }
                    }
                    // The bitmap is recycled in finally once onAnalyse returns, so the listener
                    // must not keep it.
                    textureBitmap?.let { analyseListener.onAnalyse(it) }
                } catch (e: CancellationException) {
                    // Rethrowing cancellation lets stop() end the loop. Other errors are only
                    // logged and sampling continues.
                    throw e
                } catch (e: Exception) {
                    // Log class name only
                    LogUtils.e("CameraAnalyzer", "Frame analysis failed: ${e::class.java.simpleName}")
                } finally {
                    textureBitmap?.recycle()
                }
                // The gap between frames is 300 ms plus however long the analysis takes.
                delay(delayTime)
            }
        }
    }

    fun stop() {
        analyseJob?.cancel()
        analyseJob = null
    }

    interface AnalyseListener {
        suspend fun onAnalyse(result: Bitmap)
    }
}
