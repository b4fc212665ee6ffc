package com.zaldanor.android.core.route.fileupload

/** Urls of the fileupload routes. */
object UrlFileUpload {
    const val URL_FILE_UPLOAD = "fileupload/file_upload"
    const val URL_INIT_FILE_UPLOAD = "fileupload/init_file_upload"
}
