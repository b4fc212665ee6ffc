/*
 * Models a CMS name entry with its taxonomy, images, tags, child entries and static URLs. The JSON
 * constructor requires uid and name, reads each nested object into its own model class and each
 * array element by element. It throws ParameterCheckFailException, from here or from a nested
 * model, when a required key is missing. getJsonMap rebuilds the snake_case map with each nested
 * model's own map inside, and equals and hashCode compare that map. clone copies every field
 * through cloneField into a fresh instance.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class CmsName(
    private val unused: Int = 0
) : APIModelBase<CmsName>(), Serializable, Cloneable {

    companion object {
        fun getCmsNameJsonArrayMap(list: List<CmsName>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * Keys are Kotlin property names. List properties map to their element class, for example
         * tags to CmsTag and children to SimpleCmsName.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            types["name"] = TaxonomyName::class.java
            types["taxonomyParent"] = TaxonomyName::class.java
            types["taxonomies"] = TaxonomyName::class.java
            types["mainImage"] = CmsImage::class.java
            types["tags"] = CmsTag::class.java
            types["matchedSimilarImages"] = CmsImage::class.java
            types["children"] = SimpleCmsName::class.java
            types["cmsStaticUrl"] = CmsStaticUrl::class.java
            return types
        }
    }

    lateinit var uid: String

    lateinit var name: TaxonomyName

    var taxonomyParent: TaxonomyName? = null

    /**
     * taxonomies and matchedSimilarImages start as empty lists and never hold null. An absent or
     * null key in the JSON keeps the empty list.
     */
    var taxonomies: MutableList<TaxonomyName> = arrayListOf()

    var mainImage: CmsImage? = null

    var tags: MutableList<CmsTag>? = null

    var matchedSimilarImages: MutableList<CmsImage> = arrayListOf()

    var children: MutableList<SimpleCmsName>? = null

    var cmsStaticUrl: CmsStaticUrl? = null

    constructor(json: JSONObject) : this() {
        if (!json.has("uid") || json.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model CmsName")
        }
        this.uid = json.getString("uid")
        if (!json.has("name") || json.isNull("name")) {
            throw ParameterCheckFailException("name is missing in model CmsName")
        }
        this.name = TaxonomyName(if (json.get("name") is JSONArray) JSONObject() else json.getJSONObject("name"))
        this.taxonomyParent = if (!json.has("taxonomy_parent") || json.isNull("taxonomy_parent")) null else TaxonomyName(if (json.get("taxonomy_parent") is JSONArray) JSONObject() else json.getJSONObject("taxonomy_parent"))
        // The doubled negation reads as: the key is present and not null.
        if (!(!json.has("taxonomies") || json.isNull("taxonomies"))) {
            this.taxonomies = readList(json.getJSONArray("taxonomies")) { array, i -> TaxonomyName(array.optJSONObject(i) ?: JSONObject()) }
        }
        // A main_image sent as a JSON array becomes an empty object, which CmsImage rejects for
        // the missing image_url.
        this.mainImage = if (!json.has("main_image") || json.isNull("main_image")) null else CmsImage(if (json.get("main_image") is JSONArray) JSONObject() else json.getJSONObject("main_image"))
        this.tags = if (!json.has("tags") || json.isNull("tags")) null else readList(json.getJSONArray("tags")) { array, i -> CmsTag(array.optJSONObject(i) ?: JSONObject()) }
        if (!(!json.has("matched_similar_images") || json.isNull("matched_similar_images"))) {
            // A matched_similar_images element that is not an object becomes an empty object, and
            // CmsImage then throws. One such element therefore fails the whole entry.
            this.matchedSimilarImages = readList(json.getJSONArray("matched_similar_images")) { array, i -> CmsImage(array.optJSONObject(i) ?: JSONObject()) }
        }
        this.children = if (!json.has("children") || json.isNull("children")) null else readList(json.getJSONArray("children")) { array, i -> SimpleCmsName(array.optJSONObject(i) ?: JSONObject()) }
        this.cmsStaticUrl = if (!json.has("cms_static_url") || json.isNull("cms_static_url")) null else CmsStaticUrl(if (json.get("cms_static_url") is JSONArray) JSONObject() else json.getJSONObject("cms_static_url"))
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * The two non-null lists are written even when empty and whatever keepNull is, so JSON with
     * "taxonomies" null or missing comes back with "taxonomies" as an empty list. The other
     * optional fields follow keepNull: absent when false, null when true.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["uid"] = this.uid
        map["name"] = this.name.getJsonMap()
        if (this.taxonomyParent != null) {
            map["taxonomy_parent"] = this.taxonomyParent!!.getJsonMap()
        } else if (keepNull) {
            map["taxonomy_parent"] = null
        }
        map["taxonomies"] = this.taxonomies.map { it.getJsonMap() }
        if (this.mainImage != null) {
            map["main_image"] = this.mainImage!!.getJsonMap()
        } else if (keepNull) {
            map["main_image"] = null
        }
        if (this.tags != null) {
            map["tags"] = this.tags!!.map { it.getJsonMap() }
        } else if (keepNull) {
            map["tags"] = null
        }
        map["matched_similar_images"] = this.matchedSimilarImages.map { it.getJsonMap() }
        if (this.children != null) {
            map["children"] = this.children!!.map { it.getJsonMap() }
        } else if (keepNull) {
            map["children"] = null
        }
        if (this.cmsStaticUrl != null) {
            map["cms_static_url"] = this.cmsStaticUrl!!.getJsonMap()
        } else if (keepNull) {
            map["cms_static_url"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CmsName) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = CmsName()
        cloneTo(cloningObj)
        return cloningObj
    }

    /**
     * uid and name are guarded so an entry from the no-arg constructor can be cloned. The other
     * fields are always assigned, which replaces the copy's default empty lists with cloneField's
     * result.
     */
    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as CmsName
        super.cloneTo(clonedObj)
        if (this::uid.isInitialized) clonedValueHolder.uid = cloneField(this.uid)
        if (this::name.isInitialized) clonedValueHolder.name = cloneField(this.name)
        clonedValueHolder.taxonomyParent = cloneField(this.taxonomyParent)
        clonedValueHolder.taxonomies = cloneField(this.taxonomies)
        clonedValueHolder.mainImage = cloneField(this.mainImage)
        clonedValueHolder.tags = cloneField(this.tags)
        clonedValueHolder.matchedSimilarImages = cloneField(this.matchedSimilarImages)
        clonedValueHolder.children = cloneField(this.children)
        clonedValueHolder.cmsStaticUrl = cloneField(this.cmsStaticUrl)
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
