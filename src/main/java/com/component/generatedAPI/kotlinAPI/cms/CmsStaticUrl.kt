/*
 * Holds a pair of optional URLs under light_url and dark_url. Neither key is required, so the JSON
 * constructor never throws ParameterCheckFailException, and an empty JSON object gives both fields
 * null. getJsonMap writes back only the set URLs unless keepNull asks for null entries. equals,
 * hashCode and clone work from the same two fields.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class CmsStaticUrl(
    private val unused: Int = 0
) : APIModelBase<CmsStaticUrl>(), Serializable, Cloneable {

    companion object {
        /**
         * A null list gives an empty list, and each entry keeps only the URLs that are set.
         */
        fun getCmsStaticUrlJsonArrayMap(list: List<CmsStaticUrl>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * Empty: both fields are plain strings.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            return types
        }
    }

    var lightUrl: String? = null

    var darkUrl: String? = null

    constructor(json: JSONObject) : this() {
        this.lightUrl = if (!json.has("light_url") || json.isNull("light_url")) null else json.getString("light_url")
        this.darkUrl = if (!json.has("dark_url") || json.isNull("dark_url")) null else json.getString("dark_url")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * For example, with lightUrl set and darkUrl null this yields one key when keepNull is false.
     * When keepNull is true it yields two, with dark_url mapped to null.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        if (this.lightUrl != null) {
            map["light_url"] = this.lightUrl!!
        } else if (keepNull) {
            map["light_url"] = null
        }
        if (this.darkUrl != null) {
            map["dark_url"] = this.darkUrl!!
        } else if (keepNull) {
            map["dark_url"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CmsStaticUrl) {
            return false
        }
        // An instance with both URLs null therefore equals one read from an empty JSON object.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = CmsStaticUrl()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as CmsStaticUrl
        super.cloneTo(clonedObj)
        clonedValueHolder.lightUrl = cloneField(this.lightUrl)
        clonedValueHolder.darkUrl = cloneField(this.darkUrl)
    }
}
