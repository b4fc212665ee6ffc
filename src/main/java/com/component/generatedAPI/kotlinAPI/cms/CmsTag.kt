/*
 * Models a CMS tag: a required tag_name, an optional list of string values and an optional
 * CmsTitle. The JSON constructor throws ParameterCheckFailException when tag_name is absent or
 * null. It reads tag_values element by element and reads cms_title into a CmsTitle. getJsonMap
 * maps the fields back to those keys and drives equals and hashCode, and clone copies each field
 * through cloneField.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class CmsTag(
    private val unused: Int = 0
) : APIModelBase<CmsTag>(), Serializable, Cloneable {

    companion object {
        fun getCmsTagJsonArrayMap(list: List<CmsTag>?): List<Map<String, Any?>> {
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

    lateinit var tagName: String

    var tagValues: MutableList<String>? = null

    var cmsTitle: CmsTitle? = null

    constructor(json: JSONObject) : this() {
        if (!json.has("tag_name") || json.isNull("tag_name")) {
            throw ParameterCheckFailException("tag_name is missing in model CmsTag")
        }
        this.tagName = json.getString("tag_name")
        // Each element is read with getString. A tag_values that is not a JSON array makes
        // getJSONArray throw JSONException.
        this.tagValues = if (!json.has("tag_values") || json.isNull("tag_values")) null else readList(json.getJSONArray("tag_values")) { array, i -> array.getString(i) }
        // A cms_title sent as a JSON array becomes an empty object, which CmsTitle accepts with
        // both of its fields null.
        this.cmsTitle = if (!json.has("cms_title") || json.isNull("cms_title")) null else CmsTitle(if (json.get("cms_title") is JSONArray) JSONObject() else json.getJSONObject("cms_title"))
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["tag_name"] = this.tagName
        if (this.tagValues != null) {
            map["tag_values"] = this.tagValues!!
        } else if (keepNull) {
            map["tag_values"] = null
        }
        if (this.cmsTitle != null) {
            // Unlike the other nested maps in these models, the title gets keepNull passed on.
            // With keepNull true an empty title therefore comes out with display_name and
            // light_mode_icon_url both mapped to null rather than as an empty map.
            map["cms_title"] = this.cmsTitle!!.getJsonMap(keepNull)
        } else if (keepNull) {
            map["cms_title"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CmsTag) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = CmsTag()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as CmsTag
        super.cloneTo(clonedObj)
        // The guard lets a tag from the no-arg constructor be cloned with tagName unset.
        if (this::tagName.isInitialized) clonedValueHolder.tagName = cloneField(this.tagName)
        clonedValueHolder.tagValues = cloneField(this.tagValues)
        clonedValueHolder.cmsTitle = cloneField(this.cmsTitle)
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
