/*
 * Stand-in for the maker's camera library (com.zaldanor.camera): there is no camera device here.
 * The view shows a TextureView preview and "takes" a picture by reading the bytes of the image
 * file that the run names in the system property "camera.image" (see CameraDevice).
 */
package com.zaldanor.camera

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val FLASH_OFF = 0
        const val FLASH_ON = 1
        const val FLASH_TORCH = 2
        const val FLASH_AUTO = 3
    }

    abstract class Callback {
        open fun onCameraOpened(cameraView: CameraView) {}
        open fun onCameraClosed(cameraView: CameraView) {}
        open fun onPictureTaken(cameraView: CameraView, data: ByteArray) {}
        open fun onPictureFailed(cameraView: CameraView, e: Exception) {}
    }

    val preview: Preview = TextureViewPreview(context, this)

    private val callbacks = mutableListOf<Callback>()
    private val mainHandler = Handler(Looper.getMainLooper())

    var isCameraOpened = false
        private set

    var flash: Int = FLASH_OFF

    /** Zoom between 0 (wide) and 1 (closest). */
    var zoom: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
        }

    fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    fun start() {
        if (isCameraOpened) return
        isCameraOpened = true
        callbacks.toList().forEach { it.onCameraOpened(this) }
    }

    fun stop() {
        if (!isCameraOpened) return
        isCameraOpened = false
        callbacks.toList().forEach { it.onCameraClosed(this) }
    }

    /**
     * Delivers the picture to the callbacks on the main thread; a closed camera takes none.
     */
    fun takePicture() {
        if (!isCameraOpened) return
        Thread {
            val result = runCatching { CameraDevice.capture() }
            mainHandler.post {
                result.onSuccess { data -> callbacks.toList().forEach { it.onPictureTaken(this, data) } }
                    .onFailure { e -> callbacks.toList().forEach { it.onPictureFailed(this, e as? Exception ?: Exception(e)) } }
            }
        }.start()
    }
}
