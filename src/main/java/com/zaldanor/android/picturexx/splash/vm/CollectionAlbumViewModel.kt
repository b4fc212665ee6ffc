/*
 * Holds a mutable list of collection database entities for its users to fill and read.
 */
package com.zaldanor.android.picturexx.splash.vm

import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.database.entity.CollectionDBEntity

class CollectionAlbumViewModel : BaseViewModel() {

    val collectionDBEntityList: MutableList<CollectionDBEntity> = mutableListOf()
}
