/*
 * Image row of type 0 for FeedbackImageAdapter, wrapping a picked image result.
 */
package com.zaldanor.android.picturexx.settings.adapter

import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.imagepicker.bean.ResultImage

data class ImageEntity(val url: ResultImage) : BaseMultiEntity(0) {

    /**
     * Two entities are equal only when the base entities match and both wrap equal results.
     */
    override fun equals(other: Any?): Boolean =
        super.equals(other) && url == (other as? ImageEntity)?.url

    override fun hashCode(): Int {
        return super.hashCode() * 31 + url.hashCode()
    }
}
