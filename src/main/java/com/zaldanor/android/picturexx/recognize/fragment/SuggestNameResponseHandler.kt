/*
 * Turns the item custom-name update response into two caller-supplied callbacks, running the base
 * handler's logic first.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.item.UpdateItemCustomNameMessage
import com.zaldanor.base.utils.data.DefaultResponseHandler

class SuggestNameResponseHandler(
    private val onSuccess: () -> Unit,
    private val onError: (e: Throwable?) -> Unit
) : DefaultResponseHandler<UpdateItemCustomNameMessage>() {

    override fun success(data: UpdateItemCustomNameMessage?) {
        super.success(data)
        // The response data is not forwarded, so callers learn only that the call succeeded.
        onSuccess()
    }

    override fun error(e: Throwable?) {
        super.error(e)
        onError(e)
    }
}
