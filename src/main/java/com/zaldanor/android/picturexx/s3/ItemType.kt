package com.zaldanor.android.picturexx.s3

/** What an uploaded file belongs to, as the upload names it ([itemType]). */
enum class ItemType(val itemType: String) {
    ITEM_ADD_COLLECTION_DETAIL("item_add_collection_detail"),
    ITEM_CONSULTATION("item_consultation")
}
