/*
 * Turns app requests into server messages or local database calls, and hands each result back
 * wrapped in Resource. Most server methods build a generated message, often stamped with the
 * language and country currently held by AppViewModel.instance. They then pass it to the inherited
 * appServer, either through sendMessage, which returns LiveData, or through sendMessageBlocking,
 * which returns the Resource itself. Database reads map DAO LiveData into Resource.success.
 * Database writes launch on GlobalScope and report back on the main dispatcher. The three
 * deprecated methods skip appServer, go through ServerConnector and return RxJava Observables.
 */
package com.zaldanor.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.component.generatedAPI.kotlinAPI.article.GetArticleListMessage
import com.component.generatedAPI.kotlinAPI.beautify.BeautifyRockPictureMessage
import com.component.generatedAPI.kotlinAPI.beautify.GetBeautifyRockMessage
import com.component.generatedAPI.kotlinAPI.cms.GetCmsArticlesMessage
import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.component.generatedAPI.kotlinAPI.cms.GetStaticUrlMessage
import com.component.generatedAPI.kotlinAPI.cms.ListSimpleItemsMessage
import com.component.generatedAPI.kotlinAPI.collection.Collection
import com.component.generatedAPI.kotlinAPI.collection.DeleteCollectionByIdMessage
import com.component.generatedAPI.kotlinAPI.collection.GetCollectionListMessage
import com.component.generatedAPI.kotlinAPI.collection.SaveCollectionMessage
import com.component.generatedAPI.kotlinAPI.common.GetLocationByRockUidMessage
import com.component.generatedAPI.kotlinAPI.common.GetRocksByLocationUidMessage
import com.component.generatedAPI.kotlinAPI.common.GetVideoListMessage
import com.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.component.generatedAPI.kotlinAPI.enums.ImageType
import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.component.generatedAPI.kotlinAPI.item.UpdateItemCustomNameMessage
import com.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalDetImageUrlMessage
import com.component.generatedAPI.kotlinAPI.recognize.EstimatePriceMessage
import com.component.generatedAPI.kotlinAPI.recognize.Location
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage
import com.component.generatedAPI.kotlinAPI.wish.AddWishMessage
import com.component.generatedAPI.kotlinAPI.wish.DeleteWishByIdMessage
import com.component.generatedAPI.kotlinAPI.wish.GetWishListMessage
import com.component.generatedAPI.kotlinAPI.wish.Wishes
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.data.database.entity.WishItemDBEntity
import com.zaldanor.network.model.Resource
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

/**
 * One shared instance is reached through the companion; appServer, used by nearly every method,
 * comes from BaseRepository.
 */
class ItemRepository : BaseRepository() {

    companion object {
        @get:JvmName("instance")
        val instance: ItemRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ItemRepository()
        }

        // Callers use both ItemRepository.instance and ItemRepository.getInstance().
        @JvmStatic
        fun getInstance(): ItemRepository = instance
    }

    /**
     * Sends ListMyCollectionsMessage, which is a different request from the
     * GetCollectionListMessage sent by getAllCollectionMethod, and carries no language or country.
     */
    fun getAllCollectionsMethod(): LiveData<Resource<ListMyCollectionsMessage>> {
        val message = ListMyCollectionsMessage()
        return appServer.sendMessage(message)
    }

    /**
     * Same request as getAllCollectionsMethod, but the Resource is the return value itself, so the
     * caller has the result when the call returns instead of through an observer.
     */
    fun getAllCollectionsBlockingMethod(): Resource<ListMyCollectionsMessage> {
        val message = ListMyCollectionsMessage()
        return appServer.sendMessageBlocking(message)
    }

    fun getAllSimpleItemMethodDB(
        count: Int,
        sortKey: String
    ): LiveData<Resource<List<SimpleItemDBEntity>>> {
        // androidx map re-runs on every list the DAO LiveData emits and only while the result is
        // observed, so this stream yields only success states, never loading or error.
        return DBManager.simpleItemDao.getPagedData(count, sortKey).map {
            Resource.success(it)
        }
    }

    /**
     * count and keyword go to the DAO unchanged; how they limit and filter the rows is decided
     * there.
     */
    fun searchSimpleItemFromDB(
        count: Int,
        keyword: String
    ): LiveData<Resource<List<SimpleItemDBEntity>>> {
        return DBManager.simpleItemDao.getSearchData(count, keyword).map {
            Resource.success(it)
        }
    }

    fun deleteSimpleItemFromDB(
        itemId: Long,
        complete: () -> Unit = {}
    ) {
        // GlobalScope with no dispatcher runs on Dispatchers.Default and is tied to no lifecycle,
        // so the delete still finishes after the calling screen is gone. If the DAO call throws,
        // complete is never invoked.
        GlobalScope.launch {
            DBManager.simpleItemDao.delete(itemId)
            // The callback is moved to the main thread so it can touch UI. It runs only after the
            // delete has returned.
            withContext(Dispatchers.Main) {
                complete.invoke()
            }
        }
    }

    fun addSimpleItemToDB(
        simpleItemDBEntity: SimpleItemDBEntity,
        complete: () -> Unit = {}
    ) {
        // Same pattern as deleteSimpleItemFromDB: the insert runs off the main thread, then
        // complete runs on Main only once the insert has returned.
        GlobalScope.launch {
            DBManager.simpleItemDao.insert(simpleItemDBEntity)
            withContext(Dispatchers.Main) {
                complete.invoke()
            }
        }
    }

    /**
     * Language and country are read when the call is made, so a later language change does not
     * affect a request already sent.
     */
    fun getAllWishMethod(): LiveData<Resource<GetWishListMessage>> {
        val message = GetWishListMessage(
            languageCode = AppViewModel.instance.languageCode,
            countryCode = AppViewModel.instance.countryCode
        )
        return appServer.sendMessage(message)
    }

    fun getAllWishItemMethodDB(
        count: Int,
        sortKey: String
    ): LiveData<Resource<List<WishItemDBEntity>>> {
        // Like the simple-item read, each list the wish DAO emits is wrapped as Resource.success,
        // and no error state is ever produced here.
        return DBManager.wishDao.getPagedData(count, sortKey).map {
            Resource.success(it)
        }
    }

    fun searchWishItemFromDB(
        count: Int,
        keyword: String
    ): LiveData<Resource<List<WishItemDBEntity>>> {
        return DBManager.wishDao.getSearchData(count, keyword).map {
            Resource.success(it)
        }
    }

    /**
     * Wishes are keyed by an Int uid, while simple items use a Long itemId.
     */
    fun deleteWishFromDB(
        uid: Int,
        complete: () -> Unit = {}
    ) {
        // Delete off the main thread, then complete on Main; an exception in the DAO skips the
        // callback.
        GlobalScope.launch {
            DBManager.wishDao.delete(uid)
            withContext(Dispatchers.Main) {
                complete.invoke()
            }
        }
    }

    fun addWishToDB(
        wishItemDBEntity: WishItemDBEntity,
        complete: () -> Unit = {}
    ) {
        // Insert off the main thread, then complete on Main after it returns.
        GlobalScope.launch {
            DBManager.wishDao.insert(wishItemDBEntity)
            withContext(Dispatchers.Main) {
                complete.invoke()
            }
        }
    }

    /**
     * Only the Wishes payload is sent; no language or country is attached.
     */
    fun addWishMethod(wishes: Wishes): LiveData<Resource<AddWishMessage>> {
        val message = AddWishMessage(wishes = wishes)
        return appServer.sendMessage(message)
    }


    /**
     * Sends GetCollectionListMessage with the current language and country; see
     * getAllCollectionsMethod for the other collection request.
     */
    fun getAllCollectionMethod(): LiveData<Resource<GetCollectionListMessage>> {
        val message = GetCollectionListMessage(
            languageCode = AppViewModel.instance.languageCode,
            countryCode = AppViewModel.instance.countryCode
        )
        return appServer.sendMessage(message)
    }

    fun getAllCollectionItemMethodDB(
        count: Int,
        sortKey: String
    ): LiveData<Resource<List<CollectionDBEntity>>> {
        // Collection rows are wrapped as Resource.success on every emission from the DAO.
        return DBManager.collectionDao.getPagedData(count, sortKey).map {
            Resource.success(it)
        }
    }

    fun searchCollectionItemFromDB(
        count: Int,
        keyword: String
    ): LiveData<Resource<List<CollectionDBEntity>>> {
        return DBManager.collectionDao.getSearchData(count, keyword).map {
            Resource.success(it)
        }
    }

    /**
     * Collections are keyed by an Int id; the callback runs on Main after the delete, and is
     * skipped if the delete throws.
     */
    fun deleteCollectionFromDB(
        itemId: Int,
        complete: () -> Unit = {}
    ) {
        GlobalScope.launch {
            DBManager.collectionDao.delete(itemId)
            withContext(Dispatchers.Main) {
                complete.invoke()
            }
        }
    }

    fun addCollectionToDB(
        collectionDBEntity: CollectionDBEntity,
        complete: () -> Unit = {}
    ) {
        // Same background insert and main-thread callback as the other add methods.
        GlobalScope.launch {
            DBManager.collectionDao.insert(collectionDBEntity)
            withContext(Dispatchers.Main) {
                complete.invoke()
            }
        }
    }

    fun uploadItemToSaveMethod(
        itemImage: File,
        photoFrom: PhotoFrom,
        wifi: Boolean?,
        shootLocation: Location?,
        uploadLocation: Location?,
        shootDate: Date?,
        recognizeTimes: Int?,
        enableDetEngine: Boolean,
        excludeNonXXChecking: Boolean,
        includeVersionInfo: Boolean = true,
        similarImageOnlyFromEngine: Boolean
    ): LiveData<Resource<RecognizeMessage>> {
        val languageCode = AppViewModel.instance.languageCode
        val countryCode = AppViewModel.instance.countryCode
        // The constructor is called positionally, so argument order must match it exactly. Its
        // order puts includeVersionInfo before excludeNonXXChecking, unlike this method's own
        // parameters. Each null fills a slot this method never sets. Content format is fixed to
        // MARKDOWN, and a null wifi is sent as true.
        val message = RecognizeMessage(
            languageCode,
            countryCode,
            CmsFormat.MARKDOWN,
            itemImage,
            null,
            null,
            shootLocation,
            uploadLocation,
            shootDate,
            photoFrom,
            null,
            wifi ?: true,
            recognizeTimes,
            enableDetEngine,
            includeVersionInfo,
            excludeNonXXChecking,
            null,
            similarImageOnlyFromEngine
        )
        return appServer.sendMessage(message)
    }

    /**
     * Only the image plus the current language and country are sent to get a price estimate.
     */
    fun uploadItemToEstimatePriceMethod(itemImage: File): LiveData<Resource<EstimatePriceMessage>> {
        val message = EstimatePriceMessage(
            languageCode = AppViewModel.instance.languageCode,
            countryCode = AppViewModel.instance.countryCode,
            image = itemImage
        )
        return appServer.sendMessage(message)
    }

    /**
     * A null sampleUid, the default, is passed through as null rather than replaced.
     */
    fun uploadSampleItemToSaveMethod(sampleUid: String? = null): LiveData<Resource<RecognizeSampleMessage>> {
        val message = RecognizeSampleMessage(
            languageCode = AppViewModel.instance.languageCode,
            countryCode = AppViewModel.instance.countryCode,
            sampleUid = sampleUid
        )
        return appServer.sendMessage(message)
    }

    /**
     * Looks up one item by its Long id, localised with the current language and country.
     */
    fun getItemDetailMethod(itemId: Long): LiveData<Resource<GetItemDetailMessage>> {
        val message = GetItemDetailMessage(
            itemId = itemId,
            languageCode = AppViewModel.instance.languageCode,
            countryCode = AppViewModel.instance.countryCode
        )
        return appServer.sendMessage(message)
    }

    fun getCmsNameDetailMethod(cmsNameId: String): LiveData<Resource<GetCmsNameMessage>> {
        val message = GetCmsNameMessage(
            cmsNameId = cmsNameId,
            languageCode = AppViewModel.instance.languageCode,
            countryCode = AppViewModel.instance.countryCode
        )
        return appServer.sendMessage(message)
    }

    /**
     * Same message as getCmsNameDetailMethod, returned as a Resource instead of LiveData.
     */
    fun getCmsNameDetailBlockingMethod(cmsNameId: String): Resource<GetCmsNameMessage> {
        val message = GetCmsNameMessage(
            cmsNameId = cmsNameId,
            languageCode = AppViewModel.instance.languageCode,
            countryCode = AppViewModel.instance.countryCode
        )
        return appServer.sendMessageBlocking(message)
    }

    fun deleteItemMethod(itemId: Long): LiveData<Resource<DeleteItemMessage>> {
        // The delete is keyed only by itemId; no language or country is attached.
        val message = DeleteItemMessage(itemId = itemId)
        return appServer.sendMessage(message)
    }

    /**
     * The parameter is named itemId, but it is sent as the wishId field.
     */
    fun deleteWishMethod(itemId: Int): LiveData<Resource<DeleteWishByIdMessage>> {
        val message = DeleteWishByIdMessage(wishId = itemId)
        return appServer.sendMessage(message)
    }

    fun deleteCollectionMethod(itemId: Int): LiveData<Resource<DeleteCollectionByIdMessage>> {
        // The Int id is sent as the collectionId field.
        val message = DeleteCollectionByIdMessage(collectionId = itemId)
        return appServer.sendMessage(message)
    }

    fun confirmItemMethod(
        itemId: Long,
        cmsNameId: String,
        cmsNameName: String
    ): LiveData<Resource<ChangeItemCmsNameMessage>> {
        // Sends the chosen cmsNameId and cmsNameName so the server can associate them with the
        // item.
        val message = ChangeItemCmsNameMessage(
            itemId = itemId,
            cmsNameId = cmsNameId,
            cmsNameName = cmsNameName
        )
        return appServer.sendMessage(message)
    }

    fun confirmItemMethodAsync(
        itemId: Long,
        cmsNameId: String,
        cmsNameName: String
    ): Resource<ChangeItemCmsNameMessage> {
        // Despite the name, this goes through sendMessageBlocking and returns the Resource
        // directly, the same way as the other blocking variants.
        val message = ChangeItemCmsNameMessage(
            itemId = itemId,
            cmsNameId = cmsNameId,
            cmsNameName = cmsNameName
        )
        return appServer.sendMessageBlocking(message)
    }

    fun getHomeArticlesMethod(): LiveData<Resource<GetCmsArticlesMessage>> {
        // The first constructor argument is left null, and only the language is sent, with no
        // country code.
        val message = GetCmsArticlesMessage(
            null,
            AppViewModel.instance.languageCode
        )
        return appServer.sendMessage(message)
    }

    fun getHomeVideosMethod(): LiveData<Resource<GetVideoListMessage>> {
        // Video list request carrying the current language and country.
        val message = GetVideoListMessage(
            languageCode = AppViewModel.instance.languageCode,
            countryCode = AppViewModel.instance.countryCode
        )
        return appServer.sendMessage(message)
    }

    fun getLocationsByUidMethod(uid: String): LiveData<Resource<GetLocationByRockUidMessage>> {
        // Looks up locations for a uid, localised with the current language and country.
        val message = GetLocationByRockUidMessage(
            languageCode = AppViewModel.instance.languageCode,
            countryCode = AppViewModel.instance.countryCode,
            uid = uid
        )
        return appServer.sendMessage(message)
    }

    fun getRocksLocationByLocationUidMethod(locationUid: String): LiveData<Resource<GetRocksByLocationUidMessage>> {
        // The reverse lookup of the method above: it fetches rocks for a location uid.
        val message = GetRocksByLocationUidMessage(
            languageCode = AppViewModel.instance.languageCode,
            countryCode = AppViewModel.instance.countryCode,
            locationUid = locationUid
        )
        return appServer.sendMessage(message)
    }

    fun downloadMethod(url: String, filePath: String): LiveData<Resource<File>> {
        // The transfer is delegated to appServer.download, and progress and result arrive as a
        // LiveData of the target File.
        return appServer.download(url, filePath)
    }

    fun getBeautifyRockMethod(
        itemId: Long,
        imageType: ImageType
    ): LiveData<Resource<GetBeautifyRockMessage>> {
        // No image is sent; only the item id and the image type identify what to fetch.
        val message = GetBeautifyRockMessage(
            itemId = itemId,
            imageType = imageType
        )
        return appServer.sendMessage(message)
    }

    fun uploadPictureToBeautifyMethod(
        file: File,
        itemId: Long,
        imageType: ImageType
    ): LiveData<Resource<BeautifyRockPictureMessage>> {
        // Uploads the picture file together with the item id and image type it belongs to.
        val message = BeautifyRockPictureMessage(
            image = file,
            itemId = itemId,
            imageType = imageType
        )
        return appServer.sendMessage(message)
    }

    fun uploadItemDetectOriginalImageMethod(
        itemId: Long,
        imageUrl: String,
        sha1: String
    ): Resource<UpdateItemOriginalDetImageUrlMessage> {
        // Positional call: the id, url and sha1 fill the first three slots, and the four remaining
        // fields are sent as null. The result comes back through sendMessageBlocking.
        val message = UpdateItemOriginalDetImageUrlMessage(
            itemId,
            imageUrl,
            sha1,
            null,
            null,
            null,
            null
        )
        return appServer.sendMessageBlocking(message)
    }

    fun getSimpleItemList(
        languageCode: LanguageCode,
        countryCode: String?,
        contentType: String?
    ): LiveData<Resource<ListSimpleItemsMessage>> {
        // Null countryCode or contentType becomes an empty string before sending. Unlike most
        // methods here, the language comes from the caller, not from AppViewModel.
        val message = ListSimpleItemsMessage(
            languageCode,
            countryCode ?: "",
            contentType ?: ""
        )
        return appServer.sendMessage(message)
    }

    fun getArticleListMethod(languageCode: LanguageCode): LiveData<Resource<GetArticleListMessage>> {
            // The language is taken from the caller and no country is sent.
            val message = GetArticleListMessage(
            languageCode = languageCode
        )
        return appServer.sendMessage(message)
    }

    fun updateCustomItemNameMethod(
        itemId: Long,
        uid: String,
        customName: String
    ): LiveData<Resource<UpdateItemCustomNameMessage>> {
        // Positional call, so itemId, uid and customName must stay in the constructor's order.
        val message = UpdateItemCustomNameMessage(
            itemId,
            uid,
            customName
        )
        return appServer.sendMessage(message)
    }

    fun saveCollectionMethodAsync(collection: Collection): Resource<SaveCollectionMessage> {
        // Blocking save that returns the Resource directly.
        return appServer.sendMessageBlocking(SaveCollectionMessage(collection = collection))
    }

    fun getStaticUrlMessageMethodBlocking(
        contentType: String,
        languageCode: LanguageCode,
        countryCode: String,
        uid: String
    ): Resource<GetStaticUrlMessage> {
        // Both values are trimmed, so surrounding spaces never reach the server; for example "
        // article " is sent as "article".
        val formatContentType = contentType.trim()
        val formatUid = uid.trim()
        // Blank input is rejected before any request is made: "  " trims to empty and returns
        // Resource.error at once. countryCode is neither trimmed nor checked.
        if (formatContentType.isEmpty() || formatUid.isEmpty()) {
            return Resource.error("contentType or uid is empty", null, null)
        }
        val message = GetStaticUrlMessage(
            formatContentType,
            languageCode,
            countryCode,
            formatUid
        )
        return appServer.sendMessageBlocking(message)
    }

    @Deprecated("This method has been deprecated")
    fun getIdentifyItems(page: Int?, category: IdentifyPageCategory): Observable<Resource<GetIdentifyItemsMessage>> {
        val identifyItemsMsg = GetIdentifyItemsMessage(page, category)

        // RxJava map wraps each emitted message as Resource.success. Upstream failures reach
        // subscribers through onError, never as a Resource error.
        return ServerConnector.sendMessage(identifyItemsMsg).map {
                Resource.success(it)
            }
    }

    @Deprecated("This method has been deprecated")
    fun getNearbyItems(longitude: Double, latitude: Double, distance: Double, scaleLevel: Int, page: Int): Observable<Resource<GetNearbyItemsMessage>> {
        // The coordinates, distance, scale level and page are passed positionally in that order,
        // then each reply is wrapped as a success.
        val nearbyItemsMsg = GetNearbyItemsMessage(longitude, latitude, distance, scaleLevel, page)

        return ServerConnector.sendMessage(nearbyItemsMsg).map {
                Resource.success(it)
            }
    }

    @Deprecated("This method has been deprecated")
    fun submitItemSuggestion(itemId: Long?, flowerName: String, identifyType: Int): Observable<Resource<SubmitItemSuggestionMessage>> {
        // The fourth constructor argument is always true, whatever the caller passes in.
        val suggestionMsg = SubmitItemSuggestionMessage(itemId, flowerName, identifyType, true)

        return ServerConnector.sendMessage(suggestionMsg).map {
                Resource.success(it)
            }
    }
}
