/*
 * Carries a nullable file path, a scope, an item type and a nullable photo source; answered with a
 * string-to-string map.
 */
package com.zaldanor.android.core.route.fileupload

import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.android.core.route.RouteRequest

class FileUploadRequest(val filePath: String?, val scope: String, val itemType: String, val photoFrom: PhotoFrom?) : RouteRequest<Map<String, String>>(UrlFileUpload.URL_FILE_UPLOAD)
