/*
 * Runs a TensorFlow Lite object-detection model on a bitmap and returns one normalized bounding
 * box. The constructor builds the interpreter once, from either an XXTEA-encrypted asset or a
 * memory-mapped plain asset. On any failure the interpreter stays null and detect returns null.
 * detect scales the image to 320x320, normalizes the pixels to [-1, 1] and runs the model into
 * four preallocated output arrays. postProcessResult then filters by score, ranks by the chosen
 * Strategy and widens each box, and detect returns the first ranked box with its coordinates
 * reordered.
 */
package com.zaldanor.android.picturexx.recognize.interpreter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.os.bundleOf
import com.zaldanor.base.manager.GlAssetsManager
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.utils.stability.LogUtils
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import org.tensorflow.lite.Interpreter
import org.xxtea.XXTEA

/**
 * decryptKey selects the loading path: a null or empty key loads the asset unencrypted.
 */
class DetectionInterpreter(
    private val context: Context,
    private val modelName: String,
    private val decryptKey: String?
) : ILogEvent {

    /**
     * Null when loading failed in init; detect checks this first and returns null.
     */
    private var interpreter: Interpreter? = null
    /**
     * Set at the start of each detect call and used only to report elapsed time in the
     * det_to_result event.
     */
    private var detectStartTime = 0L

    companion object {

        /**
         * Model input size: every bitmap is scaled to exactly 320x320, so its aspect ratio is not
         * kept.
         */
        private const val WIDTH = 320
        private const val HEIGHT = 320

        /**
         * Lower bound for scoreThreshold in detect, and the score the first raw result must beat
         * for the fallback in postProcessResult.
         */
        private const val minScore = 0.1

        /**
         * Scales a [left, top, right, bottom] box about its center by expandRate and clamps it to
         * [0, 1]; e.g. rate 3 on [0.1, 0.2, 0.3, 0.4] gives centers 0.2 and 0.3, raw sides -0.1,
         * 0.0, 0.5, 0.6, and after clamping [0, 0, 0.5, 0.6].
         */
        fun expandBoundingBox(
            boundingBox: List<Float>?,
            expandRate: Float
        ): List<Float>? {
            // Null or wrongly sized input returns null rather than throwing.
            if (boundingBox == null || boundingBox.size != 4) return null

            val left = boundingBox[0]
            val top = boundingBox[1]
            val right = boundingBox[2]
            val bottom = boundingBox[3]

            // Boxes with zero or negative width or height are logged and rejected.
            if (right <= left) {
                LogUtils.e("Invalid bounding box: right boundary less than or equal to left boundary")
                return null
            }

            if (bottom <= top) {
                LogUtils.e("Invalid bounding box: bottom boundary less than or equal to top boundary")
                return null
            }

            val correctCenterX = (left + right) / 2
            val correctCenterY = (top + bottom) / 2
            var newLeft = correctCenterX - (right - left) * expandRate / 2
            var newRight = correctCenterX + (right - left) * expandRate / 2
            // Each side is clamped on its own, so a box near an edge ends up off-center relative
            // to the old center.
            newLeft = max(newLeft, 0f)
            newRight = min(newRight, 1f)

            var newTop = correctCenterY - (bottom - top) * expandRate / 2
            var newBottom = correctCenterY + (bottom - top) * expandRate / 2
            newTop = max(newTop, 0f)
            newBottom = min(newBottom, 1f)

            return listOf(newLeft, newTop, newRight, newBottom)
        }
    }

    init {
        try {
            // Encrypted path: read the asset bytes, decrypt them with XXTEA, drop the first 11
            // decrypted bytes, and pass the rest to the Interpreter in a direct native-order
            // buffer.
            interpreter = if (!decryptKey.isNullOrEmpty()) {
                val modelData = GlAssetsManager.readAsset(context, modelName)
                    ?: throw IOException("read detect file: $modelName} failed")

                val decryptedModel = XXTEA.decrypt(modelData, decryptKey)
                    ?: throw IOException("can not decrypt byte data")

                // copyOfRange throws if the decrypted data is shorter than 11 bytes; the catch
                // blocks below turn that into a null interpreter.
                val skipByteList = decryptedModel.copyOfRange(11, decryptedModel.size)
                val decryptBuffer = ByteBuffer.allocateDirect(skipByteList.size)
                decryptBuffer.order(ByteOrder.nativeOrder())
                decryptBuffer.put(skipByteList)
                Interpreter(decryptBuffer)
            } else {
                // Plain path: memory-maps the asset, and openFd fails with an IOException if the
                // asset is stored compressed.
                val modelBuffer = loadModelFile(context, modelName)
                Interpreter(modelBuffer)
            }

            LogUtils.d("TFLite interpreter initialized successfully!")
        } catch (e: IOException) {
            LogUtils.e("IOException loading the tflite file failed.", e, e.message)
            interpreter = null
        } catch (e: Exception) {
            LogUtils.e("IOException loading the tflite file failed.", e, e.message)
            interpreter = null
        } catch (e: OutOfMemoryError) {
            LogUtils.e("IOException loading the tflite file failed.", e, e.message)
            interpreter = null
        } catch (e: Throwable) {
            LogUtils.e("IOException loading the tflite file failed.", e, e.message)
            interpreter = null
        }
    }

    /**
     * 加载指定的模型文件
     * @param context Android上下文，用于访问Assets目录
     * @param modelName 模型文件名
     * @return ByteBuffer 包含模型数据的缓冲区
     */
    private fun loadModelFile(context: Context, modelName: String): ByteBuffer {
        // Maps only the asset's own slice of the containing file, using startOffset and
        // declaredLength.
        val assetFileDescriptor = context.assets.openFd(modelName)
        val fileInputStream = FileInputStream(assetFileDescriptor.fileDescriptor)
        val fileChannel = fileInputStream.channel
        val startOffset = assetFileDescriptor.startOffset
        val declaredLength = assetFileDescriptor.declaredLength
        try {
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
        } finally {
            // Closing the stream and descriptor here is fine because a MappedByteBuffer stays
            // valid after its channel is closed.
            fileInputStream.close()
            assetFileDescriptor.close()
        }
    }

    /**
     * 执行对象检测
     * @param bitmap 输入图像
     * @param scoreThreshold 检测置信度阈值
     * @param strategy 检测结果选择策略
     * @param extend 边界框扩展比例
     * @return List<Float> 包含边界框坐标的列表 [left, top, right, bottom] 等比例
     */
    fun detect(
        bitmap: Bitmap,
        scoreThreshold: Float = 0.5f,
        strategy: Strategy = Strategy.smart,
        extend: Float = 1.0f
    ): List<Float>? {
        if (interpreter == null) {
            LogUtils.e("Interpreter NOT initialized!!!")
            return null
        }

        // Thresholds below 0.1 are refused; 0.1 itself is accepted.
        if (scoreThreshold < minScore) {
            LogUtils.e("ScoreThreshold must large than 0.1.")
            return null
        }

        detectStartTime = System.currentTimeMillis()
        val processedBitmap = preProcessBitmap(bitmap)
        // Fresh output arrays are allocated for each call, so values from an earlier run cannot
        // carry over.
        val interpreterOutputMap = getInterpreterOutput()
        // Input 0 is the [1][320][320][3] float array; the model writes into the map's arrays in
        // place, keyed by output index.
        interpreter?.runForMultipleInputsOutputs(arrayOf(processedBitmap), interpreterOutputMap)
        val detectOutput = postProcessResult(
            interpreterOutputMap,
            scoreThreshold,
            strategy,
            extend
        ) ?: run {
            LogUtils.e("Cannot obtain detection result...")
            return null
        }

        if (detectOutput.region.isEmpty()) {
            LogUtils.e("No valid detection results found!")
            return null
        }

        // Only the top-ranked box is used, and its rank depends on the strategy.
        val boundingBox = detectOutput.region.firstOrNull()?.region
        if (boundingBox.isNullOrEmpty()) {
            LogUtils.e("No valid detection results found, Since bounding box list is null or empty.")
            return null
        }

        LogUtils.i("After detecting, a box like -- left: ${boundingBox[1]}, top: ${boundingBox[0]}, right: ${boundingBox[3]}, bottom: ${boundingBox[2]} was found")
        logEvent("det_to_result", bundleOf("time" to (System.currentTimeMillis() - detectStartTime)))

        // Reorders the model's box as indices 1, 0, 3, 2, matching the log line above; e.g. [0.2,
        // 0.1, 0.6, 0.5] becomes [0.1, 0.2, 0.5, 0.6].
        return listOf(boundingBox[1], boundingBox[0], boundingBox[3], boundingBox[2])
    }

    /**
     * 预处理输入图像
     * 调整图像大小、标准化像素值等
     */
    private fun preProcessBitmap(bitmap: Bitmap): Array<Array<Array<FloatArray>>> =
        normalizeBitmap(resizeBitmap(bitmap))

    /**
     * 后处理检测结果
     * @param interpreterOutputMap 模型输出结果
     * @param scoreThreshold 置信度阈值
     * @param strategy 选择策略
     * @param extend 边界框扩展比例
     * @return DetectOutput 包含处理后的检测结果
     */
    private fun postProcessResult(
        interpreterOutputMap: Map<Int, Any>,
        scoreThreshold: Float,
        strategy: Strategy,
        extend: Float
    ): DetectOutput? {
        // Output 3 holds the detection count as a float; a missing or non-positive count ends
        // processing with null.
        val numDetections = (interpreterOutputMap[3] as? FloatArray)?.getOrNull(0)?.toInt() ?: 0
        if (numDetections <= 0) {
            LogUtils.e("Cannot find any valid objects in this image...")
            return null
        }

        // Output 0 holds up to 100 boxes of 4 floats for batch item 0; only the first
        // numDetections are kept.
        val regions = (interpreterOutputMap[0] as? Array<Array<FloatArray>>)?.getOrNull(0)
            ?.take(numDetections) ?: return null

        // 类别输出不参与计算，但必须存在
        (interpreterOutputMap[1] as? Array<FloatArray>)?.getOrNull(0)
            ?.take(numDetections) ?: return null

        // Output 2 holds the per-detection scores, aligned with the boxes by index.
        val scores = (interpreterOutputMap[2] as? Array<FloatArray>)?.getOrNull(0)
            ?.take(numDetections) ?: return null

        val detectInfoList = mutableListOf<DetectInfo>()

        // Keeps only detections strictly above scoreThreshold, so a score equal to it is dropped.
        scores.indices.forEach { index ->
            if (scores[index] > scoreThreshold) {
                val region = regions[index].toList()
                detectInfoList.add(
                    DetectInfo(
                        region = region,
                        detectionScore = scores[index],
                        strategyScore = calcStrategyScore(region, strategy)
                    )
                )
            }
        }

        // 如果没有结果且第一个分数大于最小分数阈值，使用第一个结果
        if (detectInfoList.isEmpty() && scores[0] > minScore) {
            // Fallback example: with threshold 0.5 and scores [0.3, 0.2] nothing passes, so the
            // first box is kept because 0.3 > 0.1.
            detectInfoList.add(
                DetectInfo(
                    region = regions[0].toList(),
                    detectionScore = scores[0],
                    strategyScore = calcStrategyScore(regions[0].toList(), strategy)
                )
            )
        }

        // 根据策略排序结果
        if (detectInfoList.size > 1) {
            when (strategy) {
                // center scores are distances from the image center, so ascending order puts the
                // most central box first; area and smart sort descending so the largest score
                // leads.
                Strategy.center -> detectInfoList.sortBy { it.strategyScore }
                Strategy.area, Strategy.smart -> detectInfoList.sortBy { -it.strategyScore }
            }
        }

        // 扩展边界框
        detectInfoList.forEach { it.region = extend(it.region, extend) }

        return DetectOutput(
            region = detectInfoList,
            strategy = strategy,
            extend = extend,
            scoreThreshold = scoreThreshold
        )
    }

    /**
     * 调整图像大小
     * @param bitmap 输入图像
     * @return Bitmap 调整大小后的图像
     */
    private fun resizeBitmap(bitmap: Bitmap): Bitmap {
        // filter=false scales with nearest-neighbour sampling instead of bilinear filtering.
        return Bitmap.createScaledBitmap(bitmap, WIDTH, HEIGHT, false)
    }

    /**
     * 标准化图像像素值
     * @param bitmap 输入图像
     * @return 标准化到 [-1, 1] 的图像数据，形状为 [1][height][width][3]
     */
    private fun normalizeBitmap(bitmap: Bitmap): Array<Array<Array<FloatArray>>> {
        // Sized from the bitmap itself, which is 320x320 after resizeBitmap.
        val input = arrayOf(
            Array(bitmap.height) {
                Array(bitmap.width) { FloatArray(3) }
            }
        )

        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                val pixel = bitmap.getPixel(x, y)
                // Maps 0..255 linearly onto -1..1: 0 gives -1, 255 gives 1, and 128 gives about
                // 0.004.
                val r = Color.red(pixel) / 255.0f * 2 - 1
                val g = Color.green(pixel) / 255.0f * 2 - 1
                val b = Color.blue(pixel) / 255.0f * 2 - 1

                input[0][y][x][0] = r
                input[0][y][x][1] = g
                input[0][y][x][2] = b
            }
        }

        return input
    }

    /**
     * 获取解释器输出映射
     */
    private fun getInterpreterOutput() = mutableMapOf<Int, Any>().apply {
        // These shapes mean at most 100 results are read per call: boxes at key 0, classes at 1,
        // scores at 2 and the count at 3, as postProcessResult expects.
        this[0] = Array(1) { Array(100) { FloatArray(4) } }
        this[1] = Array(1) { FloatArray(100) }
        this[2] = Array(1) { FloatArray(100) }
        this[3] = FloatArray(1)
    }

    /**
     * 计算策略分数
     */
    private fun calcStrategyScore(region: List<Float>, strategy: Strategy): Float {
        return when (strategy) {
            Strategy.center -> {
                // Center strategy: the Euclidean distance of the box center from (0.5, 0.5); e.g.
                // [0.4, 0.4, 0.6, 0.6] scores 0.
                val centerX = (region[0] + region[2]) / 2 - 0.5f
                val centerY = (region[1] + region[3]) / 2 - 0.5f
                sqrt(centerX * centerX + centerY * centerY)
            }

            // Area strategy: the box area in normalized units; e.g. [0, 0, 0.5, 0.5] scores 0.25.
            Strategy.area -> {
                (region[2] - region[0]) * (region[3] - region[1])
            }

            Strategy.smart -> {
                // Smart strategy favours large boxes near the center; e.g. area 0.04 at distance
                // 0.2 scores about 0.2.
                val area = (region[2] - region[0]) * (region[3] - region[1])
                val centerX = (region[0] + region[2]) / 2 - 0.5f
                val centerY = (region[1] + region[3]) / 2 - 0.5f
                area / sqrt(centerX * centerX + centerY * centerY) + 1e-8f
            }
        }
    }

    /**
     * 扩展边界框
     */
    private fun extend(region: List<Float>, extend: Float): List<Float> {
        // Moves each side outward by half of (extend - 1) times the box size, then clamps to [0,
        // 1]; extend 1 leaves the box unchanged, and width 0.2 with extend 1.5 moves left and
        // right out by 0.05 each.
        val deltaX = (region[2] - region[0]) * (extend - 1) / 2
        val deltaY = (region[3] - region[1]) * (extend - 1) / 2
        return listOf(
            max(0f, region[0] - deltaX),
            max(0f, region[1] - deltaY),
            min(1f, region[2] + deltaX),
            min(1f, region[3] + deltaY)
        )
    }

    /**
     * One candidate box with its model score and the strategy score used for sorting; region is
     * replaced by its expanded form after sorting.
     */
    data class DetectInfo(
        var region: List<Float>,
        var detectionScore: Float,
        var strategyScore: Float
    )

    /**
     * Ranked candidates plus the parameters that produced them; detect reads only the first
     * region.
     */
    data class DetectOutput(
        var region: List<DetectInfo>,
        var strategy: Strategy,
        var extend: Float,
        var scoreThreshold: Float
    )

    /**
     * Adding a value requires a new branch in calcStrategyScore, because its when is an expression
     * that must be exhaustive.
     */
    enum class Strategy {
        center,
        area,
        smart
    }
}
