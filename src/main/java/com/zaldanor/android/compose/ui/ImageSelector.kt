/*
 * Offers two ways to get images: taking a photo with the camera, or picking from the system photo
 * picker, shown either as a dropdown menu or as a modal bottom sheet. Both composables share the
 * same flow. The caller's `visibleSate.visible` flag opens the UI. `albumLauncher` supplies the
 * picker launcher. Picked images are copied into cache files on the IO dispatcher and handed to
 * the callback on Main with `false`. A camera shot is written straight into the remembered
 * `imageFile` and reported with `true`. When `visibleCapture` is false, no menu is shown and
 * setting the flag opens the picker directly. The `albumLauncherSave*`/`albumLauncherDeliver*`
 * helpers split copying and delivery into separate suspend steps and check each file before
 * passing it on.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zaldanor.android.compose.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import com.zaldanor.android.compose.R
import com.zaldanor.android.compose.extensions.getPr
import com.zaldanor.android.compose.extensions.getSr
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.picturexx.ui.components.state.VisibleSate
import com.zaldanor.utils.stability.LogUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.io.copyTo
import com.bumptech.glide.Glide

@Composable
fun ImageSelectMenu(
    visibleSate: VisibleSate,
    maxImageCount: Int,
    visibleCapture: Boolean = true,
    /**
     * List<File> 文件列表
     * Boolean 是否是拍照， true 是， false 否
     */
    onImageUrlDone: (List<File>, Boolean) -> Unit
) {
    // A count below 1 returns before any launcher or state is remembered, so nothing is shown and
    // setting the flag does nothing.
    if (maxImageCount < 1) {
        return
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so the same file is used both when the camera is launched and when its result
    // arrives.
    val imageFile =
        remember { mutableStateOf(File(context.cacheDir, "${System.currentTimeMillis()}.jpg")) }
    val launcher = albumLauncher(maxImageCount, scope, context) { fileList ->
        onImageUrlDone.invoke(
            fileList, false
        )
    }
    val captureLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                onImageUrlDone.invoke(listOf(imageFile.value), true)
                // Replaced only after a successful shot, so the next capture cannot overwrite the
                // file just delivered; after a cancelled shot the same file is reused.
                imageFile.value =
                    File(context.cacheDir, "${System.currentTimeMillis()}.jpg") // 重新设置
            }
        }
    // With capture enabled the menu's expanded state is bound to the flag; otherwise the flag acts
    // as a one-shot trigger for the picker.
    if (visibleCapture) {
        DropdownMenu(
            expanded = visibleSate.visible,
            onDismissRequest = { visibleSate.visible = false }
        ) {
            // FileProvider.getUriForFile throws unless a provider with this authority exposes the
            // cache directory.
            DropdownMenuItem(
                text = { GlText(text = getSr(R.string.text_take_photo)) },
                onClick = {
                    visibleSate.visible = false
                    captureLauncher.launch(
                        FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.fileprovider",
                            imageFile.value
                        )
                    )
                },
                leadingIcon = {
                    Icon(
                        painter = getPr(R.drawable.icon_takephoto_line),
                        contentDescription = null
                    )
                },
            )
            DropdownMenuItem(
                text = { GlText(text = getSr(R.string.text_select_from_photos)) },
                onClick = {
                    visibleSate.visible = false
                    launcher.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts
                                .PickVisualMedia
                                .ImageOnly
                        )
                    )
                },
                leadingIcon = {
                    Icon(
                        painter = getPr(R.drawable.icon_choosefromalbum),
                        contentDescription = null
                    )
                },
            )
        }
    } else {
        // Clearing the flag inside the effect takes this branch out of composition, so the effect
        // is disposed and runs again the next time the flag is set to true.
        if (visibleSate.visible) {
            // Launched as an effect, after composition has registered the launcher.
            LaunchedEffect(Unit) {
                visibleSate.visible = false
                // Launching can throw, for example when no activity can handle the request.
                // Failures are logged only in debug builds.
                try {
                    launcher.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts
                                .PickVisualMedia
                                .ImageOnly
                        )
                    )
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        }
    }
}


@Composable
fun ImageSelectBottomSheet(
    visibleSate: VisibleSate,
    maxImageCount: Int,
    visibleCapture: Boolean = true,
    /**
     * List<File> 文件列表
     * Boolean 是否是拍照， true 是， false 否
     */
    onImageUrlDone: (List<File>, Boolean) -> Unit
) {
    if (maxImageCount < 1) {
        return
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val imageFile =
        remember { mutableStateOf(File(context.cacheDir, "${System.currentTimeMillis()}.jpg")) }
    val launcher = albumLauncher(maxImageCount, scope, context) { fileList ->
        onImageUrlDone.invoke(
            fileList, false
        )
    }
    val captureLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                onImageUrlDone.invoke(listOf(imageFile.value), true)
                imageFile.value =
                    File(context.cacheDir, "${System.currentTimeMillis()}.jpg") // 重新设置
            }
        }

    // With skipPartiallyExpanded false the sheet may rest half-open before fully expanding.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // A visible flag without capture skips the sheet and goes to the picker branch below.
    if (visibleSate.visible && visibleCapture) {
        ModalBottomSheet(
            onDismissRequest = {
                visibleSate.visible = false
            },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = null,
        ) {

            Column(
                modifier = Modifier.padding(top = 16.dp, bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // invokeOnCompletion also runs if the hide job is cancelled, so the flag is still
                // cleared and the launch still happens.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Hide the sheet first, then open the camera
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                visibleSate.visible = false
                                captureLauncher.launch(
                                    FileProvider.getUriForFile(
                                        context,
                                        "${context.packageName}.fileprovider",
                                        imageFile.value
                                    )
                                )
                            }
                        }
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = getPr(R.drawable.icon_takephoto_line),
                        contentDescription = null, modifier = Modifier.size(24.dp)
                    )
                    GlText(text = getSr(R.string.text_take_photo), fontSize = 18.sp)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Hide the sheet first, then open the picker
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                visibleSate.visible = false
                                launcher.launch(
                                    PickVisualMediaRequest(
                                        ActivityResultContracts
                                            .PickVisualMedia
                                            .ImageOnly
                                    )
                                )
                            }
                        }
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = getPr(R.drawable.icon_choosefromalbum), contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    GlText(text = getSr(R.string.text_select_from_photos), fontSize = 18.sp)
                }
            }
        }
    } else {
        if (visibleSate.visible) {
            // Launched as an effect, after composition has registered the launcher.
            LaunchedEffect(Unit) {
                visibleSate.visible = false
                // Launching can throw, for example when no activity can handle the request.
                // Failures are logged only in debug builds.
                try {
                    launcher.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts
                                .PickVisualMedia
                                .ImageOnly
                        )
                    )
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        }
    }
}

/**
 * The single-image contract gives a nullable Uri and the multi-image contract gives a list. Both
 * results are copied into cacheDir on Dispatchers.IO, and then onImageUrlDone is called on Main.
 */
@Composable
private fun albumLauncher(
    maxImageCount: Int,
    scope: CoroutineScope,
    context: Context,
    onImageUrlDone: (List<File>) -> Unit
): ManagedActivityResultLauncher<PickVisualMediaRequest, *> {
    // PickMultipleVisualMedia requires maxItems above 1, so a count of 1 uses the single-image
    // contract; a count of 3 gives PickMultipleVisualMedia(maxItems = 3).
    val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *> = if (maxImageCount == 1) {
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            scope.launch(Dispatchers.IO) {
                // A null uri means nothing was picked, and no callback is made.
                if (uri != null) {
                    val file = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
                    uri.saveAsFile(context, file)
                    // Switched back to Main so the callback may update Compose state.
                    withContext(Dispatchers.Main) {
                        onImageUrlDone.invoke(listOf(file))
                    }
                }
            }
        }
    } else {
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickMultipleVisualMedia(maxItems = maxImageCount)
        ) { uris ->
            scope.launch(Dispatchers.IO) {
                // An empty list, for example after the user backs out, makes no callback.
                if (uris.isNotEmpty()) {
                    val files = uris.mapIndexed { index, uri ->
                        val file = File(context.cacheDir, "${System.currentTimeMillis()}_$index.jpg")
                        uri.saveAsFile(context, file)
                        file
                    }
                    withContext(Dispatchers.Main) {
                        onImageUrlDone.invoke(files)
                    }
                }
            }
        }
    }
    return launcher
}

/**
 * Overwrites the file with the content behind this Uri. Exceptions are caught and logged only in
 * debug builds, so the caller is not told whether the copy succeeded.
 */
private fun Uri.saveAsFile(context: Context, file: File) {
    try {
        val fileUri = this
        val contentResolver = context.contentResolver
        val inputStream = contentResolver.openInputStream(fileUri)
        // The output file is created here even if openInputStream returned null, in which case it
        // stays empty.
        val outputStream = FileOutputStream(file)
        inputStream?.copyTo(outputStream)
        inputStream?.close()
        outputStream.close()
    } catch (e: Exception) {
        if (AppContext.isDebugMode()) {
            LogUtils.e(Log.getStackTraceString(e))
        }
    }
}

/**
 * Preview with the flag already set, so the dropdown renders expanded.
 */
@Preview(showBackground = true)
@Composable
fun ImageSelectMenuPreview() {
    ImageSelectMenu(
        visibleSate = VisibleSate(true), maxImageCount = 1, visibleCapture = true,
        onImageUrlDone = { _, _ -> }
    )
}

/**
 * Preview with the flag set and capture enabled, so the bottom sheet is shown open.
 */
@Preview(showBackground = true)
@Composable
fun ImageSelectBottomSheetPreview() {
    ImageSelectBottomSheet(
        visibleSate = VisibleSate(true), maxImageCount = 1, visibleCapture = true,
        onImageUrlDone = { _, _ -> }
    )
}

/**
 * 单张图片的最终解析：写入缓存文件后，在主线程分发结果。
 */
private suspend fun albumLauncherSaveSingle(
    scope: CoroutineScope,
    context: Context,
    uri: Uri?,
    onImageUrlDone: (List<File>) -> Unit,
) {
    // Writes into Glide's photo cache directory rather than context.cacheDir.
    val file = File(Glide.getPhotoCacheDir(context), "${System.currentTimeMillis()}.jpg")

    // With a null uri no file is ever created, so the existence check at delivery drops it and no
    // callback is made.
    if (uri != null) {
        uri.saveAsFile(context, file)
    }

    // Delivery is launched in the given scope without waiting, so this function returns before the
    // callback runs.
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
    // The length check rejects the empty file left when the input stream could not be opened.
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
        uri.saveAsFile(context, file)
        file
    }
    // Copies that failed or came out empty are dropped here; for example, 3 uris with 1 failure
    // deliver 2 files.
    val existing = files.filter { it.exists() && it.length() > 0 }

    // Unlike the single-image path, the callback still fires when no file passes the filter,
    // receiving an empty list.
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
