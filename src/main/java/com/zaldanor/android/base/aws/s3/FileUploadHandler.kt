/*
 * Passes a file upload request to AwsFileUploader and reports back through Router under the
 * request's id. On success the answer is a map from the local path to its uploaded url; on failure
 * it is an exception. post itself returns nothing, and every answer goes through the listener or
 * the early error.
 */
package com.zaldanor.android.base.aws.s3

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.fileupload.FileUploadRequest
import com.zaldanor.android.core.route.fileupload.UrlFileUpload
import java.io.FileNotFoundException

/**
 * Uploads the file of a FileUploadRequest and answers its subscriber with file path -> url.
 */
class FileUploadHandler : RouteHandler<Map<String, String>> {

    override fun getUrl(): String = UrlFileUpload.URL_FILE_UPLOAD

    override fun post(request: RouteRequest<Map<String, String>>) {
        // A request of any other type is dropped, and its subscriber gets no answer at all.
        val uploadRequest = request as? FileUploadRequest ?: return
        val path = uploadRequest.filePath
        if (path.isNullOrEmpty()) {
            Router.onException(request.id, FileNotFoundException("No file to upload"))
            return
        }
        AwsFileUploader.uploadImageFile(path, uploadRequest.scope, object : AwsFileUploader.ResultListener {
            override fun onSuccess(url: String) {
                Router.onResponse(request.id, mapOf(path to url))
            }

            override fun onError(msg: String) {
                // The uploader's error message becomes the text of the exception.
                Router.onException(request.id, Exception(msg))
            }
        })
    }
}
