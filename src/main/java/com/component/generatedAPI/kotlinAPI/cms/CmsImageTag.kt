/*
 * Models one tag on a CMS image: a required tag_name and an optional display_tag_name. The JSON
 * constructor throws ParameterCheckFailException when tag_name is absent or null. getJsonMap maps
 * both fields back to those keys, and equals and hashCode compare that map. clone copies both
 * fields into a fresh tag.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class CmsImageTag(
    private val unused: Int = 0
) : APIModelBase<CmsImageTag>(), Serializable, Cloneable {

    companion object {
        /**
         * A null list gives an empty list; tags without a display name are mapped without that
         * key.
         */
        fun getCmsImageTagJsonArrayMap(list: List<CmsImageTag>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * Empty: this model has no nested model fields.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            return types
        }
    }

    lateinit var tagName: String

    var displayTagName: String? = null

    constructor(json: JSONObject) : this() {
        if (!json.has("tag_name") || json.isNull("tag_name")) {
            throw ParameterCheckFailException("tag_name is missing in model CmsImageTag")
        }
        this.tagName = json.getString("tag_name")
        this.displayTagName = if (!json.has("display_tag_name") || json.isNull("display_tag_name")) null else json.getString("display_tag_name")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * tag_name is always written. With keepNull true a missing display name maps to null, so two
     * tags without one, and with the same name, are equal.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["tag_name"] = this.tagName
        if (this.displayTagName != null) {
            map["display_tag_name"] = this.displayTagName!!
        } else if (keepNull) {
            map["display_tag_name"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CmsImageTag) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = CmsImageTag()
        cloneTo(cloningObj)
        return cloningObj
    }

    /**
     * The isInitialized guard lets a tag from the no-arg constructor be cloned with tagName left
     * unset.
     */
    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as CmsImageTag
        super.cloneTo(clonedObj)
        if (this::tagName.isInitialized) clonedValueHolder.tagName = cloneField(this.tagName)
        clonedValueHolder.displayTagName = cloneField(this.displayTagName)
    }
}
