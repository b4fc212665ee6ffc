package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.item.ItemImage
import com.component.generatedAPI.kotlinAPI.item.SimpleItem
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.data.repository.ItemRepository
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CmsInfoFragmentAfterCorrectName2(
    private val uid: String,
    private val name: String,
    private val fragment: CmsInfoFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = SimpleItem()
        val itemImage = ItemImage()
        // originalUrl stays null when no raw image URI is set.
        itemImage.originalUrl = fragment.coreVM.rawImageUri?.toString()
        item.itemImage = itemImage
        item.cmsNameUid = uid
        item.shootAt = Date()
        item.name = name
        item.itemId = fragment.coreVM.uuid
        // The local save finishes on the caller's dispatcher before any work moves to Main.
        ItemRepository.instance.addSimpleItemToDB(SimpleItemDBEntity.convert(item))
        withContext(Dispatchers.Main) {
            // With uuid 0 the item is still stored locally, but it is not confirmed and no
            // progress is shown.
            if (fragment.coreVM.uuid != 0L) {
                fragment.coreVM.confirmItem(fragment.coreVM.uuid, uid, name)
                fragment.showProgress()
            }
        }
    }
}
