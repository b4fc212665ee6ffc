/*
 * Sends item, collection, wish, recognition and CMS requests to the server and keeps three local
 * tables (collections, simple items, wishes) in step with the server's lists. Most methods build
 * one request message, often filling language and country from AppViewModel.instance, and return
 * appServer.sendMessage's LiveData of Resource; one variant returns the Resource from
 * sendMessageBlocking, and three deprecated ones go through ServerConnector as Rx Observables. The
 * three *MethodDB methods build a NetworkBoundResource that reads cached rows from a DAO, asks
 * shouldFetch whether to call the server, and on a result replaces the whole table. The add and
 * delete DB helpers write on a GlobalScope coroutine and then run their callback on the main
 * dispatcher.
 */
package com.zaldanor.base.repository

import androidx.lifecycle.LiveData

import com.component.generatedAPI.kotlinAPI.cms.GetCmsArticlesMessage
import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.component.generatedAPI.kotlinAPI.collection.DeleteCollectionByIdMessage
import com.component.generatedAPI.kotlinAPI.collection.GetCollectionListMessage
import com.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalImageUrlMessage
import com.component.generatedAPI.kotlinAPI.recognize.Location
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage
import com.component.generatedAPI.kotlinAPI.wish.AddWishMessage
import com.component.generatedAPI.kotlinAPI.wish.DeleteWishByIdMessage
import com.component.generatedAPI.kotlinAPI.wish.GetWishListMessage
import com.component.generatedAPI.kotlinAPI.wish.Wishes
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.data.database.entity.WishItemDBEntity
import com.zaldanor.network.model.NetworkBoundResource
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils
import com.mirivex.generatedAPI.api.enums.IdentifyPageCategory
import com.mirivex.generatedAPI.api.item.GetIdentifyItemsMessage
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage

import io.reactivex.Observable

import java.io.File
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemRepository : BaseRepository() {

    companion object {
        /**
         * Built on first access under a lock, so threads that reach it at the same time share one
         * instance.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ItemRepository() }
    }

    fun getAllCollectionsMethod(): LiveData<Resource<ListMyCollectionsMessage>> {

        // The request takes no arguments, unlike most requests here, which carry language and
        // country.
        val sendMsg = ListMyCollectionsMessage()
        return appServer.sendMessage(sendMsg)
    }


    fun deleteCollectionMethod(itemId: Int): LiveData<Resource<DeleteCollectionByIdMessage>> {
        val deleteCollectionMsg = DeleteCollectionByIdMessage(itemId)
        return appServer.sendMessage(deleteCollectionMsg)
    }

    fun addWishMethod(wishes: Wishes): LiveData<Resource<AddWishMessage>> {
        val addWishMsg = AddWishMessage(wishes)
        return appServer.sendMessage(addWishMsg)
    }

    fun deleteWishMethod(itemId: Int): LiveData<Resource<DeleteWishByIdMessage>> {

        val deleteWishMsg = DeleteWishByIdMessage(itemId)

        return appServer.sendMessage(deleteWishMsg)
    }

    /**
     * sampleUid defaults to null and is passed on unchanged after the language and country codes.
     */
    fun uploadSampleItemToSaveMethod(sampleUid: String? = null): LiveData<Resource<RecognizeSampleMessage>> {
        val recognizeSampleRequest = RecognizeSampleMessage(
                AppViewModel.instance.languageCode,
                AppViewModel.instance.countryCode,
                sampleUid)

        return appServer.sendMessage(recognizeSampleRequest)
    }

    fun uploadItemToSaveMethod(itemImage: File,
                               photoFrom: PhotoFrom,
                               wifi: Boolean?,
                               shootLocation: Location?,
                               uploadLocation: Location?,
                               shootDate: Date?,
                               recognizeTimes: Int?): LiveData<Resource<RecognizeMessage>> {
        // The content format is always MARKDOWN, and a null wifi flag is sent as true. For
        // example, wifi = null with recognizeTimes = 2 sends true and 2.
        val recognizeRequest = RecognizeMessage(
                AppViewModel.instance.languageCode,
                AppViewModel.instance.countryCode,
                CmsFormat.MARKDOWN,
                itemImage,
                shootLocation,
                uploadLocation,
                shootDate,
                photoFrom,
                wifi ?: true,
                recognizeTimes)

        return appServer.sendMessage(recognizeRequest)
    }

    fun getItemDetailMethod(itemId: Long): LiveData<Resource<GetItemDetailMessage>> {
        val itemDetailRequest = GetItemDetailMessage(
                itemId,
                AppViewModel.instance.languageCode,
                AppViewModel.instance.countryCode)

        return appServer.sendMessage(itemDetailRequest)
    }

    /**
     * Language and country are read at call time, so a locale change affects only later requests.
     */
    fun getCmsNameDetailMethod(cmsNameId: String): LiveData<Resource<GetCmsNameMessage>> {
        val cmsNameRequest = GetCmsNameMessage(
                cmsNameId,
                AppViewModel.instance.languageCode,
                AppViewModel.instance.countryCode)

        return appServer.sendMessage(cmsNameRequest)
    }

    /**
     * Builds the same request as getCmsNameDetailMethod but returns the Resource itself from
     * sendMessageBlocking instead of LiveData.
     */
    fun getCmsNameDetailBlockingMethod(cmsNameId: String): Resource<GetCmsNameMessage> {
        val cmsNameRequest = GetCmsNameMessage(
                cmsNameId,
                AppViewModel.instance.languageCode,
                AppViewModel.instance.countryCode)

        return appServer.sendMessageBlocking(cmsNameRequest)
    }

    /**
     * Sends the item id and URL as given, with no locale.
     */
    fun uploadItemOriginalImageMethod(itemId: Long, imageUrl: String): LiveData<Resource<UpdateItemOriginalImageUrlMessage>> {
        val updateOriginImageMsg = UpdateItemOriginalImageUrlMessage(itemId, imageUrl)

        return appServer.sendMessage(updateOriginImageMsg)
    }

    /**
     * Sends both the id and the display name of the chosen CMS name together with the item id.
     */
    fun confirmItemMethod(itemId: Long, cmsNameId: String, cmsNameName: String): LiveData<Resource<ChangeItemCmsNameMessage>> {
        val changeItemCmsNameMsg = ChangeItemCmsNameMessage(itemId, cmsNameId, cmsNameName)

        return appServer.sendMessage(changeItemCmsNameMsg)
    }

    fun getHomeArticlesMethod(): LiveData<Resource<GetCmsArticlesMessage>> {
        // The first argument is null and only the language code is sent, with no country code.
        val articleReq = GetCmsArticlesMessage(null, AppViewModel.instance.languageCode)

        return appServer.sendMessage(articleReq)
    }

    /**
     * Only the server request is sent here; deleteSimpleItemFromDB removes the local row.
     */
    fun deleteItemMethod(itemId: Long): LiveData<Resource<DeleteItemMessage>> {
        val deleteItemMsg = DeleteItemMessage(itemId)

        return appServer.sendMessage(deleteItemMsg)
    }

    @Deprecated("This method has been deprecated")
    fun getIdentifyItems(page: Int?, category: IdentifyPageCategory): Observable<Resource<GetIdentifyItemsMessage>> {
        val identifyItemsMsg = GetIdentifyItemsMessage(page, category)

        // map wraps each emitted message in Resource.success. Errors skip map and reach
        // subscribers as Observable errors, not as error Resources.
        return ServerConnector.sendMessage(identifyItemsMsg).map {
                Resource.success(it)
            }
    }

    @Deprecated("This method has been deprecated")
    fun getNearbyItems(longitude: Double, latitude: Double, distance: Double, scaleLevel: Int, page: Int): Observable<Resource<GetNearbyItemsMessage>> {
        // Coordinates, distance, scale level and page are passed through unchanged.
        val nearbyItemsMsg = GetNearbyItemsMessage(longitude, latitude, distance, scaleLevel, page)

        return ServerConnector.sendMessage(nearbyItemsMsg).map {
                Resource.success(it)
            }
    }

    @Deprecated("This method has been deprecated")
    fun submitItemSuggestion(itemId: Long?, flowerName: String, identifyType: Int): Observable<Resource<SubmitItemSuggestionMessage>> {
        // The fourth argument is always true, whatever the caller passes.
        val suggestionMsg = SubmitItemSuggestionMessage(itemId, flowerName, identifyType, true)

        return ServerConnector.sendMessage(suggestionMsg).map {
                Resource.success(it)
            }
    }

    fun getAllCollectionsMethodDB(shouldFetch: Boolean = true): LiveData<Resource<List<CollectionDBEntity>?>> {
        // shouldFetch is captured from the method parameter. With false, callers get only the
        // cached rows and no server call is made.
        return object : NetworkBoundResource<List<CollectionDBEntity>, GetCollectionListMessage>() {

            override fun saveCallResult(item: GetCollectionListMessage) {
                val collectionList = item.collections
                val collectionDbList = arrayListOf<CollectionDBEntity>()
                // Each server collection is turned into one row by CollectionDBEntity.convert,
                // keeping server order.
                for (collection in collectionList) {
                    collectionDbList.add(CollectionDBEntity.convert(collection))
                }

                // Clears the table before inserting, so rows the server no longer returns go away.
                // For example, 5 cached rows and 2 returned collections leave 2 rows, and an empty
                // list leaves the table empty.
                DBManager.collectionDao.deleteAll()
                DBManager.collectionDao.insertAll(*collectionDbList.toTypedArray())
            }

            /**
             * The cached data is ignored, so the decision depends only on the caller's flag.
             */
            override fun shouldFetch(data: List<CollectionDBEntity>?): Boolean {
                return shouldFetch
            }

            /**
             * Uses a different request type from getAllCollectionsMethod; only this one carries
             * language and country.
             */
            override fun createCall(): LiveData<Resource<GetCollectionListMessage>> {
                return appServer.sendMessage(GetCollectionListMessage(
                        AppViewModel.instance.languageCode,
                        AppViewModel.instance.countryCode))
            }

            /**
             * The DAO's LiveData is the source the result is read from after saving.
             */
            override fun loadFromDb(): LiveData<List<CollectionDBEntity>?> {
                return DBManager.collectionDao.getAll()
            }

        }.asLiveData()

    }

    fun addCollectionToDB(collectionDBEntity: CollectionDBEntity, complete: () -> Unit = {}) {
        // No dispatcher is given, so the insert runs on Dispatchers.Default. The coroutine is tied
        // to no lifecycle and still runs after the caller goes away.
        GlobalScope.launch {
            DBManager.collectionDao.insert(collectionDBEntity)

            // complete runs on the main thread only after the DAO call returns, so it may touch UI
            // and can count on the write having been issued.
            withContext(Dispatchers.Main) {
                complete()
            }
        }
    }

    fun deleteCollectionFromDB(itemId: Int, complete: () -> Unit = {}) {
        GlobalScope.launch {
            // Removes by collection id only; the server is not told.
            DBManager.collectionDao.delete(itemId)

            withContext(Dispatchers.Main) {
                complete()
            }
        }
    }

    /**
     * Simple items are keyed by Long ids, while collections and wishes use Int.
     */
    fun deleteSimpleItemFromDB(itemId: Long, complete: () -> Unit = {}) {
        GlobalScope.launch {
            DBManager.simpleItemDao.delete(itemId)

            withContext(Dispatchers.Main) {
                complete()
            }
        }
    }


    fun getAllSimpleItemsMethodDB(shouldFetch: Boolean = true): LiveData<Resource<List<SimpleItemDBEntity>?>> {
        // Sends the same request as getAllCollectionsMethod but stores its items list, not
        // collections.
        return object : NetworkBoundResource<List<SimpleItemDBEntity>, ListMyCollectionsMessage>() {

            override fun saveCallResult(item: ListMyCollectionsMessage) {
                val simpleItemsList = item.items
                val simpleItemDbList = arrayListOf<SimpleItemDBEntity>()
                for (simpleItem in simpleItemsList) {
                    simpleItemDbList.add(SimpleItemDBEntity.convert(simpleItem))
                }

                // Deletes and then inserts, as with collections, so the table holds exactly the
                // last server list.
                DBManager.simpleItemDao.deleteAll()
                DBManager.simpleItemDao.insertAll(*simpleItemDbList.toTypedArray())
            }

            override fun shouldFetch(data: List<SimpleItemDBEntity>?): Boolean {
                return shouldFetch
            }

            override fun createCall(): LiveData<Resource<ListMyCollectionsMessage>> {
                // The request carries no locale, so cached items do not depend on the current
                // language.
                return appServer.sendMessage(ListMyCollectionsMessage())
            }

            override fun loadFromDb(): LiveData<List<SimpleItemDBEntity>?> {
                return DBManager.simpleItemDao.getAll()
            }

        }.asLiveData()

    }

    fun addSimpleItemToDB(simpleItemDBEntity: SimpleItemDBEntity, complete: () -> Unit = {}) {
        GlobalScope.launch {
            // Inserts the single row; the server is not told.
            DBManager.simpleItemDao.insert(simpleItemDBEntity)

            withContext(Dispatchers.Main) {
                complete()
            }
        }
    }

    fun getAllWishesMethodDB(shouldFetch: Boolean = true): LiveData<Resource<List<WishItemDBEntity>?>> {
        return object : NetworkBoundResource<List<WishItemDBEntity>, GetWishListMessage>() {
            override fun saveCallResult(item: GetWishListMessage) {
                // Logs at error level on every successful fetch, not only on failure.
                LogUtils.e("Get wish list message returned")
                val wishesList = item.wishes
                val wishesDbList = arrayListOf<WishItemDBEntity>()
                for (wish in wishesList) {
                    // Each wish is converted by convert2WishesDBItem, one row per wish.
                    wishesDbList.add(WishItemDBEntity.convert2WishesDBItem(wish))
                }

                // deleteAll runs before insertAll, so a failed insert would leave the wish table
                // empty.
                DBManager.wishDao.deleteAll()
                DBManager.wishDao.insertAll(*wishesDbList.toTypedArray())
            }

            override fun shouldFetch(data: List<WishItemDBEntity>?): Boolean {
                return shouldFetch
            }

            override fun createCall(): LiveData<Resource<GetWishListMessage>> {
                // Language and country are read when the call is created, not when the repository
                // is built.
                return appServer.sendMessage(GetWishListMessage(
                        AppViewModel.instance.languageCode,
                        AppViewModel.instance.countryCode))
            }

            override fun loadFromDb(): LiveData<List<WishItemDBEntity>?> {
                return DBManager.wishDao.getAll()
            }
        }.asLiveData()
    }

    fun addWishToDB(wishItemDBEntity: WishItemDBEntity, complete: () -> Unit = {}) {
        GlobalScope.launch {
            // The insert runs on the background coroutine, and complete is called on the main
            // thread afterwards.
            DBManager.wishDao.insert(wishItemDBEntity)

            withContext(Dispatchers.Main) {
                complete()
            }
        }
    }

    /**
     * Removes the wish row by uid only; deleteWishMethod sends the matching server request.
     */
    fun deleteWishFromDB(uid: Int, complete: () -> Unit = {}) {
        GlobalScope.launch {
            DBManager.wishDao.delete(uid)

            withContext(Dispatchers.Main) {
                complete()
            }
        }
    }
}
