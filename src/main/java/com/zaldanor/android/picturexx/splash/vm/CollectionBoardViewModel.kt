/*
 * Requests the simple CMS item list for a content type and keeps mutable item and uid lists that
 * callers fill; nothing here writes to them.
 */
package com.zaldanor.android.picturexx.splash.vm

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.cms.ListSimpleItemsMessage
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource

class CollectionBoardViewModel : BaseViewModel() {

    val simpleCmsItemList = mutableListOf<SimpleCmsItem>()

    val localUidList = mutableListOf<String>()
    val localSimpleCmsItemList = mutableListOf<SimpleCmsItem>()

    /**
     * Locale codes are read from AppViewModel on each call, so a language change applies to the
     * next request; the repository source is handed to the base request with the expected message
     * class.
     */
    fun getSimpleItemDataList(contentType: String): LiveData<Resource<ListSimpleItemsMessage>> {
        val languageCode = AppViewModel.getInstance().languageCode
        val countryCode = AppViewModel.getInstance().countryCode
        val simpleItemDataSource =
            ItemRepository.getInstance().getSimpleItemList(languageCode, countryCode, contentType)

        return request(
            ListSimpleItemsMessage::class.java,
            simpleItemDataSource
        )
    }
}
