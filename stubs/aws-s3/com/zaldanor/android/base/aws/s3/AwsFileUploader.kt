/*
 * Stand-in for the cloud file storage (an S3 bucket) the app uploads images to: the bucket is a
 * folder in the app's files ("s3/<scope>/"), an upload copies the file there under its SHA-1 and
 * answers with its file URL. Listeners are called on the main thread.
 */
package com.zaldanor.android.base.aws.s3

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.zaldanor.android.coreflow.utils.SHAHelper
import com.zaldanor.utils.UtilsApp
import java.io.File

object AwsFileUploader {

    interface ResultListener {
        fun onSuccess(url: String)
        fun onError(msg: String)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun uploadImageFile(path: String, scope: String, listener: ResultListener) {
        Thread {
            val result = runCatching { upload(path, scope) }
            mainHandler.post {
                result.onSuccess { listener.onSuccess(it) }
                    .onFailure { listener.onError(it.message ?: "Upload failed: $path") }
            }
        }.start()
    }

    /**
     * Copies the file into the bucket folder and returns its URL.
     */
    fun upload(path: String, scope: String): String {
        val source = File(path)
        require(source.isFile) { "No such file: $path" }
        val filesDir = UtilsApp.getApp()?.filesDir ?: error("No application")
        val sha1 = SHAHelper.fileToSHA1(path) ?: error("Cannot read $path")
        val extension = source.extension.ifEmpty { "jpg" }
        val target = File(File(filesDir, "s3/$scope"), "$sha1.$extension")
        target.parentFile?.mkdirs()
        if (!target.exists()) source.copyTo(target)
        return Uri.fromFile(target).toString()
    }
}
