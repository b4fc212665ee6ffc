/*
 * Sends a user-confirmed name for an item through ItemRepository and runs keyword searches through
 * SearchRepository. Each call is passed to request and exposed as LiveData of Resource.
 */
package com.zaldanor.android.picturexx.recognize.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fensatix.generatedAPI.kotlinAPI.fensatix.FensaTixMessage
import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.data.repository.SearchRepository
import com.zaldanor.network.model.Resource

open class ResultChangeViewModel : BaseViewModel() {

    var searchWord = MutableLiveData<String>()

    /**
     * The repository takes its arguments in a different order: itemId, uid, flowerName.
     */
    fun sendResultConfirmMessage(
        itemId: Long,
        flowerName: String,
        uid: String
    ): LiveData<Resource<ChangeItemCmsNameMessage>> = request(
        ChangeItemCmsNameMessage::class.java,
        ItemRepository.getInstance().confirmItemMethod(itemId, uid, flowerName)
    )
    /**
     * Initialized when the view model is constructed, despite its position in the class. Only
     * searchResult uses it.
     */
    private val instance = SearchRepository.getInstance()

    fun searchResult(keyword: String): LiveData<Resource<FensaTixMessage>> =
        request(FensaTixMessage::class.java, instance.searchMethod(keyword))
}
