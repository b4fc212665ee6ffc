/*
 * Parses an uploaded item from JSON and writes it back as a map under the same keys. The item
 * carries its owner, optional lists of comments and suggestions, and optional coordinates.
 * Required fields are checked in order, and the first missing or null one throws
 * ParameterCheckFailException; optional fields become null. Nested models are parsed by their own
 * constructors, so a failure inside the owner, any comment or any suggestion fails the whole Item.
 * upload_date travels as whole seconds and is stored as a Date in milliseconds. equals and
 * hashCode compare keep-null maps, and clone copies fields into a blank Item() through cloneTo.
 */
package com.mirivex.generatedAPI.api.model

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class Item(
    private val unused: Int = 0
) : APIModelBase<Item>(), Serializable, Cloneable {

    companion object {
        fun getItemJsonArrayMap(list: List<Item>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * The keys are property names. For comments and itemSuggestions, the class is the list's
         * element type.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            types["owner"] = User::class.java
            types["comments"] = Comment::class.java
            types["itemSuggestions"] = ItemSuggestion::class.java
            return types
        }
    }

    var itemId: Long = 0

    lateinit var name: String

    lateinit var picUrl: String

    var thumbnail: String? = null

    /**
     * Holds milliseconds, while the JSON form is in seconds.
     */
    lateinit var uploadDate: Date

    /**
     * A required nested user, whose own user_id must also be present.
     */
    lateinit var owner: User

    var isCollected: Boolean = false

    var collectCount: Int = 0

    var comments: List<Comment>? = null

    /**
     * Declared as MutableList, so callers can add or remove suggestions in place, whereas comments
     * is exposed read-only.
     */
    var itemSuggestions: MutableList<ItemSuggestion>? = null

    /**
     * latitude and longitude are independent: either may be null while the other is set.
     */
    var latitude: Double? = null

    var longitude: Double? = null

    var location: String? = null

    constructor(json: JSONObject) : this() {
        if (!json.has("item_id") || json.isNull("item_id")) {
            throw ParameterCheckFailException("item_id is missing in model Item")
        }
        this.itemId = json.getLong("item_id")
        if (!json.has("name") || json.isNull("name")) {
            throw ParameterCheckFailException("name is missing in model Item")
        }
        this.name = json.getString("name")
        if (!json.has("pic_url") || json.isNull("pic_url")) {
            throw ParameterCheckFailException("pic_url is missing in model Item")
        }
        this.picUrl = json.getString("pic_url")
        this.thumbnail = if (!json.has("thumbnail") || json.isNull("thumbnail")) null else json.getString("thumbnail")
        if (!json.has("upload_date") || json.isNull("upload_date")) {
            throw ParameterCheckFailException("upload_date is missing in model Item")
        }
        // Converts seconds to milliseconds: 90 becomes Date(90000).
        this.uploadDate = Date(json.getLong("upload_date") * 1000)
        if (!json.has("owner") || json.isNull("owner")) {
            throw ParameterCheckFailException("owner is missing in model Item")
        }
        // An owner sent as a JSON array becomes an empty object, which User rejects because
        // user_id is missing.
        this.owner = User(if (json.get("owner") is JSONArray) JSONObject() else json.getJSONObject("owner"))
        if (!json.has("is_collected") || json.isNull("is_collected")) {
            throw ParameterCheckFailException("is_collected is missing in model Item")
        }
        this.isCollected = parseBoolean(json, "is_collected")
        if (!json.has("collect_count") || json.isNull("collect_count")) {
            throw ParameterCheckFailException("collect_count is missing in model Item")
        }
        this.collectCount = json.getInt("collect_count")
        // Any element that is not a JSON object is replaced with an empty object, and Comment
        // rejects that for missing comment_id, so one bad element fails the whole parse. An empty
        // array gives an empty list, not null.
        this.comments = if (!json.has("comments") || json.isNull("comments")) null else readList(json.getJSONArray("comments")) { array, i -> Comment(array.optJSONObject(i) ?: JSONObject()) }
        // The same element rule applies here; ItemSuggestion rejects an empty object because
        // flower_name is required.
        this.itemSuggestions = if (!json.has("item_suggestions") || json.isNull("item_suggestions")) null else readList(json.getJSONArray("item_suggestions")) { array, i -> ItemSuggestion(array.optJSONObject(i) ?: JSONObject()) }
        this.latitude = if (!json.has("latitude") || json.isNull("latitude")) null else json.getDouble("latitude")
        this.longitude = if (!json.has("longitude") || json.isNull("longitude")) null else json.getDouble("longitude")
        this.location = if (!json.has("location") || json.isNull("location")) null else json.getString("location")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull only applies at this level. The nested owner, comments and suggestions use their
     * default maps, which leave out their own null fields.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["item_id"] = this.itemId
        map["name"] = this.name
        map["pic_url"] = this.picUrl
        if (this.thumbnail != null) {
            map["thumbnail"] = this.thumbnail!!
        } else if (keepNull) {
            map["thumbnail"] = null
        }
        // Integer division drops sub-second milliseconds: 90500 ms is written as 90, so a round
        // trip can change uploadDate.
        map["upload_date"] = this.uploadDate.time / 1000
        map["owner"] = this.owner.getJsonMap()
        map["is_collected"] = this.isCollected
        map["collect_count"] = this.collectCount
        if (this.comments != null) {
            // Each comment becomes its map, so this value is a list of maps rather than of Comment
            // objects.
            map["comments"] = this.comments!!.map { it.getJsonMap() }
        } else if (keepNull) {
            map["comments"] = null
        }
        if (this.itemSuggestions != null) {
            map["item_suggestions"] = this.itemSuggestions!!.map { it.getJsonMap() }
        } else if (keepNull) {
            map["item_suggestions"] = null
        }
        if (this.latitude != null) {
            map["latitude"] = this.latitude!!
        } else if (keepNull) {
            map["latitude"] = null
        }
        if (this.longitude != null) {
            map["longitude"] = this.longitude!!
        } else if (keepNull) {
            map["longitude"] = null
        }
        if (this.location != null) {
            map["location"] = this.location!!
        } else if (keepNull) {
            map["location"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Item) {
            return false
        }
        // upload_date is compared in whole seconds, so two items whose dates differ only below one
        // second count as equal.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = Item()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as Item
        super.cloneTo(clonedObj)
        clonedValueHolder.itemId = cloneField(this.itemId)
        if (this::name.isInitialized) clonedValueHolder.name = cloneField(this.name)
        if (this::picUrl.isInitialized) clonedValueHolder.picUrl = cloneField(this.picUrl)
        clonedValueHolder.thumbnail = cloneField(this.thumbnail)
        if (this::uploadDate.isInitialized) clonedValueHolder.uploadDate = cloneField(this.uploadDate)
        // The guards let a blank Item() be cloned; any field that was never set stays unset in the
        // copy.
        if (this::owner.isInitialized) clonedValueHolder.owner = cloneField(this.owner)
        clonedValueHolder.isCollected = cloneField(this.isCollected)
        clonedValueHolder.collectCount = cloneField(this.collectCount)
        clonedValueHolder.comments = cloneField(this.comments)
        clonedValueHolder.itemSuggestions = cloneField(this.itemSuggestions)
        clonedValueHolder.latitude = cloneField(this.latitude)
        clonedValueHolder.longitude = cloneField(this.longitude)
        clonedValueHolder.location = cloneField(this.location)
    }

    // An element sent as an empty JSON array stands for an empty object.
    private fun <V> readList(array: JSONArray, read: (JSONArray, Int) -> V): MutableList<V> {
        val list = ArrayList<V>()
        // Elements are read in index order, so the list order matches the JSON array.
        for (i in 0 until array.length()) {
            list.add(read(array, i))
        }
        return list
    }
}
