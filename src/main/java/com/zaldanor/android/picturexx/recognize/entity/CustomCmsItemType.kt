/*
 * Integer type codes for the custom CMS item kinds. The values are neither contiguous nor in
 * declaration order.
 */
package com.zaldanor.android.picturexx.recognize.entity

object CustomCmsItemType {
    const val TYPE_CUSTOM_NAME_CARD = 1001

    const val TYPE_CUSTOM_DETAIL_HEADER = 1004

    const val TYPE_CUSTOM_CMS_CONTENT_FEEDBACK = 1103

    const val TYPE_CUSTOM_SIMILAR_GALLERY = 1101

    const val TYPE_CUSTOM_CMS_DISTRIBUTION = 1105
}
