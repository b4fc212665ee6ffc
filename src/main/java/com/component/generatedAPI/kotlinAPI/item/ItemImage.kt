/*
 * Holds four optional image URLs read from JSON and writes them back as a map. The JSONObject
 * constructor treats every key as optional, so an empty object yields four null fields and never
 * throws for a missing key. getJsonMap drops nulls unless keepNull is set. equals and hashCode
 * compare the keepNull maps, and clone with cloneTo copies each field through cloneField.
 */
package com.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class ItemImage(
    private val unused: Int = 0
) : APIModelBase<ItemImage>(), Serializable, Cloneable {

    companion object {
        /**
         * Null input gives an empty list, and each element is converted with its null fields
         * dropped.
         */
        fun getItemImageJsonArrayMap(list: List<ItemImage>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * This returns an empty map because every property is a plain string.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            return types
        }
    }

    var imageUrl: String? = null

    var originalUrl: String? = null

    var iconUrl: String? = null

    var thumbnailUrl: String? = null

    constructor(json: JSONObject) : this() {
        // Each field falls back to null when its key is absent or holds JSON null.
        this.imageUrl = if (!json.has("image_url") || json.isNull("image_url")) null else json.getString("image_url")
        this.originalUrl = if (!json.has("original_url") || json.isNull("original_url")) null else json.getString("original_url")
        this.iconUrl = if (!json.has("icon_url") || json.isNull("icon_url")) null else json.getString("icon_url")
        this.thumbnailUrl = if (!json.has("thumbnail_url") || json.isNull("thumbnail_url")) null else json.getString("thumbnail_url")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * For example, with only iconUrl set, false gives a map with just icon_url, while true gives
     * all four keys, three of them null.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        if (this.imageUrl != null) {
            map["image_url"] = this.imageUrl!!
        } else if (keepNull) {
            map["image_url"] = null
        }
        if (this.originalUrl != null) {
            map["original_url"] = this.originalUrl!!
        } else if (keepNull) {
            map["original_url"] = null
        }
        if (this.iconUrl != null) {
            map["icon_url"] = this.iconUrl!!
        } else if (keepNull) {
            map["icon_url"] = null
        }
        if (this.thumbnailUrl != null) {
            map["thumbnail_url"] = this.thumbnailUrl!!
        } else if (keepNull) {
            map["thumbnail_url"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ItemImage) {
            return false
        }
        // With keepNull both maps always hold the same four keys, so two images match exactly when
        // each URL matches, nulls included.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        // Equal maps give equal hashes, which keeps this consistent with equals.
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = ItemImage()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        // The cast throws ClassCastException for anything but an ItemImage, and the base copy runs
        // before the fields.
        val clonedValueHolder = clonedObj as ItemImage
        super.cloneTo(clonedObj)
        clonedValueHolder.imageUrl = cloneField(this.imageUrl)
        clonedValueHolder.originalUrl = cloneField(this.originalUrl)
        clonedValueHolder.iconUrl = cloneField(this.iconUrl)
        clonedValueHolder.thumbnailUrl = cloneField(this.thumbnailUrl)
    }
}
