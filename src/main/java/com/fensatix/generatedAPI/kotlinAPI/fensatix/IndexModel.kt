/*
 * Holds one search index entry parsed from JSON, with a required uid, Latin name, main image URL
 * and rank, two optional name lists and a free-form fields map. The JSON constructor checks and
 * fills the properties, and getJsonMap turns them back into a plain map. equals and hashCode
 * compare that map instead of the constructor value. clone builds an empty instance and copies
 * each property through cloneTo.
 */
package com.fensatix.generatedAPI.kotlinAPI.fensatix

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class IndexModel(
    private val unused: Int = 0
) : APIModelBase<IndexModel>(), Serializable, Cloneable {

    companion object {
        /**
         * A null list gives an empty list; each model is written with getJsonMap(), so an entry
         * whose fields is null has no fields key.
         */
        fun getIndexModelJsonArrayMap(list: List<IndexModel>?): List<Map<String, Any?>> {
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

    lateinit var uid: String

    lateinit var latinName: String

    /**
     * commonNames and synonyms stay empty lists when their JSON keys are absent or null.
     */
    var commonNames: List<String> = arrayListOf()

    var synonyms: List<String> = arrayListOf()

    lateinit var mainImageUrl: String

    var rank: Int = 0

    /**
     * Null when the key is absent or null. The values are the raw org.json objects, so nested
     * objects and arrays stay JSONObject and JSONArray.
     */
    var fields: Map<String, Any>? = null

    constructor(json: JSONObject) : this() {
        // Required keys are checked in source order, so JSON that lacks both uid and rank reports
        // uid.
        if (!json.has("uid") || json.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model IndexModel")
        }
        this.uid = json.getString("uid")
        if (!json.has("latin_name") || json.isNull("latin_name")) {
            throw ParameterCheckFailException("latin_name is missing in model IndexModel")
        }
        this.latinName = json.getString("latin_name")
        if (!(!json.has("common_names") || json.isNull("common_names"))) {
            this.commonNames = readList(json.getJSONArray("common_names")) { array, i -> array.getString(i) }
        }
        if (!(!json.has("synonyms") || json.isNull("synonyms"))) {
            this.synonyms = readList(json.getJSONArray("synonyms")) { array, i -> array.getString(i) }
        }
        if (!json.has("main_image_url") || json.isNull("main_image_url")) {
            throw ParameterCheckFailException("main_image_url is missing in model IndexModel")
        }
        this.mainImageUrl = json.getString("main_image_url")
        if (!json.has("rank") || json.isNull("rank")) {
            throw ParameterCheckFailException("rank is missing in model IndexModel")
        }
        this.rank = json.getInt("rank")
        // A fields value that is a JSON array is read as an empty object, so {"fields": []} gives
        // an empty map rather than null.
        this.fields = if (!json.has("fields") || json.isNull("fields")) null else (if (json.get("fields") is JSONArray) JSONObject() else json.getJSONObject("fields")).let { o -> o.keys().asSequence().associateWith { o.get(it) } }
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull only decides how a null fields is written: it is left out when keepNull is false
     * and stored as a null entry when it is true.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["uid"] = this.uid
        map["latin_name"] = this.latinName
        map["common_names"] = this.commonNames
        map["synonyms"] = this.synonyms
        map["main_image_url"] = this.mainImageUrl
        map["rank"] = this.rank
        if (this.fields != null) {
            map["fields"] = this.fields!!
        } else if (keepNull) {
            map["fields"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is IndexModel) {
            return false
        }
        // Compares getJsonMap(true), so a null fields differs from an empty map. Reading an unset
        // lateinit property throws, so uid, latinName and mainImageUrl must be set on both models.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        // Built from the same map as equals, so equal models get the same hash.
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = IndexModel()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as IndexModel
        super.cloneTo(clonedObj)
        // The isInitialized checks let a partly filled instance, such as one made by the
        // no-argument constructor, be cloned without throwing.
        if (this::uid.isInitialized) clonedValueHolder.uid = cloneField(this.uid)
        if (this::latinName.isInitialized) clonedValueHolder.latinName = cloneField(this.latinName)
        clonedValueHolder.commonNames = cloneField(this.commonNames)
        clonedValueHolder.synonyms = cloneField(this.synonyms)
        if (this::mainImageUrl.isInitialized) clonedValueHolder.mainImageUrl = cloneField(this.mainImageUrl)
        clonedValueHolder.rank = cloneField(this.rank)
        clonedValueHolder.fields = cloneField(this.fields)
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
