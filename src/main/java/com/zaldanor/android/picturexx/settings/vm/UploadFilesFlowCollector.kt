/*
 * Collects a flow of image files and uploads each non-null file through a FileUploadRequest. The
 * first URL each upload returns is recorded in a shared map, or an empty string if none is
 * returned. Once the map holds as many entries as the images list, all URLs go to onSuccess. A
 * failed upload reports its file Uri to onError, and a null file calls onError with two nulls.
 */
package com.zaldanor.android.picturexx.settings.vm

import android.net.Uri
import com.zaldanor.android.base.aws.s3.Scope
import com.zaldanor.android.core.route.fileupload.FileUploadRequest
import com.zaldanor.android.picturexx.s3.ItemType
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.imagepicker.bean.ResultImage
import com.zaldanor.utils.stability.LogUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.FlowCollector

class UploadFilesFlowCollector(
    private val scope: Scope,
    private val itemType: ItemType,
    private val onError: (Uri?, Throwable?) -> Unit,
    private val imageUrlMap: ConcurrentHashMap<Uri, String>,
    private val images: List<ResultImage>,
    private val onSuccess: (urls: List<String>) -> Unit
) : FlowCollector<File?> {
    override suspend fun emit(file: File?) {
        file?.let {
            FileUploadRequest(
                file.absolutePath,
                scope.value,
                itemType.itemType,
                PhotoFrom.ALBUM
            ).subscribe(
                {
                    // The lock makes storing, counting and copying one step. With three images,
                    // onSuccess fires once the third distinct file's URL is stored, and the URLs
                    // come out in map iteration order rather than image order.
                    synchronized(imageUrlMap) {
                        // report all urls once every image has been uploaded
                        imageUrlMap[Uri.fromFile(file)] = it.values.firstOrNull() ?: ""
                        LogUtils.e("imageUri: $it, url: $it, mapSize: ${imageUrlMap.size}")
                        if (imageUrlMap.size == images.size) {
                            val urls =
                                imageUrlMap.entries.mapTo(mutableListOf()) {
                                    it.value
                                }
                            onSuccess(urls)
                        }
                    }
                },
                {
                    onError(Uri.fromFile(file), it)
                }
            )
        } ?: onError(null, null)
    }
}
