/*
 * Groups same-tag images; position is its first image's flattened index.
 */
package com.zaldanor.android.picturexx.recognize.entity

class GalleryItem(
    val tag: String,
    val list: MutableList<GalleryData>,
    var position: Int = 0
)
