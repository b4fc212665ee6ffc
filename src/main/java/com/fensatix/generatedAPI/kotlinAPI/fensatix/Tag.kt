/*
 * Parses a tagName and a displayTagName from a JSON object and rebuilds a string-keyed map from
 * them. The JSON constructor fills both properties or throws. The no-argument constructor, used by
 * clone, leaves them unset until cloneTo assigns them. Equality, hashing and the map output depend
 * only on these two names.
 */
package com.fensatix.generatedAPI.kotlinAPI.fensatix

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class Tag(private val unused: Int = 0) : APIModelBase<Tag>(), Serializable, Cloneable {

    lateinit var tagName: String
    lateinit var displayTagName: String

    /**
     * tagName is validated before displayTagName. A key that is absent or JSON null stops
     * construction with ParameterCheckFailException.
     */
    @Throws(Exception::class)
    constructor(obj: JSONObject) : this() {
        if (obj.has("tagName") && !obj.isNull("tagName")) {
            this.tagName = obj.getString("tagName")
        } else {
            throw ParameterCheckFailException("tagName is missing in model Tag")
        }
        if (obj.has("displayTagName") && !obj.isNull("displayTagName")) {
            this.displayTagName = obj.getString("displayTagName")
        } else {
            throw ParameterCheckFailException("displayTagName is missing in model Tag")
        }
    }

    companion object {

        /**
         * A null argument returns an empty list; otherwise each Tag becomes its map, keeping the
         * input order.
         */
        fun getTagJsonArrayMap(array: List<Tag>?): List<Map<String, Any>> {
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
     * Both entries are always written, and an unset property throws when it is read here.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any> {
        val result = hashMapOf<String, Any>()

        result["tagName"] = this.tagName

        result["displayTagName"] = this.displayTagName

        return result
    }

    override fun getJsonMap(): Map<String, Any> {
        return getJsonMap(false)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Tag) {

            if (this.tagName != other.tagName) {
                return false
            }

            if (this.displayTagName != other.displayTagName) {
                return false
            }

            return true
        }

        return false
    }

    /**
     * For example, the class hash h gives h*31*31 + tagName.hashCode()*31 +
     * displayTagName.hashCode(), so equal tags hash alike.
     */
    override fun hashCode(): Int {
        var result = this.javaClass.hashCode()

        result = result * 31 + this.tagName.hashCode()

        result = result * 31 + this.displayTagName.hashCode()

        return result
    }

    /**
     * The copy begins without initialized properties; cloneTo must assign both before the copy is
     * used.
     */
    override fun clone(): Any {
        val copy = Tag()
        this.cloneTo(copy)
        return copy
    }

    override fun cloneTo(o: Any?) {
        val copy = o as Tag
        super.cloneTo(copy)

        copy.tagName = cloneField(this.tagName)

        copy.displayTagName = cloneField(this.displayTagName)

    }


}
