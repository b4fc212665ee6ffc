package com.zaldanor.android.picturexx.vm

import androidx.lifecycle.MutableLiveData

import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.database.entity.CollectionDBEntity

class ShareLabelViewModel : BaseViewModel() {
    /**
     * Created on first access; holds the collection row once it is loaded.
     */
    val collectionLiveData: MutableLiveData<CollectionDBEntity> by lazy {
        MutableLiveData<CollectionDBEntity>()
    }
    var isEmptyShareLabel: Boolean = false
}
