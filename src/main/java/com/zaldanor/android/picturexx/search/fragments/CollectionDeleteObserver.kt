/*
 * Observes results of deleting a collection. Each Resource goes to ResponseUtil.handleResult with
 * a fresh CollectionDeleteResponseHandler, which reaches the fragment through this observer's
 * fragment field.
 */
package com.zaldanor.android.picturexx.search.fragments

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.collection.DeleteCollectionByIdMessage
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource

open class CollectionDeleteObserver<T>(
        val fragment: ManageCollectionsOldFragment
) : Observer<Resource<DeleteCollectionByIdMessage>> {
    override fun onChanged(resource: Resource<DeleteCollectionByIdMessage>) {
        ResponseUtil.handleResult(resource, CollectionDeleteResponseHandler(this))
    }
}
