/*
 * Room row for one collection entry, plus conversions to and from the Collection model. The model
 * keeps all names in one list. The row stores the first name in name and the rest in otherNames,
 * and the two conversions split and rejoin them in that order. copy gives a detached row with its
 * own list objects, so a caller can edit it.
 */
package com.zaldanor.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.component.generatedAPI.kotlinAPI.collection.Collection
import com.zaldanor.data.database.converter.DataBaseConverter
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

@Entity
@TypeConverters(DataBaseConverter::class)
class CollectionDBEntity : Serializable {
    /**
     * Room assigns a new id when a row with a null collectionId is inserted, so new entries start
     * with null here.
     */
    @PrimaryKey(autoGenerate = true)
    var collectionId: Int? = null
    @ColumnInfo(name = "item_id")
    var itemId: Long? = null
    var uid: String? = null
    var number: String? = null
    var locality: String? = null
    @ColumnInfo(name = "acquisition_date")
    var acquisitionDate: Date? = null
    @ColumnInfo(name = "acquisition_price")
    var acquisitionPrice: Double? = null
    @ColumnInfo(name = "price_unit")
    var priceUnit: String? = null
    var length: Double? = null
    var width: Double? = null
    var height: Double? = null
    @ColumnInfo(name = "size_unit")
    var sizeUnit: String? = null
    @ColumnInfo(name = "image_url")
    var imageUrl: List<String>? = null
    var note: String? = null
    @ColumnInfo(name = "create_at")
    var createdAt: Date? = null
    var name: String? = null
    @ColumnInfo(name = "other_names")
    var otherNames: List<String> = arrayListOf()
    var formula: String? = null
    @ColumnInfo(name = "type_description")
    var typeDescription: String? = null
    @ColumnInfo(name = "original_image_url")
    var originalImageUrl: String? = null


    fun collectionDbToCollection(): Collection {
        val col = Collection()
        col.collectionId = collectionId
        col.itemId = itemId
        col.uid = uid
        col.acquisitionDate = acquisitionDate
        col.acquisitionPrice = acquisitionPrice
        col.height = height
        // A null imageUrl reaches the model as an empty list.
        col.imageUrl = imageUrl ?: arrayListOf()
        col.length = length
        col.locality = locality
        // Name "A" with otherNames ["B","C"] gives ["A","B","C"]. A null name becomes "", so the
        // list always has at least one entry.
        val newNames = arrayListOf(name ?: "").also { it.addAll(otherNames) }
        col.names = newNames
        col.note = note
        col.number = number
        col.width = width
        col.sizeUnit = sizeUnit
        col.priceUnit = priceUnit
        col.formula = formula
        col.typeDescription = typeDescription
        col.originalImageUrl = originalImageUrl
        // A row without createdAt gets the current time, so the model always carries a date.
        col.createdAt = createdAt ?: Date()
        return col
    }


    fun copy(): CollectionDBEntity {
        val entity = CollectionDBEntity()
        entity.collectionId = collectionId
        entity.itemId = itemId
        entity.uid = uid
        entity.number = number
        entity.locality = locality
        entity.acquisitionDate = acquisitionDate
        entity.acquisitionPrice = acquisitionPrice
        entity.priceUnit = priceUnit
        entity.length = length
        entity.width = width
        entity.height = height
        entity.sizeUnit = sizeUnit
        // New lists for imageUrl and otherNames mean edits to the copy's lists leave this row's
        // lists untouched, and a null imageUrl comes back empty. The Date fields stay shared
        // references.
        val mImageUrl = ArrayList<String>()
        imageUrl?.let {
            mImageUrl.addAll(it)
        }
        entity.imageUrl = mImageUrl
        entity.createdAt = createdAt
        entity.note = note
        entity.createdAt = createdAt
        entity.otherNames = ArrayList<String>().apply { addAll(otherNames) }
        entity.name = name
        entity.formula = formula
        entity.typeDescription = typeDescription
        entity.originalImageUrl = originalImageUrl
        return entity
    }

    companion object {
        fun convert(collection: Collection): CollectionDBEntity {
            val entity = CollectionDBEntity()
            entity.collectionId = collection.collectionId
            entity.uid = collection.uid
            entity.itemId = collection.itemId
            entity.number = collection.number
            entity.locality = collection.locality
            entity.acquisitionDate = collection.acquisitionDate
            entity.acquisitionPrice = collection.acquisitionPrice
            entity.priceUnit = collection.priceUnit
            entity.length = collection.length
            entity.width = collection.width
            entity.height = collection.height
            entity.sizeUnit = collection.sizeUnit
            entity.imageUrl = collection.imageUrl
            // ["A","B","C"] gives name "A" and otherNames ["B","C"]. An empty list gives a null
            // name and empty otherNames, which converts back as [""].
            val mName = collection.names.let {
                it.firstOrNull()
            }
            entity.name = mName
            entity.otherNames = collection.names.let {
                it.drop(1)
            }.toMutableList()
            entity.note = collection.note
            entity.createdAt = collection.createdAt
            entity.formula = collection.formula
            entity.typeDescription = collection.typeDescription
            entity.originalImageUrl = collection.originalImageUrl
            return entity
        }
    }
}
