/*
 * Holds one item's detail parsed from JSON and turns it back into a map that JSON can be built
 * from. The JSONObject constructor checks the required item_id, item_image and cms_names, and
 * reads the optional name, custom_name and shoot_at. getJsonMap rebuilds the snake_case map.
 * equals and hashCode compare those maps with nulls kept, and clone with cloneTo copies each field
 * through cloneField.
 */
package com.component.generatedAPI.kotlinAPI.item

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class ItemDetail(
    private val unused: Int = 0
) : APIModelBase<ItemDetail>(), Serializable, Cloneable {

    companion object {
        /**
         * A null list gives an empty list. Each element is converted with getJsonMap(false), so
         * its null fields drop out.
         */
        fun getItemDetailJsonArrayMap(list: List<ItemDetail>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * Only the non-scalar properties are listed: itemImage as ItemImage, and cmsNames with
         * CmsName as the list's element class.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            types["itemImage"] = ItemImage::class.java
            types["cmsNames"] = CmsName::class.java
            return types
        }
    }

    var itemId: Long = 0

    var name: String? = null

    var customName: String? = null

    /**
     * This is set only by the JSON constructor. After the no-arg constructor it stays unset, and
     * getJsonMap, equals and hashCode then throw UninitializedPropertyAccessException.
     */
    lateinit var itemImage: ItemImage

    lateinit var cmsNames: List<CmsName>

    var shootAt: Date? = null

    constructor(json: JSONObject) : this() {
        // Checks run in field order, so an empty JSONObject fails at this first check.
        if (!json.has("item_id") || json.isNull("item_id")) {
            throw ParameterCheckFailException("item_id is missing in model ItemDetail")
        }
        this.itemId = json.getLong("item_id")
        this.name = if (!json.has("name") || json.isNull("name")) null else json.getString("name")
        this.customName = if (!json.has("custom_name") || json.isNull("custom_name")) null else json.getString("custom_name")
        if (!json.has("item_image") || json.isNull("item_image")) {
            throw ParameterCheckFailException("item_image is missing in model ItemDetail")
        }
        // A JSON array in place of the image object becomes an empty JSONObject, which yields an
        // ItemImage with all four URLs null.
        this.itemImage = ItemImage(if (json.get("item_image") is JSONArray) JSONObject() else json.getJSONObject("item_image"))
        if (!json.has("cms_names") || json.isNull("cms_names")) {
            throw ParameterCheckFailException("cms_names is missing in model ItemDetail")
        }
        // Non-object elements become empty JSONObjects through optJSONObject. getJSONArray throws
        // JSONException if cms_names is present but is not an array.
        this.cmsNames = readList(json.getJSONArray("cms_names")) { array, i -> CmsName(array.optJSONObject(i) ?: JSONObject()) }
        // shoot_at is read as whole seconds and scaled to milliseconds, so 1500000000 becomes
        // Date(1500000000000).
        this.shootAt = if (!json.has("shoot_at") || json.isNull("shoot_at")) null else Date(json.getLong("shoot_at") * 1000)
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull decides whether a null optional field is written with a null value or left out.
     * item_id, item_image and cms_names are always written.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["item_id"] = this.itemId
        if (this.name != null) {
            map["name"] = this.name!!
        } else if (keepNull) {
            map["name"] = null
        }
        if (this.customName != null) {
            map["custom_name"] = this.customName!!
        } else if (keepNull) {
            map["custom_name"] = null
        }
        map["item_image"] = this.itemImage.getJsonMap()
        map["cms_names"] = this.cmsNames.map { it.getJsonMap() }
        if (this.shootAt != null) {
            // Integer division drops sub-second milliseconds, so a time of 1500000000999 is
            // written as 1500000000, the unit the constructor reads.
            map["shoot_at"] = this.shootAt!!.time / 1000
        } else if (keepNull) {
            map["shoot_at"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ItemDetail) {
            return false
        }
        // Comparing the keepNull maps makes equality depend only on field values and nested maps,
        // not on the unused constructor value.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        // Mixing in the class hash keeps this consistent with equals, which also requires an
        // ItemDetail.
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = ItemDetail()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as ItemDetail
        // The base copy runs first, and then the fields below are set on the target.
        super.cloneTo(clonedObj)
        clonedValueHolder.itemId = cloneField(this.itemId)
        clonedValueHolder.name = cloneField(this.name)
        clonedValueHolder.customName = cloneField(this.customName)
        // Unset lateinit fields are skipped, so the copy leaves them unset too instead of
        // throwing.
        if (this::itemImage.isInitialized) clonedValueHolder.itemImage = cloneField(this.itemImage)
        if (this::cmsNames.isInitialized) clonedValueHolder.cmsNames = cloneField(this.cmsNames)
        clonedValueHolder.shootAt = cloneField(this.shootAt)
    }

    // An element sent as an empty JSON array stands for an empty object.
    private fun <V> readList(array: JSONArray, read: (JSONArray, Int) -> V): MutableList<V> {
        val list = ArrayList<V>()
        for (i in 0 until array.length()) {
            list.add(read(array, i))
        }
        return list
    }
}
