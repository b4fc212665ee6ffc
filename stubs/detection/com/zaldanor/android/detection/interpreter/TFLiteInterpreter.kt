/*
 * Stand-in for the object detector that runs a TensorFlow Lite model: the model engine cannot run
 * here, so this detector finds nothing and every flow keeps the whole image.
 */
package com.zaldanor.android.detection.interpreter

import android.graphics.Bitmap
import java.io.InputStream

class TFLiteInterpreter(model: InputStream, key: String?, private val options: DetectOptions) {

    init {
        model.close()
    }

    fun detect(bitmap: Bitmap): DetectResult? = DetectResult(emptyList())

    fun detect(bitmap: Bitmap, threshold: Float, strategy: Strategy, expendRatio: Float): DetectResult? =
        DetectResult(emptyList())
}
