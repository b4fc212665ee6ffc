/*
 * Parses a tagName and a displayTagName from a JSON object and turns them back into a string-keyed
 * map. The JSON constructor sets both properties or throws. The no-argument constructor leaves
 * them unset for cloneTo to fill. Equality, hashing and the map output read only these two
 * properties.
 */
package com.fensatix.generatedAPI.kotlinAPI.fensatix

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class SupportCompletionModel(private val unused: Int = 0) : APIModelBase<SupportCompletionModel>(), Serializable, Cloneable {

    lateinit var uid: String
    lateinit var name: String

    /**
     * Both keys must be present and non-null, and uid is checked first. The first missing or null
     * key raises ParameterCheckFailException.
     */
    @Throws(Exception::class)
    constructor(obj: JSONObject) : this() {
        if (obj.has("uid") && !obj.isNull("uid")) {
            this.uid = obj.getString("uid")
        } else {
            throw ParameterCheckFailException("uid is missing in model SupportCompletionModel")
        }
        if (obj.has("name") && !obj.isNull("name")) {
            this.name = obj.getString("name")
        } else {
            throw ParameterCheckFailException("name is missing in model SupportCompletionModel")
        }
    }

    companion object {

        /**
         * A null list gives a new empty list, never null; otherwise there is one map per element,
         * in list order.
         */
        fun getSupportCompletionModelJsonArrayMap(array: List<SupportCompletionModel>?): List<Map<String, Any>> {
            val result = ArrayList<Map<String, Any>>()
            if (array != null) {
                return array.map { it.getJsonMap() }
            }
            return result
        }

        fun getComponentTypes(): Map<String, Class<*>> {
            return HashMap()
        }

    }

    /**
     * Reading an unset property, as on an instance from the no-argument constructor, throws
     * UninitializedPropertyAccessException.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any> {
        val result = hashMapOf<String, Any>()

        result["uid"] = this.uid

        result["name"] = this.name

        return result
    }

    override fun getJsonMap(): Map<String, Any> {
        return getJsonMap(false)
    }

    override fun equals(other: Any?): Boolean {
        if (other is SupportCompletionModel) {

            if (this.uid != other.uid) {
                return false
            }

            if (this.name != other.name) {
                return false
            }

            return true
        }

        return false
    }

    /**
     * The result is classHash*961 + uid.hashCode()*31 + name.hashCode(), with Int overflow
     * wrapping, so it matches equals.
     */
    override fun hashCode(): Int {
        var result = this.javaClass.hashCode()

        result = result * 31 + this.uid.hashCode()

        result = result * 31 + this.name.hashCode()

        return result
    }

    override fun clone(): Any {
        val copy = SupportCompletionModel()
        this.cloneTo(copy)
        return copy
    }

    override fun cloneTo(o: Any?) {
        val copy = o as SupportCompletionModel
        super.cloneTo(copy)

        copy.uid = cloneField(this.uid)

        copy.name = cloneField(this.name)

    }


}
