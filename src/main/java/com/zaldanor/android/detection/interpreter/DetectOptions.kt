package com.zaldanor.android.detection.interpreter

/**
 * Input size of the model, how many boxes it keeps, the pixel range it expects and its kind.
 */
data class DetectOptions(
    val inputWidth: Int,
    val inputHeight: Int,
    val maxResults: Int,
    val pixelMin: Float,
    val pixelMax: Float,
    val modelType: ModelType
)

enum class ModelType {
    Yolov5
}
