package com.zaldanor.android.picturexx.recognize.fragment

import android.view.View

import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.data.database.entity.CollectionDBEntity

/**
 * A click callback that logs an event, then posts a request to open the detail page. The request
 * carries the entity's item, uid, collection id and creation time, the COLLECTION source and two
 * false flags.
 */
class OpenCollectionDetailAction(private val fragment: CmsDetailFragment, private val entity: CollectionDBEntity) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.logEvent("collection_see_details")
        OpenDetailActivityRequest(
            entity.itemId,
            entity.uid,
            entity.collectionId,
            SOURCE.COLLECTION,
            entity.createdAt,
            false,
            false
        ).post()
    }
}
