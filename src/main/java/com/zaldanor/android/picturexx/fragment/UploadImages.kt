/*
 * Uploads the images one at a time, in list order, and emits each result as soon as it returns.
 */
package com.zaldanor.android.picturexx.fragment

import kotlinx.coroutines.flow.FlowCollector

private suspend fun CollectionDetailEditDialogFragment.uploadImages(images: List<CollectionDetailEditDialogFragment.ImageEntity>, collector: FlowCollector<String>) {
    images.forEach { imageEntity ->
        uploadImageFile(imageEntity.url).also { collector.emit(it) }
    }
}
