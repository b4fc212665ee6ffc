/*
 * Represents one wish record with five required keys (wish_id, uid, name, created_at,
 * original_image_url) and two optional strings. The JSON constructor checks the keys in field
 * order and converts created_at from seconds. getJsonMap reverses the conversion, and equals and
 * hashCode compare the keepNull=true maps. AddWishMessage sends this map and later overwrites
 * wishId with the id from the response. clone goes through cloneTo, which skips lateinit fields
 * that were never set.
 */
package com.component.generatedAPI.kotlinAPI.wish

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class Wishes(
    private val unused: Int = 0
) : APIModelBase<Wishes>(), Serializable, Cloneable {

    companion object {
        /**
         * A null or empty list gives an empty list. Each element is written with keepNull false,
         * so its null optional strings are dropped.
         */
        fun getWishesJsonArrayMap(list: List<Wishes>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            return types
        }
    }

    /**
     * Defaults to 0 on a blank instance; unlike the string fields, it is always readable.
     */
    var wishId: Long = 0

    /**
     * uid, name, createdAt and originalImageUrl are lateinit. getJsonMap, equals and hashCode
     * throw UninitializedPropertyAccessException until all four are set.
     */
    lateinit var uid: String

    lateinit var name: String

    lateinit var createdAt: Date

    var formula: String? = null

    lateinit var originalImageUrl: String

    var typeDescription: String? = null

    constructor(json: JSONObject) : this() {
        if (!json.has("wish_id") || json.isNull("wish_id")) {
            throw ParameterCheckFailException("wish_id is missing in model Wishes")
        }
        this.wishId = json.getLong("wish_id")
        if (!json.has("uid") || json.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model Wishes")
        }
        this.uid = json.getString("uid")
        if (!json.has("name") || json.isNull("name")) {
            throw ParameterCheckFailException("name is missing in model Wishes")
        }
        this.name = json.getString("name")
        if (!json.has("created_at") || json.isNull("created_at")) {
            throw ParameterCheckFailException("created_at is missing in model Wishes")
        }
        // Seconds become milliseconds: a created_at of 75 becomes Date(75000).
        this.createdAt = Date(json.getLong("created_at") * 1000)
        // formula and type_description are optional: a missing key or a JSON null leaves null
        // instead of failing.
        this.formula = if (!json.has("formula") || json.isNull("formula")) null else json.getString("formula")
        if (!json.has("original_image_url") || json.isNull("original_image_url")) {
            throw ParameterCheckFailException("original_image_url is missing in model Wishes")
        }
        this.originalImageUrl = json.getString("original_image_url")
        this.typeDescription = if (!json.has("type_description") || json.isNull("type_description")) null else json.getString("type_description")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Required fields are always written. keepNull decides whether a null formula or
     * typeDescription appears as an explicit null or is left out; for example, a null formula with
     * keepNull false gives no formula key.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["wish_id"] = this.wishId
        map["uid"] = this.uid
        map["name"] = this.name
        // Integer division back to seconds drops milliseconds: Date(75900) is written as 75.
        map["created_at"] = this.createdAt.time / 1000
        if (this.formula != null) {
            map["formula"] = this.formula!!
        } else if (keepNull) {
            map["formula"] = null
        }
        map["original_image_url"] = this.originalImageUrl
        if (this.typeDescription != null) {
            map["type_description"] = this.typeDescription!!
        } else if (keepNull) {
            map["type_description"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Wishes) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = Wishes()
        cloneTo(cloningObj)
        return cloningObj
    }

    /**
     * Runs the base copy step first, then copies each field through cloneField. The four lateinit
     * fields are copied only when initialized, so the copy of a partly filled wish keeps the same
     * fields unset.
     */
    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as Wishes
        super.cloneTo(clonedObj)
        clonedValueHolder.wishId = cloneField(this.wishId)
        if (this::uid.isInitialized) clonedValueHolder.uid = cloneField(this.uid)
        if (this::name.isInitialized) clonedValueHolder.name = cloneField(this.name)
        if (this::createdAt.isInitialized) clonedValueHolder.createdAt = cloneField(this.createdAt)
        clonedValueHolder.formula = cloneField(this.formula)
        if (this::originalImageUrl.isInitialized) clonedValueHolder.originalImageUrl = cloneField(this.originalImageUrl)
        clonedValueHolder.typeDescription = cloneField(this.typeDescription)
    }
}
