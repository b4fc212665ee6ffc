/*
 * No fields of its own; answered with a Boolean by the init-file-upload handler.
 */
package com.zaldanor.android.core.route.fileupload

import com.zaldanor.android.core.route.RouteRequest

class InitFileUploadRequest() : RouteRequest<Boolean>(UrlFileUpload.URL_INIT_FILE_UPLOAD)
