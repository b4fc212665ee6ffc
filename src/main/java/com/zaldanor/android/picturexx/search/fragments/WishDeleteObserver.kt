/*
 * Receives delete-wish results from LiveData. Each one is cast to a Resource of
 * DeleteWishByIdMessage and handed to ResponseUtil with a WishDeleteResponseHandler, which reaches
 * the fragment through this observer.
 */
package com.zaldanor.android.picturexx.search.fragments

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.wish.DeleteWishByIdMessage
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource

class WishDeleteObserver<T : Any?>(fragment: ManageWishesOldFragment) : Observer<T> {
    val fragment: ManageWishesOldFragment

    override fun onChanged(resource: T) {
        ResponseUtil.handleResult(resource as Resource<DeleteWishByIdMessage?>, WishDeleteResponseHandler(this))
    }

    init {
        this.fragment = fragment
    }
}
