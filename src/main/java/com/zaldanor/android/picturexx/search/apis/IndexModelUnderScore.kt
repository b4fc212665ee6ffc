/*
 * Turns one search index entry from JSON into typed properties and back. The JSONObject
 * constructor reads snake_case keys into camelCase properties and throws
 * ParameterCheckFailException at the first required key that is absent or null. getJsonMap writes
 * the same keys back out. equals and hashCode both cover all seven properties. clone builds an
 * empty instance with the no-arg constructor and fills it through cloneTo, and convert2IndexModel
 * copies the properties onto the generated IndexModel type.
 */
package com.zaldanor.android.picturexx.search.apis

import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The unused parameter gives the data class its primary-constructor property and a no-arg
 * constructor. clone and the JSON constructor both use that no-arg form. Because equals and
 * hashCode are overridden below, unused plays no part in either.
 */
data class IndexModelUnderScore(private val unused: Int = 0) : APIModelBase<IndexModelUnderScore>(), Serializable, Cloneable {

    /**
     * These lateinit properties are set only by the JSON constructor or by cloneTo. Reading one on
     * an instance built with the no-arg constructor, before either has run, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uid: String

    lateinit var latinName: String

    lateinit var commonNames: MutableList<String>

    lateinit var synonyms: MutableList<String>

    lateinit var mainImageUrl: String

    var rank: Int = 0
    /**
     * fields is the only optional member. It is null when the "fields" key is absent or JSON null.
     */
    var fields: Map<String, Any>? = null

    constructor(obj: JSONObject) : this() {
        // Each key needs both has() and !isNull(), so a missing key and an explicit JSON null are
        // rejected alike. The first failure aborts the constructor, and later keys are never read.
        if (obj.has("uid") && !obj.isNull("uid")) {
            this.uid = obj.getString("uid")
        } else {
            throw ParameterCheckFailException("uid is missing in model IndexModelUnderScore")
        }

        if (obj.has("latin_name") && !obj.isNull("latin_name")) {
            this.latinName = obj.getString("latin_name")
        } else {
            throw ParameterCheckFailException("latin_name is missing in model IndexModelUnderScore")
        }

        if (obj.has("common_names") && !obj.isNull("common_names")) {
            val jsonArray = obj.getJSONArray("common_names")
            this.commonNames = ArrayList()
            // For an empty array the range is 0..-1, which runs no iterations, so the property
            // becomes an empty list rather than failing.
            for (i in 0..(jsonArray.length() - 1)) {
                commonNames.add(jsonArray.getString(i))
            }
        } else {
            throw ParameterCheckFailException("common_names is missing in model IndexModelUnderScore")
        }

        if (obj.has("synonyms") && !obj.isNull("synonyms")) {
            val jsonArray = obj.getJSONArray("synonyms")
            this.synonyms = ArrayList()
            for (i in 0..(jsonArray.length() - 1)) {
                synonyms.add(jsonArray.getString(i))
            }
        } else {
            throw ParameterCheckFailException("synonyms is missing in model IndexModelUnderScore")
        }

        if (obj.has("main_image_url") && !obj.isNull("main_image_url")) {
            this.mainImageUrl = obj.getString("main_image_url")
        } else {
            throw ParameterCheckFailException("main_image_url is missing in model IndexModelUnderScore")
        }

        if (obj.has("rank") && !obj.isNull("rank")) {
            this.rank = obj.getInt("rank")
        } else {
            throw ParameterCheckFailException("rank is missing in model IndexModelUnderScore")
        }

        var fieldsObj: Any? = null
        // Only a JSON object, or an empty JSON array, which is replaced by a fresh JSONObject,
        // reaches jsonObjectToMap here. For example, "fields": [] yields an empty map, not null.
        if (obj.has("fields") && !obj.isNull("fields")) {
            fieldsObj = obj.get("fields")
            // An empty JSON array is accepted as an empty object
            if(fieldsObj is JSONArray) {
                if((fieldsObj as JSONArray).length() == 0) {
                    fieldsObj = JSONObject()
                }
            }
            this.fields = jsonObjectToMap(fieldsObj as JSONObject)
        } else {
            this.fields = null
        }
    }

    /**
     * Keys match the ones the constructor reads, so the output can be parsed again. The flag only
     * affects a null fields value. With keepNull true the map holds "fields" -> null; with false
     * the key is left out entirely.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map.put("uid", uid)
        map.put("latin_name", latinName)
        map.put("common_names", commonNames)
        map.put("synonyms", synonyms)
        map.put("main_image_url", mainImageUrl)
        map.put("rank", rank)

        if(fields != null) {
            map.put("fields", fields!!)
        } else if(keepNull) {
            map.put("fields", null)
        }
        return map
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Compares every property in turn and returns false at the first mismatch. Lists and the map
     * use their own content equality, and two null fields values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is IndexModelUnderScore) {
            if(this.uid != other.uid) {
                return false
            }
            if(this.latinName != other.latinName) {
                return false
            }
            if(this.commonNames != other.commonNames) {
                return false
            }
            if(this.synonyms != other.synonyms) {
                return false
            }
            if(this.mainImageUrl != other.mainImageUrl) {
                return false
            }
            if(this.rank != other.rank) {
                return false
            }
            if(this.fields != other.fields) {
                return false
            }

            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Starts from the class hash and folds in each property as 31 * previous + property. Equal
        // objects therefore hash alike. For example, after latinName, rank adds rank.hashCode(),
        // which is the Int itself.
        var hashcode = javaClass.hashCode()
        hashcode = 31 * hashcode + uid.hashCode()
        hashcode = 31 * hashcode + latinName.hashCode()
        hashcode = 31 * hashcode + commonNames.hashCode()
        hashcode = 31 * hashcode + synonyms.hashCode()
        hashcode = 31 * hashcode + mainImageUrl.hashCode()
        hashcode = 31 * hashcode + rank.hashCode()
        // A null fields value contributes 0, matching equals, which treats two nulls as equal.
        hashcode = 31 * hashcode + (fields?.hashCode() ?: 0)
        return hashcode
    }

    override fun clone(): Any {
        val theClone = IndexModelUnderScore()
        this.cloneTo(theClone)
        return theClone
    }

    /**
     * Runs the base cloneTo first, then assigns each property. The two lists are rebuilt as fresh
     * ArrayLists with every element passed through cloneField, so later adds or removes on the
     * clone's lists do not reach this object's lists.
     */
    override fun cloneTo(theClone: Any) {
        val theCloneCasted = theClone as IndexModelUnderScore
        super.cloneTo(theCloneCasted)
        theCloneCasted.uid = cloneField(this.uid)
        theCloneCasted.latinName = cloneField(this.latinName)
        theCloneCasted.commonNames = ArrayList()
        for (item in commonNames) {
            theCloneCasted.commonNames.add(cloneField(item))
        }
        theCloneCasted.synonyms = ArrayList()
        for (item in synonyms) {
            theCloneCasted.synonyms.add(cloneField(item))
        }
        theCloneCasted.mainImageUrl = cloneField(this.mainImageUrl)
        theCloneCasted.rank = cloneField(this.rank)
        theCloneCasted.fields = if(this.fields != null) cloneField(this.fields!!) else null
    }


    /**
     * Assigns this object's lists and map to the IndexModel directly, without the per-element
     * cloneField pass that cloneTo uses.
     */
    fun convert2IndexModel(): IndexModel {
        var model = IndexModel()
        model.uid = this.uid
        model.latinName = this.latinName
        model.commonNames = this.commonNames
        model.synonyms = this.synonyms
        model.mainImageUrl = this.mainImageUrl
        model.rank = this.rank
        model.fields = this.fields
        return model
    }
}
