/*
 * Handles the response to the original-image-URL update request. It keeps the base handler's
 * behaviour and adds logging.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalImageUrlMessage
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.utils.stability.LogUtils

internal class CmsInfoFragmentUpdateImageUrlHandler :
    DefaultResponseHandler<UpdateItemOriginalImageUrlMessage>() {
    override fun success(data: UpdateItemOriginalImageUrlMessage) {
        super.success(data)
        LogUtils.d("UpdateItemOriginalImageUrlMessage Requested Successfully!")
    }

    /**
     * The exception may be null, and then the logged message is null as well.
     */
    override fun error(e: Throwable?) {
        super.error(e)
        LogUtils.e("UpdateItemOriginalImageUrlMessage Requested Failed!", e?.message)
    }
}
