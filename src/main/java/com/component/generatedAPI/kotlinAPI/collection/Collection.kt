/*
 * Models one entry in a user's collection: ids, a uid, a catalogue-style number, locality,
 * acquisition date and price, dimensions with their unit, image links, names, free text and a
 * creation time. Every key is optional. A missing value leaves a scalar null, a list empty, or
 * createdAt at the moment of construction. Times arrive and leave as whole seconds and are held as
 * `Date` in milliseconds. `getJsonMap` rebuilds the snake_case map, `equals` and `hashCode`
 * compare through it, and `clone` copies all nineteen properties onto a fresh instance.
 */
package com.component.generatedAPI.kotlinAPI.collection

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * The defaulted parameter provides the no-argument constructor that the JSON constructor and
 * `clone` build on.
 */
data class Collection(
    private val unused: Int = 0
) : APIModelBase<Collection>(), Serializable, Cloneable {

    companion object {
        fun getCollectionJsonArrayMap(list: List<Collection>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * Returns an empty map, because no property of this model holds another model.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            return types
        }
    }

    /**
     * collectionId is parsed with `getInt`, while itemId below uses `getLong`. A value above the
     * Int range therefore fits only in itemId.
     */
    var collectionId: Int? = null

    var itemId: Long? = null

    var uid: String? = null

    var number: String? = null

    var locality: String? = null

    /**
     * This holds milliseconds, while the JSON form holds seconds. The constructor multiplies by
     * 1000, and `getJsonMap` divides by 1000.
     */
    var acquisitionDate: Date? = null

    var acquisitionPrice: Double? = null

    var priceUnit: String? = null

    var length: Double? = null

    var width: Double? = null

    var height: Double? = null

    var sizeUnit: String? = null

    /**
     * imageUrl and names default to empty lists instead of null, so callers never need a null
     * check on them.
     */
    var imageUrl: List<String> = arrayListOf()

    var names: List<String> = arrayListOf()

    var note: String? = null

    var formula: String? = null

    var typeDescription: String? = null

    var originalImageUrl: String? = null

    /**
     * This defaults to the time the object is constructed. An entry whose JSON lacks "created_at"
     * therefore reports when it was parsed.
     */
    var createdAt: Date = Date()

    constructor(json: JSONObject) : this() {
        this.collectionId = if (!json.has("collection_id") || json.isNull("collection_id")) null else json.getInt("collection_id")
        this.itemId = if (!json.has("item_id") || json.isNull("item_id")) null else json.getLong("item_id")
        this.uid = if (!json.has("uid") || json.isNull("uid")) null else json.getString("uid")
        this.number = if (!json.has("number") || json.isNull("number")) null else json.getString("number")
        this.locality = if (!json.has("locality") || json.isNull("locality")) null else json.getString("locality")
        // For example, 1500 in the JSON becomes `Date(1500000)`, which is 1,500,000 ms.
        this.acquisitionDate = if (!json.has("acquisition_date") || json.isNull("acquisition_date")) null else Date(json.getLong("acquisition_date") * 1000)
        // length, width, height and acquisitionPrice all use `getDouble`, so integer JSON values
        // such as 3 become 3.0.
        this.acquisitionPrice = if (!json.has("acquisition_price") || json.isNull("acquisition_price")) null else json.getDouble("acquisition_price")
        this.priceUnit = if (!json.has("price_unit") || json.isNull("price_unit")) null else json.getString("price_unit")
        this.length = if (!json.has("length") || json.isNull("length")) null else json.getDouble("length")
        this.width = if (!json.has("width") || json.isNull("width")) null else json.getDouble("width")
        this.height = if (!json.has("height") || json.isNull("height")) null else json.getDouble("height")
        this.sizeUnit = if (!json.has("size_unit") || json.isNull("size_unit")) null else json.getString("size_unit")
        // A list is replaced only when its key is present and not null. Otherwise the empty
        // default stays.
        if (!(!json.has("image_url") || json.isNull("image_url"))) {
            this.imageUrl = readList(json.getJSONArray("image_url")) { array, i -> array.getString(i) }
        }
        if (!(!json.has("names") || json.isNull("names"))) {
            this.names = readList(json.getJSONArray("names")) { array, i -> array.getString(i) }
        }
        this.note = if (!json.has("note") || json.isNull("note")) null else json.getString("note")
        this.formula = if (!json.has("formula") || json.isNull("formula")) null else json.getString("formula")
        this.typeDescription = if (!json.has("type_description") || json.isNull("type_description")) null else json.getString("type_description")
        this.originalImageUrl = if (!json.has("original_image_url") || json.isNull("original_image_url")) null else json.getString("original_image_url")
        // Like acquisition_date, this is read as seconds and scaled to milliseconds. Without the
        // key, the construction time set by the field initialiser stays.
        if (!(!json.has("created_at") || json.isNull("created_at"))) {
            this.createdAt = Date(json.getLong("created_at") * 1000)
        }
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Nullable properties follow keepNull. image_url, names and created_at are written every time,
     * because they can never be null.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        if (this.collectionId != null) {
            map["collection_id"] = this.collectionId!!
        } else if (keepNull) {
            map["collection_id"] = null
        }
        if (this.itemId != null) {
            map["item_id"] = this.itemId!!
        } else if (keepNull) {
            map["item_id"] = null
        }
        if (this.uid != null) {
            map["uid"] = this.uid!!
        } else if (keepNull) {
            map["uid"] = null
        }
        if (this.number != null) {
            map["number"] = this.number!!
        } else if (keepNull) {
            map["number"] = null
        }
        if (this.locality != null) {
            map["locality"] = this.locality!!
        } else if (keepNull) {
            map["locality"] = null
        }
        if (this.acquisitionDate != null) {
            // Integer division drops the sub-second part. For example, 1,500,999 ms is written as
            // 1500, so a `Date` built in code loses its milliseconds here.
            map["acquisition_date"] = this.acquisitionDate!!.time / 1000
        } else if (keepNull) {
            map["acquisition_date"] = null
        }
        if (this.acquisitionPrice != null) {
            map["acquisition_price"] = this.acquisitionPrice!!
        } else if (keepNull) {
            map["acquisition_price"] = null
        }
        if (this.priceUnit != null) {
            map["price_unit"] = this.priceUnit!!
        } else if (keepNull) {
            map["price_unit"] = null
        }
        if (this.length != null) {
            map["length"] = this.length!!
        } else if (keepNull) {
            map["length"] = null
        }
        if (this.width != null) {
            map["width"] = this.width!!
        } else if (keepNull) {
            map["width"] = null
        }
        if (this.height != null) {
            map["height"] = this.height!!
        } else if (keepNull) {
            map["height"] = null
        }
        if (this.sizeUnit != null) {
            map["size_unit"] = this.sizeUnit!!
        } else if (keepNull) {
            map["size_unit"] = null
        }
        // An empty list is written as an empty list, never as null or an omitted key.
        map["image_url"] = this.imageUrl
        map["names"] = this.names
        if (this.note != null) {
            map["note"] = this.note!!
        } else if (keepNull) {
            map["note"] = null
        }
        if (this.formula != null) {
            map["formula"] = this.formula!!
        } else if (keepNull) {
            map["formula"] = null
        }
        if (this.typeDescription != null) {
            map["type_description"] = this.typeDescription!!
        } else if (keepNull) {
            map["type_description"] = null
        }
        if (this.originalImageUrl != null) {
            map["original_image_url"] = this.originalImageUrl!!
        } else if (keepNull) {
            map["original_image_url"] = null
        }
        // Always present. For an entry parsed without "created_at", this is the construction time
        // in seconds.
        map["created_at"] = this.createdAt.time / 1000
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Collection) {
            return false
        }
        // createdAt enters the comparison at one-second resolution. Two entries parsed without
        // "created_at" in different seconds are therefore unequal even when every other value
        // matches.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        // Uses the same map as `equals`, so its hash also depends on createdAt at second
        // resolution.
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = Collection()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as Collection
        super.cloneTo(clonedObj)
        // Every property, both the nullable ones and the always-set ones, is passed through
        // `cloneField` with no isInitialized guard, because nothing here is lateinit.
        clonedValueHolder.collectionId = cloneField(this.collectionId)
        clonedValueHolder.itemId = cloneField(this.itemId)
        clonedValueHolder.uid = cloneField(this.uid)
        clonedValueHolder.number = cloneField(this.number)
        clonedValueHolder.locality = cloneField(this.locality)
        clonedValueHolder.acquisitionDate = cloneField(this.acquisitionDate)
        clonedValueHolder.acquisitionPrice = cloneField(this.acquisitionPrice)
        clonedValueHolder.priceUnit = cloneField(this.priceUnit)
        clonedValueHolder.length = cloneField(this.length)
        clonedValueHolder.width = cloneField(this.width)
        clonedValueHolder.height = cloneField(this.height)
        clonedValueHolder.sizeUnit = cloneField(this.sizeUnit)
        clonedValueHolder.imageUrl = cloneField(this.imageUrl)
        clonedValueHolder.names = cloneField(this.names)
        clonedValueHolder.note = cloneField(this.note)
        clonedValueHolder.formula = cloneField(this.formula)
        clonedValueHolder.typeDescription = cloneField(this.typeDescription)
        clonedValueHolder.originalImageUrl = cloneField(this.originalImageUrl)
        clonedValueHolder.createdAt = cloneField(this.createdAt)
    }

    // An element sent as an empty JSON array stands for an empty object.
    private fun <V> readList(array: JSONArray, read: (JSONArray, Int) -> V): MutableList<V> {
        // Strings are read one per index in array order, and an empty array gives an empty list.
        val list = ArrayList<V>()
        for (i in 0 until array.length()) {
            list.add(read(array, i))
        }
        return list
    }
}
