package com.zaldanor.android.base.aws.s3

import com.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalImageUrlMessage
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.aws.UpdateItemHighQualityRequest
import com.zaldanor.android.core.route.aws.UrlAws
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.network.model.Status

/**
 * Registers the uploaded image of an item with the server as its original image; a subscriber
 * learns whether the server took it.
 */
class UpdateItemHighQualityHandler : RouteHandler<Boolean> {

    override fun getUrl(): String = UrlAws.URL_UPDATE_ITEM_HIGH_QUALITY

    override fun post(request: RouteRequest<Boolean>) {
        val updateRequest = request as? UpdateItemHighQualityRequest ?: return
        Thread {
            val result = BaseRepository.getAppServer().sendMessageBlocking(
                UpdateItemOriginalImageUrlMessage(updateRequest.itemId, updateRequest.imageUrl)
            )
            Router.onResponse(request.id, result.status == Status.SUCCESS)
        }.start()
    }
}
