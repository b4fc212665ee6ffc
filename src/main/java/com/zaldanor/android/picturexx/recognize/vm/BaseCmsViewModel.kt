/*
 * Base view model for CMS item screens: it keeps the current item, name, images, wish and
 * comparison state in mutable fields that screens set and read, and it wraps ItemRepository calls.
 * The item, name and wish calls go through request() and hand back LiveData of a Resource, while
 * the static-URL lookup is a suspend function that runs a blocking repository call on the IO
 * dispatcher. addWishes reads cmsName, so that field must be set before it is called.
 */
package com.zaldanor.android.picturexx.recognize.vm

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.component.generatedAPI.kotlinAPI.item.ItemDetail
import com.component.generatedAPI.kotlinAPI.wish.AddWishMessage
import com.component.generatedAPI.kotlinAPI.wish.DeleteWishByIdMessage
import com.component.generatedAPI.kotlinAPI.wish.Wishes
import com.zaldanor.android.picturexx.extensions.CmsNameExt
import com.zaldanor.android.picturexx.extensions.formula
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseCmsViewModel : BaseViewModel() {
    var source: SOURCE = SOURCE.HISTORY

    var uid: String = ""
    var itemId: Long = 0
    var isSample = false
    var cmsName: CmsName? = null
    var itemDetail: ItemDetail? = null
    var detailImage: CmsImage? = null

    var compareIndex: Int = 0
    var compareSimilarImages = listOf<CmsImage>()
    var compareRawImage: CmsImage? = null
    var collectionId: Int = 0

    var showCmsMember: Boolean = false
    var hideEmptyHeader: Boolean = false
    var wishId: Int = 0

    var addedTime: Date? = null

    var wishUids: List<String>? = null

    fun getItemDetail(itemId: Long): LiveData<Resource<GetItemDetailMessage>> {
        return request(
            type = GetItemDetailMessage::class.java,
            method = ItemRepository.instance.getItemDetailMethod(itemId)
        )
    }

    fun getCmsNameDetail(cmsNameId: String): LiveData<Resource<GetCmsNameMessage>> {
        return request(
            type = GetCmsNameMessage::class.java,
            method = ItemRepository.instance.getCmsNameDetailMethod(cmsNameId)
        )
    }

    /**
     * Returns null, sending no request, when cmsName is not set yet.
     */
    fun addWishes(): LiveData<Resource<AddWishMessage>>? {
        val cmsName = cmsName ?: return null
        val wishes = Wishes()
        wishes.uid = cmsName.uid
        wishes.name = cmsName.name.preferredName
        // Falls back to an empty URL when the name has no main image.
        wishes.originalImageUrl = cmsName.mainImage?.imageUrl ?: ""
        wishes.createdAt = Date()
        wishes.formula = cmsName.formula
        wishes.typeDescription = CmsNameExt.formatName(cmsName, true).toString()
        return request(
            type = AddWishMessage::class.java,
            method = ItemRepository.instance.addWishMethod(wishes)
        )
    }

    /**
     * Takes the id as a parameter and does not read the wishId field.
     */
    fun deleteWishes(wishId: Int): LiveData<Resource<DeleteWishByIdMessage>> {
        return request(
            type = DeleteWishByIdMessage::class.java,
            method = ItemRepository.instance.deleteWishMethod(wishId)
        )
    }

    /**
     * Yields the light variant of the static URL, or null when either argument is blank after
     * trimming or when the request does not succeed.
     */
    suspend fun requestGetStaticUrlMessage(contentType: String, uid: String): String? {
        val type = contentType.trim()
        val contentUid = uid.trim()
        if (type.isEmpty() || contentUid.isEmpty()) {
            return null
        }
        // Language and country are read at call time, so a change of app locale affects the next
        // request.
        val languageCode = AppViewModel.instance.languageCode
        val countryCode = AppViewModel.instance.countryCode
        // The repository call blocks, so it runs on Dispatchers.IO rather than on the caller's
        // dispatcher, which may be the main thread.
        val resource = withContext(Dispatchers.IO) {
            ItemRepository.instance.getStaticUrlMessageMethodBlocking(
                type,
                languageCode,
                countryCode,
                contentUid
            )
        }
        return if (resource.status == Status.SUCCESS) {
            resource.data?.cmsStaticUrl?.lightUrl
        } else {
            null
        }
    }

}
