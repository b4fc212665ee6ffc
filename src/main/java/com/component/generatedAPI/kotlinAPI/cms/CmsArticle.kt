/*
 * Models a CMS article read from a JSON object. The JSON constructor requires uid, short_title and
 * url, throwing ParameterCheckFailException when any of them is absent or null, and reads the
 * optional titles, summary and cover_image. getJsonMap turns the fields back into a map under the
 * snake_case JSON keys. equals and hashCode compare that map, so two articles are equal when their
 * field values are. clone builds an empty article and copies each field through cloneField, and
 * the cover image is itself a CmsImage model.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * toString and copy, generated from the primary constructor, see only this placeholder. copy()
 * therefore yields an article with its other fields at their defaults, while clone() carries them
 * over.
 */
data class CmsArticle(
    private val unused: Int = 0
) : APIModelBase<CmsArticle>(), Serializable, Cloneable {

    companion object {
        /**
         * A null list gives an empty list. Each article is mapped with getJsonMap(), so its null
         * optional fields are left out.
         */
        fun getCmsArticleJsonArrayMap(list: List<CmsArticle>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * Keys are Kotlin property names, not JSON keys; coverImage is the one nested model field.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            types["coverImage"] = CmsImage::class.java
            return types
        }
    }

    /**
     * uid, shortTitle and url are lateinit. On an article from the no-arg constructor they are
     * unset, and getJsonMap, equals and hashCode then throw UninitializedPropertyAccessException.
     */
    lateinit var uid: String

    var titles: List<String>? = null

    lateinit var shortTitle: String

    var summary: String? = null

    lateinit var url: String

    var coverImage: CmsImage? = null

    constructor(json: JSONObject) : this() {
        if (!json.has("uid") || json.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model CmsArticle")
        }
        this.uid = json.getString("uid")
        this.titles = if (!json.has("titles") || json.isNull("titles")) null else readList(json.getJSONArray("titles")) { array, i -> array.getString(i) }
        if (!json.has("short_title") || json.isNull("short_title")) {
            throw ParameterCheckFailException("short_title is missing in model CmsArticle")
        }
        this.shortTitle = json.getString("short_title")
        this.summary = if (!json.has("summary") || json.isNull("summary")) null else json.getString("summary")
        if (!json.has("url") || json.isNull("url")) {
            throw ParameterCheckFailException("url is missing in model CmsArticle")
        }
        this.url = json.getString("url")
        // A cover_image sent as a JSON array is read as an empty object, which CmsImage then
        // rejects because image_url is missing.
        this.coverImage = if (!json.has("cover_image") || json.isNull("cover_image")) null else CmsImage(if (json.get("cover_image") is JSONArray) JSONObject() else json.getJSONObject("cover_image"))
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * With keepNull false an unset optional field gets no key; with true it maps to null, so
     * summary = null gives no summary key or "summary" mapped to null. The cover image is always
     * mapped with its own default, so its null fields are dropped either way.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["uid"] = this.uid
        if (this.titles != null) {
            map["titles"] = this.titles!!
        } else if (keepNull) {
            map["titles"] = null
        }
        map["short_title"] = this.shortTitle
        if (this.summary != null) {
            map["summary"] = this.summary!!
        } else if (keepNull) {
            map["summary"] = null
        }
        map["url"] = this.url
        if (this.coverImage != null) {
            map["cover_image"] = this.coverImage!!.getJsonMap()
        } else if (keepNull) {
            map["cover_image"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CmsArticle) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = CmsArticle()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as CmsArticle
        super.cloneTo(clonedObj)
        // The isInitialized guards let an article from the no-arg constructor be cloned without
        // throwing.
        if (this::uid.isInitialized) clonedValueHolder.uid = cloneField(this.uid)
        clonedValueHolder.titles = cloneField(this.titles)
        if (this::shortTitle.isInitialized) clonedValueHolder.shortTitle = cloneField(this.shortTitle)
        clonedValueHolder.summary = cloneField(this.summary)
        if (this::url.isInitialized) clonedValueHolder.url = cloneField(this.url)
        clonedValueHolder.coverImage = cloneField(this.coverImage)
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
