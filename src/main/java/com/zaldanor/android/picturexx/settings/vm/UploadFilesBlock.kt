package com.zaldanor.android.picturexx.settings.vm

import android.content.Context
import android.net.Uri
import com.zaldanor.android.base.aws.s3.Scope
import com.zaldanor.android.picturexx.s3.ItemType
import com.zaldanor.imagepicker.bean.ResultImage
import com.zaldanor.utils.stability.LogUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Turns the picked images into files (a content Uri is copied into the cache; a file Uri is used as
 * it is) and uploads them one by one through UploadFilesFlowCollector. An image that cannot be read
 * comes as a null file, which reports an error.
 */
internal suspend fun uploadFilesBlock(
    images: List<ResultImage>,
    context: Context,
    scope: Scope,
    itemType: ItemType,
    onError: (Uri?, Throwable?) -> Unit,
    imageUrlMap: ConcurrentHashMap<Uri, String>,
    onSuccess: (urls: List<String>) -> Unit
) {
    flow {
        images.forEach { emit(toFile(context, it.imageUri)) }
    }.flowOn(Dispatchers.IO)
        .collect(UploadFilesFlowCollector(scope, itemType, onError, imageUrlMap, images, onSuccess))
}

private fun toFile(context: Context, uri: Uri): File? {
    if (uri.scheme == null || uri.scheme == "file") {
        return uri.path?.let { File(it) }?.takeIf { it.exists() }
    }
    return try {
        val file = File(context.cacheDir, "upload_${System.nanoTime()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return null
        file
    } catch (e: Exception) {
        LogUtils.e("cannot read $uri", e.message)
        null
    }
}
