package com.zaldanor.android.compose.ui

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 单张图片的最终解析：写入缓存文件后，在主线程分发结果。
 */
private suspend fun albumLauncherSaveSingle(
    scope: CoroutineScope,
    context: Context,
    uri: Uri?,
    onImageUrlDone: (List<File>) -> Unit,
) {
    // If uri is null nothing is written, so the check below skips the callback.
    val file = File(Glide.getPhotoCacheDir(context), "${System.currentTimeMillis()}.jpg")

    if (uri != null) {
        saveAsFile(uri, context, file)
    }

    // The callback runs on the main thread, whatever dispatcher did the save.
    scope.launch(Dispatchers.Main) {
        albumLauncherDeliverSingle(file, onImageUrlDone)
    }
}

/**
 * 主线程内分发：仅在文件已就绪且非空时回调。
 */
private suspend fun albumLauncherDeliverSingle(
    file: File,
    onImageUrlDone: (List<File>) -> Unit,
) {
    // A failed or empty save gives no callback, unlike the multiple path.
    if (file.exists() && file.length() > 0) {
        onImageUrlDone.invoke(listOf(file))
    }
}

/**
 * 多张图片的最终解析：串行写入缓存目录，过滤无效文件后在主线程汇总回调一次。
 */
private suspend fun albumLauncherSaveMultiple(
    scope: CoroutineScope,
    uris: List<Uri>,
    context: Context,
    onImageUrlDone: (List<File>) -> Unit,
) {
    // 序号保证同一毫秒内生成的文件名互不相同
    val files = uris.mapIndexed { index, uri ->
        val file = File(Glide.getPhotoCacheDir(context), "${System.currentTimeMillis()}_$index.jpg")
        saveAsFile(uri, context, file)
        file
    }
    // Failed or empty files are dropped; the callback still runs, possibly with an empty list.
    val existing = files.filter { it.exists() && it.length() > 0 }

    scope.launch(Dispatchers.Main) {
        albumLauncherDeliverMultiple(existing, onImageUrlDone)
    }
}

/**
 * 主线程内分发多张结果：原样传递已落盘且校验通过的文件列表。
 */
private suspend fun albumLauncherDeliverMultiple(
    files: List<File>,
    onImageUrlDone: (List<File>) -> Unit,
) {
    onImageUrlDone.invoke(files)
}
