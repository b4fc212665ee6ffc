/*
 * Parses a stone record from a JSONObject, turns it back into a key-value map and copies it field
 * by field. The JSON constructor fills the lateinit fields, or throws ParameterCheckFailException
 * when uid or name is absent or JSON null. getJsonMap writes snake_case keys that the constructor
 * reads again. clone builds a blank instance with the no-argument constructor and relies on
 * cloneTo to fill every lateinit field before any other member reads it. equals and hashCode cover
 * the five parsed fields and leave out the constructor's unused value.
 */
package com.zaldanor.android.picturexx.recognize.api

import com.component.generatedAPI.kotlinAPI.cms.TaxonomyName
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class DistributionStoneItem(private var unused: Int = 0) :
    APIModelBase<DistributionStoneMapItem>(),
    Serializable, Cloneable {

    lateinit var uid: String
    lateinit var name: TaxonomyName
    var taxonomyParent: TaxonomyName? = null
    var formula: List<String>? = null
    lateinit var mainImage: String

    companion object {
        /**
         * Maps each item with getJsonMap(), so taxonomy_parent is dropped when it is null; a null
         * list gives an empty list rather than null.
         */
        fun getLocationStoneItemJsonArrayMap(array: List<DistributionStoneItem>?): List<Map<String, Any?>> {
            val targetList = ArrayList<Map<String, Any?>>()
            if (array != null) {
                for (item in array) {
                    targetList.add(item.getJsonMap())
                }
            }
            return targetList
        }
    }

    @Throws(Exception::class)
    constructor(obj: JSONObject) : this() {

        if (obj.has("uid") && !obj.isNull("uid")) {
            this.uid = obj.getString("uid")
        } else {
            throw ParameterCheckFailException("uid is missing in model MapStoneItem")
        }

        if (obj.has("name") && !obj.isNull("name")) {
            val value = obj.get("name")
            val targetObj: JSONObject
            // An empty array stands for an empty object
            if (value is JSONArray && value.length() == 0) {
                targetObj = JSONObject()
            } else {
                // Any other non-object value, such as a non-empty array or a string, makes this
                // cast throw ClassCastException.
                targetObj = value as JSONObject
            }
            this.name = TaxonomyName(targetObj)
        } else {
            throw ParameterCheckFailException("name is missing in model MapStoneItem")
        }

        // Optional: when the key is absent or JSON null, taxonomyParent stays null, and the same
        // empty-array rule as for name applies.
        if (obj.has("taxonomy_parent") && !obj.isNull("taxonomy_parent")) {
            val value = obj.get("taxonomy_parent")
            val targetObj: JSONObject
            if (value is JSONArray && value.length() == 0) {
                targetObj = JSONObject()
            } else {
                targetObj = value as JSONObject
            }
            this.taxonomyParent = TaxonomyName(targetObj)
        } else {
            this.taxonomyParent = null
        }

        // The key "Formula" is read first, then "formula" as written by getJsonMap.
        val formulaKey = if (obj.has("Formula") && !obj.isNull("Formula")) "Formula" else "formula"
        if (obj.has(formulaKey) && !obj.isNull(formulaKey)) {
            val formulaArray = obj.getJSONArray(formulaKey)
            val targetList = ArrayList<String>()
            // For an empty array length() - 1 is -1, so the range 0..-1 is empty; for three
            // entries it reads indices 0, 1 and 2.
            for (i in 0..(formulaArray.length() - 1)) {
                val innerValue = formulaArray.getString(i)
                targetList.add(innerValue)
            }
            this.formula = targetList
        } else {
            // A missing formula becomes an empty list, so a parsed item holds no null here, though
            // cloneTo still handles a null assigned later.
            this.formula = ArrayList<String>()
        }

        if (obj.has("main_image") && !obj.isNull("main_image")) {
            this.mainImage = obj.getString("main_image")
        } else {
            // main_image is optional and defaults to the empty string, unlike uid, which throws.
            this.mainImage = ""
        }
    }

    /**
     * uid, name and mainImage must be set first, or Kotlin throws
     * UninitializedPropertyAccessException. Example: with taxonomyParent null, keepNull false
     * leaves out the taxonomy_parent key, while keepNull true stores that key with a null value.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val targetmap = HashMap<String, Any?>()

        targetmap.put("uid", uid)

        targetmap.put(
            "name", name.getJsonMap()
        )

        if (taxonomyParent != null) {
            targetmap.put(
                "taxonomy_parent", taxonomyParent?.getJsonMap()
            )
        } else {
            if (keepNull) {
                targetmap.put(
                    "taxonomy_parent", null
                )
            }
        }

        // formula is written even when null, under the lowercase key that the constructor falls
        // back to.
        targetmap.put("formula", formula)

        targetmap.put("main_image", mainImage)

        return targetmap
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(keepNull = false)

    override fun hashCode(): Int {
        // Seeds with the class hash and folds in each field with factor 31, covering the same five
        // fields that equals compares, so equal items hash alike.
        var result = javaClass.hashCode()
        result = result * 31 + uid.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (taxonomyParent?.hashCode() ?: 0)
        result = result * 31 + mainImage.hashCode()
        result = result * 31 + (formula?.hashCode() ?: 0)

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is DistributionStoneItem) return false

        return this.uid == other.uid
                && this.name == other.name
                && this.taxonomyParent == other.taxonomyParent
                && this.formula == other.formula
                && this.mainImage == other.mainImage

    }

    public override fun clone(): Any {
        // The no-argument constructor leaves uid, name and mainImage unset; cloneTo must assign
        // them before the copy is used.
        val targetInstance = DistributionStoneItem()
        cloneTo(targetInstance)

        return targetInstance
    }

    override fun cloneTo(o: Any) {
        val targetInstance = o as DistributionStoneItem
        super.cloneTo(targetInstance)

        targetInstance.uid = cloneField(this.uid)

        targetInstance.name = cloneField(this.name) as TaxonomyName

        targetInstance.taxonomyParent =
            if (this.taxonomyParent != null) cloneField(this.taxonomyParent!!) as TaxonomyName else null

        // A fresh ArrayList is built, so the clone does not share the source's list object.
        if (this.formula == null) {
            targetInstance.formula = null
        } else {
            val listTarget = ArrayList<String>()
            for (itemO in this.formula!!) {
                listTarget.add(cloneField(itemO))
            }
            targetInstance.formula = listTarget
        }

        targetInstance.mainImage = cloneField(this.mainImage)
    }
}
