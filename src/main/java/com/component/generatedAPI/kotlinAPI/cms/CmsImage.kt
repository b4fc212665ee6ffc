package com.component.generatedAPI.kotlinAPI.cms

import com.component.generatedAPI.kotlinAPI.enums.CmsTagValueType
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class CmsImage(
    private val unused: Int = 0
) : APIModelBase<CmsImage>(), Serializable, Cloneable {

    companion object {
        /**
         * A null list gives an empty list, and each image is mapped without its null optional
         * fields.
         */
        fun getCmsImageJsonArrayMap(list: List<CmsImage>?): List<Map<String, Any?>> {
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
            // Keys are Kotlin property names; tags maps to its element class.
            types["imageCopyright"] = Copyright::class.java
            types["tags"] = CmsImageTag::class.java
            return types
        }
    }

    /**
     * Stays CmsTagValueImage when type is absent or null, and getJsonMap always writes its value,
     * so such an image serializes with the image type's int.
     */
    var type: CmsTagValueType = CmsTagValueType.CmsTagValueImage

    lateinit var imageUrl: String

    var imageCopyright: Copyright? = null

    var tags: MutableList<CmsImageTag>? = null

    var comment: String? = null

    constructor(json: JSONObject) : this() {
        if (!(!json.has("type") || json.isNull("type"))) {
            this.type = CmsTagValueType.fromValue(json.getInt("type"))
        }
        if (!json.has("image_url") || json.isNull("image_url")) {
            throw ParameterCheckFailException("image_url is missing in model CmsImage")
        }
        this.imageUrl = json.getString("image_url")
        this.imageCopyright = if (!json.has("image_copyright") || json.isNull("image_copyright")) null else Copyright(if (json.get("image_copyright") is JSONArray) JSONObject() else json.getJSONObject("image_copyright"))
        // Each tags element that is not a JSON object becomes an empty object, and CmsImageTag
        // then throws because tag_name is missing, so one bad element fails the whole image.
        this.tags = if (!json.has("tags") || json.isNull("tags")) null else readList(json.getJSONArray("tags")) { array, i -> CmsImageTag(array.optJSONObject(i) ?: JSONObject()) }
        this.comment = if (!json.has("comment") || json.isNull("comment")) null else json.getString("comment")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["type"] = this.type.value
        map["image_url"] = this.imageUrl
        if (this.imageCopyright != null) {
            map["image_copyright"] = this.imageCopyright!!.getJsonMap()
        } else if (keepNull) {
            map["image_copyright"] = null
        }
        if (this.tags != null) {
            map["tags"] = this.tags!!.map { it.getJsonMap() }
        } else if (keepNull) {
            map["tags"] = null
        }
        if (this.comment != null) {
            map["comment"] = this.comment
        } else if (keepNull) {
            map["comment"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CmsImage) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = CmsImage()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as CmsImage
        super.cloneTo(clonedObj)
        // type has a default value, so unlike imageUrl it is copied without an initialization
        // check.
        clonedValueHolder.type = cloneField(this.type)
        if (this::imageUrl.isInitialized) clonedValueHolder.imageUrl = cloneField(this.imageUrl)
        clonedValueHolder.imageCopyright = cloneField(this.imageCopyright)
        clonedValueHolder.tags = cloneField(this.tags)
        clonedValueHolder.comment = cloneField(this.comment)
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
