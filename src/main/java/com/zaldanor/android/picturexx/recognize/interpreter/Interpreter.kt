/*
 * Finds one object in a bitmap with a TensorFlow Lite detection model and returns that region cut
 * from the original. The constructor loads the model once, either by decrypting an asset with
 * XXTEA or by memory-mapping it; on any failure the interpreter stays null and run returns null.
 * run stretches the image to 320x320, maps channels to -1..1, runs inference into preallocated
 * output arrays, keeps boxes scoring above 0.5, picks the one nearest the image center, widens it,
 * and crops.
 */
package com.zaldanor.android.picturexx.recognize.interpreter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zaldanor.base.manager.GlAssetsManager
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.utils.stability.LogUtils
import org.xxtea.XXTEA
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import kotlin.math.pow

class Interpreter(context: Context) : ILogEvent {

    companion object {
        /**
         * Model input size; every bitmap is stretched to exactly this, ignoring its aspect ratio.
         */
        const val WIDTH = 320
        const val HEIGHT = 320
    }

    private var interpreter: org.tensorflow.lite.Interpreter? = null

    private var detectStartTime: Long = 0

    init {
        try {
            interpreter = if ("YOUR_XXTEA_KEY".isNotEmpty()) {
                val classificationModel = GlAssetsManager.readAsset(context, "detect.tflite")
                    ?: throw IOException("read detect file failed")
                val decryptedData = XXTEA.decrypt(classificationModel, "YOUR_XXTEA_KEY")
                if (decryptedData == null) {
                    throw IOException("can not decrypt byte data")
                }
                // The first 11 bytes of the decrypted data are dropped; only the remainder is
                // handed to TFLite.
                val actualData = decryptedData.copyOfRange(11, decryptedData.size)
                // An in-memory model must be a direct buffer in native byte order for the TFLite
                // Interpreter to accept it.
                val buffer = ByteBuffer.allocateDirect(actualData.size)
                buffer.order(ByteOrder.nativeOrder())
                buffer.put(actualData)
                org.tensorflow.lite.Interpreter(buffer)
            } else {
                val tfliteModel: ByteBuffer = loadModelFile(context)
                org.tensorflow.lite.Interpreter(tfliteModel)
            }

            LogUtils.d("TFLite interpreter initialized successfully!")

        } catch (ioException: IOException) {
            LogUtils.e("IOException loading the tflite file failed.", ioException, ioException.message)
            interpreter = null
        } catch (exception: Exception) {
            LogUtils.e("IOException loading the tflite file failed.", exception, exception.message)
            interpreter = null
        }
    }

    /**
     * 埋点事件
     */
    override fun logEvent(event: String, bundle: Bundle?) {
        super.logEvent(event, bundle)
    }

    /**
     * Returns null when the interpreter is missing or no box passes the score filter; otherwise a
     * new bitmap cut from the input.
     */
    fun run(bitmap: Bitmap): Bitmap? {
        detectStartTime = System.currentTimeMillis()
        if (interpreter == null) {
            LogUtils.e("Interpreter NOT initialized!!!")
            return null
        }
        val input = preProcessBitmap(bitmap)
        val output = getInterpreterOutput()

        // Inference writes into the arrays held in output, keyed by output index, so
        // postProcessResult reads results from those same objects.
        interpreter?.runForMultipleInputsOutputs(arrayOf(input), output)

        val result = postProcessResult(output)

        if (result.isNullOrEmpty()) {
            LogUtils.e("No valid detection results found!")
            return null
        }

        val originalWidth = bitmap.width
        val originalHeight = bitmap.height

        // Normalized values become pixels: the first and third are scaled by height, the second
        // and fourth by width. For a bitmap 1000 wide and 800 high, [0.1, 0.2, 0.6, 0.7] gives top
        // 80, left 200, bottom 480, right 700.
        val top = result[0] * originalHeight
        val left = result[1] * originalWidth
        val bottom = result[2] * originalHeight
        val right = result[3] * originalWidth

        // 计算总耗时
        val detectEndTime = System.currentTimeMillis()
        val detectTime = detectEndTime - detectStartTime

        LogUtils.i("After detecting, a box like -- left: $left, top: $top, right: $right, bottom: $bottom was found")
        LogUtils.i("Detection Time cost: $detectTime ms")

        logEvent("det_to_result", bundleOf("time" to detectTime))

        return Bitmap.createBitmap(
            bitmap,
            left.toInt(),
            top.toInt(),
            (right - left).toInt(),
            (bottom - top).toInt()
        )
    }

    /**
     * Maps the asset's byte range read-only instead of copying it; the mapping stays valid after
     * the stream and descriptor are closed. openFd throws for compressed assets, which the
     * constructor catches.
     */
    private fun loadModelFile(context: Context): ByteBuffer {
        val assetFileDescriptor = context.assets.openFd("detect.tflite")
        val inputStream = FileInputStream(assetFileDescriptor.fileDescriptor)
        val fileChannel = inputStream.channel
        val startOffset = assetFileDescriptor.startOffset
        val declaredLength = assetFileDescriptor.declaredLength
        try {
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
        } finally {
            inputStream.close()
            assetFileDescriptor.close()
        }
    }

    private fun preProcessBitmap(bitmap: Bitmap): Array<Array<Array<FloatArray>>> {
        val resizedBitmap = resizeBitmap(bitmap)
        return normalizeBitmap(resizedBitmap)
    }

    private fun postProcessResult(outputMap: MutableMap<Int, Any>): ArrayList<Float>? {
        // Output 0 holds boxes and output 2 holds scores, each wrapped in a batch of one that
        // getOrNull(0) unwraps; the casts depend on the shapes set in getInterpreterOutput.
        val detectionBoxes = (outputMap[0] as Array<Array<FloatArray>>).getOrNull(0)
        val detectionScores = (outputMap[2] as Array<FloatArray>).getOrNull(0)

        val boxesToConsider = mutableListOf<FloatArray>()

        // i advances for every score, passing or not, so each score is paired with the box at the
        // same index.
        var i = 0
        detectionScores?.forEach { score ->
          if (score > 0.5f) {
              val targetBox = detectionBoxes?.getOrNull(i)
              if (targetBox != null) {
                  boxesToConsider.add(targetBox)
              }
          }
          i++
        }

        var closestBox: FloatArray? = null
        var minDistance = Float.MAX_VALUE

        for (box in boxesToConsider) {
            val distance = calculateDistanceToCenter(box)
            if (distance < minDistance) {
                minDistance = distance
                closestBox = box
            }
        }

        // With zoom 1.0 the center is extended by the box's own longer side in each direction. If
        // no box passed, closestBox is null and null flows back to run.
        val outerBox = calculateOuterBox(closestBox, 1.0f)

        return outerBox
    }

    private fun resizeBitmap(bitmap: Bitmap): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, WIDTH, HEIGHT, false)
    }

    private fun normalizeBitmap(bitmap: Bitmap): Array<Array<Array<FloatArray>>> {
        val inputArray = Array(1) { Array(bitmap.height) { Array(bitmap.width) { FloatArray(3) } } }
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                val pixel = bitmap.getPixel(x, y)
                val r = Color.red(pixel)
                val g = Color.green(pixel)
                val b = Color.blue(pixel)

                // Maps 0..255 to -1..1: 0 gives -1, 255 gives 1, 128 gives about 0.004; alpha is
                // ignored.
                inputArray[0][y][x][0] = (r / 255.0f) * 2 - 1.0f
                inputArray[0][y][x][1] = (g / 255.0f) * 2 - 1.0f
                inputArray[0][y][x][2] = (b / 255.0f) * 2 - 1.0f
            }
        }
        return inputArray
    }

    private fun getInterpreterOutput(): MutableMap<Int, Any> {
        val outputMap = mutableMapOf<Int, Any>()
        // A fresh set is built per run: 100 boxes of four values in output 0, 100 values each in
        // outputs 1 and 2, and one value in output 3.
        outputMap[0] = Array(1) { Array(100) { FloatArray(4) } }
        outputMap[1] = Array(1) { FloatArray(100) }
        outputMap[2] = Array(1) { FloatArray(100) }
        outputMap[3] = FloatArray(1)
        return outputMap
    }

    /**
     * Returns the squared distance of the box center from (0.5, 0.5), skipping the root since only
     * ordering matters; [0.4, 0.3, 0.6, 0.7] gives 0. A wrong-sized box gets MAX_VALUE and is
     * never chosen, since the caller compares strictly.
     */
    private fun calculateDistanceToCenter(box: FloatArray): Float {
        if (box.size != 4) return Float.MAX_VALUE

        val centerX = (box[0] + box[2]) / 2
        val centerY = (box[1] + box[3]) / 2
        return ((centerX - 0.5).pow(2.0) + (centerY - 0.5).pow(2.0)).toFloat()
    }

    /**
     * Takes [xMin, yMin, xMax, yMax] in 0..1 and returns the same order. The longer side times
     * zoomFactor is used as the extension on both axes around the center, then clamped to 0..1;
     * equal sides use width. With zoom 1, [0.4, 0.3, 0.6, 0.7] has height 0.4, center (0.5, 0.5),
     * and gives [0.1, 0.1, 0.9, 0.9].
     */
    private fun calculateOuterBox(targetBox: FloatArray?, zoomFactor: Float = 3.0f, minLength: Float? = null): ArrayList<Float>? {
        // 检查输入数组是否为空以及长度是否为 4
        if (targetBox == null) return null
        if (targetBox.size != 4) return null

        // 提取边界框的坐标，并计算中心点和尺寸
        val x_min = targetBox[0]
        val x_max = targetBox[2]
        val y_min = targetBox[1]
        val y_max = targetBox[3]

        val x_center = (x_min + x_max) / 2
        val y_center = (y_min + y_max) / 2
        val width = x_max - x_min
        val height = y_max - y_min

        val newXmin: Float
        val newXmax: Float
        val newYmin: Float
        val newYmax: Float

        if (height > width) { // 扩大较大边
            // 计算新的高度
            var newHeight = height * zoomFactor
            // 如果提供了 minLength，则检查是否小于 minLength
            if (minLength != null && newHeight * 2 < minLength) {
                newHeight = (minLength / 2)
            }
            val halfHeight = newHeight
            var extendedYMin = y_center - halfHeight
            var extendedYMax = y_center + halfHeight
            var finalNewHeight = newHeight

            // 检查是否超出范围
            if (extendedYMin < 0) {
                extendedYMax = y_center + y_center
                extendedYMin = 0f
                finalNewHeight = y_center
            }
            // Checked after the lower clamp, so when both ends overflow this one wins: center 0.7
            // with extension 0.5 becomes 0.4..1.
            if (extendedYMax > 1) {
                finalNewHeight = 1 - y_center
                extendedYMin = y_center - finalNewHeight
                extendedYMax = 1f
            }
            newYmin = extendedYMin
            newYmax = extendedYMax
            // The other axis reuses the final extension around its own center and is clamped on
            // its own, so it can end up shorter than the first.
            newXmin = maxOf(0f, x_center - finalNewHeight)
            newXmax = minOf(1f, x_center + finalNewHeight)
            return arrayListOf(newXmin, newYmin, newXmax, newYmax)
        } else {
            // 计算新的宽度
            var newWidth = width * zoomFactor
            // 如果提供了 minLength，则检查是否小于 minLength
            if (minLength != null && newWidth * 2 < minLength) {
                newWidth = (minLength / 2)
            }
            var extendedXMin = x_center - newWidth
            var extendedXMax = x_center + newWidth
            var finalNewWidth = newWidth

            // 检查是否超出范围
            if (extendedXMin < 0) {
                extendedXMax = x_center + x_center
                extendedXMin = 0f
                finalNewWidth = x_center
            }
            if (extendedXMax > 1) {
                finalNewWidth = 1 - x_center
                extendedXMin = x_center - finalNewWidth
                extendedXMax = 1f
            }

            newXmin = extendedXMin
            newXmax = extendedXMax
            newYmin = maxOf(0f, y_center - finalNewWidth)
            newYmax = minOf(1f, y_center + finalNewWidth)
            return arrayListOf(newXmin, newYmin, newXmax, newYmax)
        }
    }
}
