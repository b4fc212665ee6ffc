/*
 * A view model that saves a collection, confirms an item's name, and suggests the next collection
 * number, all through blocking network and database calls (hence the worker-thread annotations).
 * uploadCollection sends the collection, copies the server's collection id into the entity and
 * stores it locally. confirmCmsName sends the name change and, on success, writes a simple item
 * record; it reads the shootAt and cmsNameUid fields, which must be set beforehand. generateNumber
 * first asks tryFindPattern for a sequential pattern, then falls back to counting and probing
 * zero-padded forms.
 */
package com.zaldanor.android.picturexx.vm

import android.util.Log
import androidx.annotation.WorkerThread
import com.component.generatedAPI.kotlinAPI.collection.SaveCollectionMessage
import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.ItemImage
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.exception.NetworkException
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import java.util.Date
import kotlin.math.max

class CollectionEditViewMode : BaseViewModel() {
    /**
     * Copied into the saved simple item by confirmCmsName; when null, the current time is used
     * instead.
     */
    var shootAt: Date? = null
    /**
     * Sent as the uid in ChangeItemCmsNameMessage, so it must be set before confirmCmsName runs.
     */
    var cmsNameUid: String = ""

    @WorkerThread
    fun uploadCollection(
        collectionDetailEntity: CollectionDBEntity?,
        onSuccess: () -> Unit = {}
    ): Boolean {
        // A null entity sends nothing and returns false.
        if (collectionDetailEntity != null) {
            val saveCollectionRes =
                BaseRepository.getAppServer().sendMessageBlocking<SaveCollectionMessage>(
                    SaveCollectionMessage(
                        collectionDetailEntity.collectionDbToCollection()
                    )
                )
            // Any status other than ERROR or SUCCESS falls through to return false.
            when (saveCollectionRes.status) {
                Status.ERROR -> {
                    LogUtils.e(
                        "SaveCollectionMessage Requested Failed",
                        saveCollectionRes.exception
                    )
                    ResponseUtil.handleError(saveCollectionRes.exception)
                    return false
                }

                Status.SUCCESS -> {
                    LogUtils.d("SaveCollectionMessage Requested Successfully!")
                    // The server id replaces the local one before insert, so the stored row
                    // carries it; it becomes null if the response has no data.
                    collectionDetailEntity.collectionId =
                        saveCollectionRes.data?.collectionId
                    DBManager.getCollectionDao().insert(collectionDetailEntity)
                    // Runs on the calling worker thread, before true is returned.
                    onSuccess()
                    return true
                }

                else -> {}
            }
        }
        return false
    }

    @WorkerThread
    fun confirmCmsName(
        collectionDetailEntity: CollectionDBEntity?,
        rawImage: String?,
        onSuccess: () -> Unit = {},
        onError: (NetworkException) -> Unit = {}
    ) {
        collectionDetailEntity?.let {
            val itemId = it.itemId
            // With no item or item id 0 there is nothing to rename, so onSuccess is called without
            // a request.
            if (itemId == null || itemId == 0L) {
                onSuccess()
                return
            }
            // Image fallback order: rawImage, then the stored item's original URL, then the
            // entity's first imageUrl, otherwise empty.
            var imageUrl: String? = rawImage
            if (imageUrl.isNullOrEmpty()) {
                val selectedItem = DBManager.getSimpleItemDao().getPlainItemByItemId(itemId)
                imageUrl = selectedItem?.itemImage?.originalUrl
            }
            val confirmRes = BaseRepository.getAppServer()
                .sendMessageBlocking<ChangeItemCmsNameMessage>(
                    ChangeItemCmsNameMessage(
                        itemId,
                        cmsNameUid,
                        it.name ?: ""
                    )
                )
            when (confirmRes.status) {
                Status.SUCCESS -> {
                    ItemRepository.getInstance().addSimpleItemToDB(SimpleItemDBEntity().apply {
                        this.itemId = itemId
                        this.itemImage =
                            ItemImage().apply {
                                this.originalUrl =
                                    if (imageUrl.isNullOrEmpty()) collectionDetailEntity.imageUrl?.firstOrNull()
                                        .orEmpty() else imageUrl
                            }
                        // Type description and formula below likewise fall back to values stored
                        // for this item id.
                        this.shootAt = this@CollectionEditViewMode.shootAt ?: Date()
                        this.cmsNameUid = collectionDetailEntity.uid
                        this.name = collectionDetailEntity.name ?: ""
                        this.typeDescription = collectionDetailEntity.typeDescription ?: DBManager.getSimpleItemDao().getAlias(itemId)
                        this.formula = collectionDetailEntity.formula ?: DBManager.getSimpleItemDao().getFormula(itemId)

                    })
                    onSuccess()
                }

                Status.ERROR -> {
                    // Neither callback runs for other statuses or a null entity.
                    onError(confirmRes.exception)
                    LogUtils.e(confirmRes.message, confirmRes.exception)
                }

                else -> {

                }
            }
        }
    }

    /**
     * 自动生成合集编号；如果无法通过所有收藏里已有的合集的编号去生成新的编号，就递增如果当前用户已有编号的总数目
     */
    @WorkerThread
    fun generateNumber(
        list: List<String>?
    ): String {
        // Empty or null input starts numbering at 1.
        if (list.isNullOrEmpty()) {
            return "1"
        }
        // Pattern errors are swallowed and only logged in debug mode, so the counting fallback
        // still runs.
        var patternFound =
            try {
                tryFindPattern(list)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }
        patternFound?.let {
            return it
        }
        // Starts after the count and skips taken plain numbers, e.g. ["1","2","4"] gives 4, which
        // is taken, then 5, so "5".
        var num = list.size + 1
        while (list.contains(num.toString())) {
            num++
        }
        // If a padded form of num exists, probing moves to one more zero; e.g. ["1","03"] gives
        // num 3, "03" is taken, num becomes 4, and "04" is returned.
        if (!list.contains("0$num") && !list.contains("00$num") && !list.contains("000$num")) {
            return num.toString()
        }
        while (list.contains("0$num")) {
            num++
        }
        if (!list.contains("00$num") && !list.contains("000$num")) {
            return "0$num"
        }
        while (list.contains("00$num")) {
            num++
        }
        if (!list.contains("000$num")) {
            return "00$num"
        }
        while (list.contains("000$num")) {
            num++
        }
        return "000$num"
    }

    /**
     * 根据排序，尝试使用 0123456789 和 1234567890 来找合集编号的pattern进行编号的生成；
     * 如果找到一个后，还需要对比最长的 digit number，需要用 "0" 来补全所有比最长的digit number短的；
     */
    private fun tryFindPattern(list: List<String>): String? {
        // Blank entries are dropped before trimming; lengths are counted on the trimmed values.
        val nonNullList = list.filterNotNull().filter { it.isNotEmpty() }.map { it.trim() }
        val digits = nonNullList.map { it.count() }.distinct()
        // Mixed lengths mean no single padding width, so no pattern.
        val hasDifferentDigit = digits.size != 1
        if (hasDifferentDigit) {
            return null
        }

        val longestDigit = digits.first()
        // With equal lengths, lexical order matches numeric order for digit strings.
        val nonNullSortedList = nonNullList.sorted()
        // Unparsable entries become -1, which can match neither sequence.
        val intList = nonNullSortedList.map {
            try {
                it.toInt()
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                -1
            }
        }
        val zeroNumber = intList.size
        // Zero-based run, e.g. ["00","01","02"] gives [0,1,2], so "3" padded to "03".
        if (intList == (0 until zeroNumber).toList()) {
            var number = intList.size.toString()
            number =
                "0".repeat(max((longestDigit - number.length), 0)) + number
            return number
        }

        val oneNumber = intList.size
        // One-based run, e.g. ["1","2","3"] gives "4"; duplicates break the match. A result longer
        // than the width, as "10" after nine entries, gets no padding.
        if (intList == (1..oneNumber).toList()) {
            var number = (intList.size + 1).toString()
            number =
                "0".repeat(max((longestDigit - number.length), 0)) + number
            return number
        }
        return null
    }
}
