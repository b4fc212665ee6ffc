/*
 * Holds one item as a JSON-backed model: the JSONObject constructor checks and reads each key,
 * `getJsonMap` turns the fields back into a map with the same snake_case keys, and equality,
 * hashing and cloning are all built on that map or on the base class's `cloneTo`/`cloneField`.
 * `name`, `itemImage` and `shootAt` are lateinit, so a blank instance from the no-arg constructor
 * must have them set before `getJsonMap`, `equals` or `hashCode` can run. `shootAt` is stored in
 * milliseconds but read and written as whole seconds.
 */
package com.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class SimpleItem(
    private val unused: Int = 0
) : APIModelBase<SimpleItem>(), Serializable, Cloneable {

    companion object {
        /**
         * Converts each item with its no-arg `getJsonMap`, so null optional fields are left out. A
         * null list gives an empty list, not null.
         */
        fun getSimpleItemJsonArrayMap(list: List<SimpleItem>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * Maps the property name `itemImage` to the class of its nested model and builds a new map
         * on every call. `itemImage` is the only nested model field here.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            types["itemImage"] = ItemImage::class.java
            return types
        }
    }

    /**
     * Stays 0 on an instance made with the no-arg constructor until it is assigned.
     */
    var itemId: Long = 0

    /**
     * Set only by the JSON constructor or by `cloneTo`. Reading it before then throws
     * `UninitializedPropertyAccessException`, and `getJsonMap` reads it.
     */
    lateinit var name: String

    var cmsNameUid: String? = null

    var customName: String? = null

    var customNote: String? = null

    lateinit var itemImage: ItemImage

    lateinit var shootAt: Date

    /**
     * Required keys (`item_id`, `name`, `item_image`, `shoot_at`) throw
     * `ParameterCheckFailException` when they are absent or JSON null. Optional string keys become
     * null in either case. Keys are read in order, so a failure leaves the fields read before it
     * already set.
     */
    constructor(json: JSONObject) : this() {
        if (!json.has("item_id") || json.isNull("item_id")) {
            throw ParameterCheckFailException("item_id is missing in model SimpleItem")
        }
        this.itemId = json.getLong("item_id")
        if (!json.has("name") || json.isNull("name")) {
            throw ParameterCheckFailException("name is missing in model SimpleItem")
        }
        this.name = json.getString("name")
        this.cmsNameUid = if (!json.has("cms_name_uid") || json.isNull("cms_name_uid")) null else json.getString("cms_name_uid")
        this.customName = if (!json.has("custom_name") || json.isNull("custom_name")) null else json.getString("custom_name")
        this.customNote = if (!json.has("custom_note") || json.isNull("custom_note")) null else json.getString("custom_note")
        if (!json.has("item_image") || json.isNull("item_image")) {
            throw ParameterCheckFailException("item_image is missing in model SimpleItem")
        }
        // If `item_image` arrives as a JSON array, `ItemImage` gets an empty object instead.
        // `getJSONObject` would throw on an array.
        this.itemImage = ItemImage(if (json.get("item_image") is JSONArray) JSONObject() else json.getJSONObject("item_image"))
        if (!json.has("shoot_at") || json.isNull("shoot_at")) {
            throw ParameterCheckFailException("shoot_at is missing in model SimpleItem")
        }
        // The wire value is in seconds and `Date` takes milliseconds: 90 becomes 90000 ms.
        this.shootAt = Date(json.getLong("shoot_at") * 1000)
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * With `keepNull` false, a null optional field has no key at all. With it true, the key is
     * present with a null value. `equals` and `hashCode` use true so that both objects produce the
     * same key set.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["item_id"] = this.itemId
        map["name"] = this.name
        if (this.cmsNameUid != null) {
            map["cms_name_uid"] = this.cmsNameUid!!
        } else if (keepNull) {
            map["cms_name_uid"] = null
        }
        if (this.customName != null) {
            map["custom_name"] = this.customName!!
        } else if (keepNull) {
            map["custom_name"] = null
        }
        if (this.customNote != null) {
            map["custom_note"] = this.customNote!!
        } else if (keepNull) {
            map["custom_note"] = null
        }
        map["item_image"] = this.itemImage.getJsonMap()
        // Integer division drops the sub-second part: 90500 ms is written as 90. A `Date` with
        // milliseconds does not round-trip exactly.
        map["shoot_at"] = this.shootAt.time / 1000
        return map
    }

    /**
     * Compares the full maps with nulls kept, so two items are equal exactly when every serialized
     * field matches. Milliseconds below one second are ignored because `shoot_at` is truncated.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is SimpleItem) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    /**
     * Built from the same keep-null map as `equals`, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    /**
     * Starts from a blank instance made with the no-arg constructor, then has `cloneTo` fill it
     * in.
     */
    override fun clone(): Any {
        val cloningObj = SimpleItem()
        cloneTo(cloningObj)
        return cloningObj
    }

    /**
     * The cast throws `ClassCastException` for any other type. Each lateinit field is copied only
     * when it is initialized, so cloning a blank instance does not throw, and the copy's field
     * then stays uninitialized as well.
     */
    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as SimpleItem
        super.cloneTo(clonedObj)
        clonedValueHolder.itemId = cloneField(this.itemId)
        if (this::name.isInitialized) clonedValueHolder.name = cloneField(this.name)
        clonedValueHolder.cmsNameUid = cloneField(this.cmsNameUid)
        clonedValueHolder.customName = cloneField(this.customName)
        clonedValueHolder.customNote = cloneField(this.customNote)
        if (this::itemImage.isInitialized) clonedValueHolder.itemImage = cloneField(this.itemImage)
        if (this::shootAt.isInitialized) clonedValueHolder.shootAt = cloneField(this.shootAt)
    }
}
