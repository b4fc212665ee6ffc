/*
 * Immutable value holding one name card entry's icon URL, name and detail.
 */
package com.zaldanor.android.picturexx.widget

data class NameCardProperty(
    val iconUrl: String,
    val name: String,
    val detail: String,
    )
