/*
 * Pages identify items of category CategoryUnknown through PageableViewModel, keyed by itemId, and
 * adds two actions on a single Item. collect toggles the item's collected state and adjusts its
 * count from the reply. suggestName submits a name and prepends the returned suggestion to the
 * item's list. Both change the passed Item object directly before posting the reply to the
 * observable for their message type.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.data.repository.GalleryRepository
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.enums.CollectType
import com.mirivex.generatedAPI.api.enums.IdentifyPageCategory
import com.mirivex.generatedAPI.api.item.GetIdentifyItemsMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.user.CollectMessage

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CommunityViewModel : PageableViewModel<GetIdentifyItemsMessage, Item>() {

    override fun getItemClass(): Class<Item> = Item::class.java

    override fun getItemId(item: Item): Any = item.itemId

    override fun getApiClass(): Class<GetIdentifyItemsMessage> {
        return GetIdentifyItemsMessage::class.java
    }

    override fun loadData(page: Int): Observable<Resource<GetIdentifyItemsMessage>> {
        return ItemRepository.instance
            .getIdentifyItems(page, IdentifyPageCategory.CategoryUnknown)
    }

    override fun parseData(data: GetIdentifyItemsMessage?): List<Item>? {
        return data?.items
    }

    /**
     * Works like WallpapersViewModel.like: a missing reply body counts as not collected and lowers
     * collectCount by one, and errors post nothing.
     */
    fun collect(item: Item): Disposable {
        return GalleryRepository.instance.collect(
            item.itemId.toString(),
            CollectType.TypeItem
        ).subscribe(
            Consumer {
                val isCollected = it?.data?.isCollected == true
                item.isCollected = isCollected
                item.collectCount += if (isCollected) 1 else -1
                getObservable(CollectMessage::class.java).value = it

            },
            Consumer<Throwable> { }
        )
    }

    /**
     * type defaults to 1 and is passed unchanged to the repository.
     */
    fun suggestName(
        item: Item,
        name: String,
        type: Int = 1,
    ): Disposable {
        return ItemRepository.instance
            .submitItemSuggestion(item.itemId, name, type)
            .subscribe(
                Consumer {
                    // If the reply has no data or no itemSuggestion the handler returns early, so
                    // the item is left as it was and nothing is posted.
                    val data = it?.data ?: return@Consumer
                    val newItemSuggestion = data.itemSuggestion ?: return@Consumer
                    // A null list is replaced by a new ArrayList and written back, so the newest
                    // suggestion sits at index 0, e.g. [b, c] becomes [new, b, c].
                    val itemSuggestions = item.itemSuggestions ?: ArrayList()
                    itemSuggestions.add(0, newItemSuggestion)
                    item.itemSuggestions = itemSuggestions
                    getObservable(SubmitItemSuggestionMessage::class.java).value = it
                },
                Consumer {
                    // Failures go to the same observable through ErrorHandler.handleError, unlike
                    // collect, whose errors are dropped.
                    getObservable(SubmitItemSuggestionMessage::class.java).value =
                        ErrorHandler.handleError(it)
                }
            )
    }

}
