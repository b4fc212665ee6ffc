/*
 * Models a short naming record for a content entry, with a required uid and Latin name, an
 * optional preferred name and an optional image link. The JSON constructor throws on a missing
 * required key and leaves the optional ones null. `getJsonMap` always writes the two required keys
 * and writes the optional ones according to keepNull. `equals`, `hashCode` and `clone` follow the
 * same map-based and isInitialized-guarded pattern as the other models here.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The defaulted parameter supplies the no-argument constructor that `clone` and the JSON
 * constructor both call.
 */
data class SimpleCmsName(
    private val unused: Int = 0
) : APIModelBase<SimpleCmsName>(), Serializable, Cloneable {

    companion object {
        fun getSimpleCmsNameJsonArrayMap(list: List<SimpleCmsName>?): List<Map<String, Any?>> {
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
     * The JSON constructor sets this. It is unset only on instances made with `SimpleCmsName()`.
     */
    lateinit var uid: String

    /**
     * This is optional, unlike in `TaxonomyName`, where the same key is required.
     */
    var preferredName: String? = null

    lateinit var latinName: String

    var mainImageUrl: String? = null

    constructor(json: JSONObject) : this() {
        // The uid check runs before preferred_name is read. A record missing both uid and
        // latin_name therefore reports uid.
        if (!json.has("uid") || json.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model SimpleCmsName")
        }
        this.uid = json.getString("uid")
        this.preferredName = if (!json.has("preferred_name") || json.isNull("preferred_name")) null else json.getString("preferred_name")
        // This check comes after preferred_name has been read, so that optional value is already
        // assigned when a missing latin_name throws.
        if (!json.has("latin_name") || json.isNull("latin_name")) {
            throw ParameterCheckFailException("latin_name is missing in model SimpleCmsName")
        }
        this.latinName = json.getString("latin_name")
        this.mainImageUrl = if (!json.has("main_image_url") || json.isNull("main_image_url")) null else json.getString("main_image_url")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * For example, with uid "u1", latinName "L" and no optional values, keepNull false gives
     * {uid=u1, latin_name=L}. keepNull true adds preferred_name=null and main_image_url=null.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["uid"] = this.uid
        if (this.preferredName != null) {
            map["preferred_name"] = this.preferredName!!
        } else if (keepNull) {
            map["preferred_name"] = null
        }
        map["latin_name"] = this.latinName
        if (this.mainImageUrl != null) {
            map["main_image_url"] = this.mainImageUrl!!
        } else if (keepNull) {
            map["main_image_url"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is SimpleCmsName) {
            return false
        }
        // Equality therefore ignores how an instance was built and depends only on the four
        // values.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        // Follows the same map as `equals`, which keeps the hash consistent with it.
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = SimpleCmsName()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as SimpleCmsName
        super.cloneTo(clonedObj)
        // The guards skip unset required properties, so a partly filled instance can still be
        // cloned.
        if (this::uid.isInitialized) clonedValueHolder.uid = cloneField(this.uid)
        clonedValueHolder.preferredName = cloneField(this.preferredName)
        if (this::latinName.isInitialized) clonedValueHolder.latinName = cloneField(this.latinName)
        clonedValueHolder.mainImageUrl = cloneField(this.mainImageUrl)
    }
}
