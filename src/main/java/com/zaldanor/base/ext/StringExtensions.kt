package com.zaldanor.base.ext

import com.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.component.generatedAPI.kotlinAPI.enums.CmsTagValueType

fun String.toCmsImage(): CmsImage {
    val image = CmsImage()
    image.type = CmsTagValueType.CmsTagValueImage
    image.imageUrl = this
    image.imageCopyright = null
    image.tags = null
    return image
}
