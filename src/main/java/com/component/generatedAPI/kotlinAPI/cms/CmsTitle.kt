/*
 * Holds a display name and a light-mode icon URL for a CMS title, both optional. The JSON
 * constructor sets a field to null when its key is absent or null, so any JSON object, even an
 * empty one, is accepted. getJsonMap writes the fields back under display_name and
 * light_mode_icon_url. equals, hashCode and clone work from the same two fields.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class CmsTitle(
    private val unused: Int = 0
) : APIModelBase<CmsTitle>(), Serializable, Cloneable {

    companion object {
        fun getCmsTitleJsonArrayMap(list: List<CmsTitle>?): List<Map<String, Any?>> {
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

    var displayName: String? = null

    var lightModeIconUrl: String? = null

    constructor(json: JSONObject) : this() {
        this.displayName = if (!json.has("display_name") || json.isNull("display_name")) null else json.getString("display_name")
        this.lightModeIconUrl = if (!json.has("light_mode_icon_url") || json.isNull("light_mode_icon_url")) null else json.getString("light_mode_icon_url")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull false drops unset fields and true maps them to null. CmsTag passes its own keepNull
     * here, so equals on two tags compares their titles with null keys kept.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        if (this.displayName != null) {
            map["display_name"] = this.displayName!!
        } else if (keepNull) {
            map["display_name"] = null
        }
        if (this.lightModeIconUrl != null) {
            map["light_mode_icon_url"] = this.lightModeIconUrl!!
        } else if (keepNull) {
            map["light_mode_icon_url"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CmsTitle) {
            return false
        }
        // Two titles with both fields null are equal, whichever way they were built.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = CmsTitle()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as CmsTitle
        super.cloneTo(clonedObj)
        clonedValueHolder.displayName = cloneField(this.displayName)
        clonedValueHolder.lightModeIconUrl = cloneField(this.lightModeIconUrl)
    }
}
