/*
 * Models a CMS entry with a required uid and a required name, the name being a TaxonomyName model.
 * The JSON constructor rejects a missing or null value for either key with
 * ParameterCheckFailException. getJsonMap writes both back, and equals, hashCode and clone build
 * on it as in the other CMS models here.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class CmsMain(
    private val unused: Int = 0
) : APIModelBase<CmsMain>(), Serializable, Cloneable {

    companion object {
        fun getCmsMainJsonArrayMap(list: List<CmsMain>?): List<Map<String, Any?>> {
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
            types["name"] = TaxonomyName::class.java
            return types
        }
    }

    lateinit var uid: String

    lateinit var name: TaxonomyName

    constructor(json: JSONObject) : this() {
        if (!json.has("uid") || json.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model CmsMain")
        }
        this.uid = json.getString("uid")
        if (!json.has("name") || json.isNull("name")) {
            throw ParameterCheckFailException("name is missing in model CmsMain")
        }
        // A name sent as a JSON array is handed to TaxonomyName as an empty object.
        this.name = TaxonomyName(if (json.get("name") is JSONArray) JSONObject() else json.getJSONObject("name"))
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull changes nothing here: both fields are non-null, so the map always has exactly the
     * keys uid and name. Both must be set, or reading them throws
     * UninitializedPropertyAccessException.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["uid"] = this.uid
        map["name"] = this.name.getJsonMap()
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CmsMain) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = CmsMain()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as CmsMain
        super.cloneTo(clonedObj)
        // The guards let an entry from the no-arg constructor be cloned with uid or name unset.
        if (this::uid.isInitialized) clonedValueHolder.uid = cloneField(this.uid)
        if (this::name.isInitialized) clonedValueHolder.name = cloneField(this.name)
    }
}
