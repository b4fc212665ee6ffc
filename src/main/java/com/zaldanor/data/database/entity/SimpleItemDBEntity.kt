/*
 * Room entity that stores one SimpleItem per itemId and converts it back and forth. Several
 * properties map to columns with other names, such as typeDescription in "pictureAlias" and
 * shootAt in "createdAt". Both convert methods copy the same seven properties, so typeDescription
 * and formula are kept in the row but do not pass through either conversion.
 */
package com.zaldanor.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.component.generatedAPI.kotlinAPI.item.ItemImage
import com.component.generatedAPI.kotlinAPI.item.SimpleItem
import java.io.Serializable
import java.util.Date

@Entity
class SimpleItemDBEntity : Serializable {
    lateinit var name: String
    @PrimaryKey
    var itemId: Long = 0
    @ColumnInfo(name = "pictureAlias")
    var typeDescription: String? = null
    var formula: String? = null
    @ColumnInfo(name = "uid")
    var cmsNameUid: String? = null
    var customName: String? = null
    var customNote: String? = null
    @ColumnInfo(name = "imageUrls")
    lateinit var itemImage: ItemImage
    @ColumnInfo(name = "createdAt")
    lateinit var shootAt: Date

    /**
     * Reading name, itemImage or shootAt before they are set throws
     * UninitializedPropertyAccessException, so the entity must be fully loaded before calling
     * this.
     */
    fun convert(): SimpleItem {
        val simpleItem = SimpleItem(0)
        simpleItem.name = name
        simpleItem.itemId = itemId
        simpleItem.cmsNameUid = cmsNameUid
        simpleItem.customName = customName
        simpleItem.customNote = customNote
        simpleItem.itemImage = itemImage
        simpleItem.shootAt = shootAt
        return simpleItem
    }

    companion object {
        fun convert(simpleItem: SimpleItem): SimpleItemDBEntity {
            val simpleItemDBEntity = SimpleItemDBEntity()
            simpleItemDBEntity.cmsNameUid = simpleItem.cmsNameUid
            simpleItemDBEntity.customNote = simpleItem.customNote
            simpleItemDBEntity.itemImage = simpleItem.itemImage
            simpleItemDBEntity.shootAt = simpleItem.shootAt
            simpleItemDBEntity.itemId = simpleItem.itemId
            simpleItemDBEntity.customName = simpleItem.customName
            simpleItemDBEntity.name = simpleItem.name
            return simpleItemDBEntity
        }
    }
}
