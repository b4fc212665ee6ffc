/*
 * Bundles one recognition result: bitmap, recognized and original files, data source and optional
 * location. Equality, hashing and toString use object identity, so two results with equal fields
 * are never equal.
 */
package com.zaldanor.android.coreflow

import android.graphics.Bitmap
import java.io.File

data class ResultInfo(
    val usingDetectMode: Boolean = false,
    val recognizeBitmap: Bitmap,
    val recognizeFile: File,
    val recognizeOriginalFile: File?,
    val originalFile: File,
    val dataSource: DataSource,
    val location: Location? = null
) {
    // Identity semantics instead of the generated structural ones
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun toString(): String {
        return super.toString()
    }
}
