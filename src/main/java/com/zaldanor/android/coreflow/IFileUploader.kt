/*
 * Uploads an item's file with its sha1 and detection flag; uploadDetectOriginFile defaults to
 * doing nothing.
 */
package com.zaldanor.android.coreflow

import java.io.File

interface IFileUploader {
    fun uploadOriginFile(itemId: Long, file: File, sha1: String, enableDet: Boolean)

    fun uploadDetectOriginFile(
        itemId: Long,
        file: File,
        sha1: String,
        enableDet: Boolean
    ) {
    }
}
