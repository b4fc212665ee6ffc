/*
 * Parses one stone entry from JSON with six required values. For latinName and commonNames, both
 * the camelCase key and the snake_case key are accepted. equals and hashCode cover all six
 * properties. getJsonMap returns an empty map, and cloneTo copies nothing, so clone yields an
 * instance whose lateinit properties are unset.
 */
package com.zaldanor.android.picturexx.search.apis

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * Unlike the other models this is a plain class with a mutable unused. unused is not read by
 * equals or hashCode.
 */
class StoneItem(private var unused: Int = 0) : APIModelBase<StoneItem>(), Serializable, Cloneable {

    lateinit var uid: String
    lateinit var title: String
    lateinit var summary: String
    lateinit var imageUrl: String
    lateinit var latinName: String
    lateinit var commonNames: MutableList<String>

    constructor(obj: JSONObject) : this() {
        // A required key that is absent or JSON null throws ParameterCheckFailException, and no
        // later key is read.
        if (obj.has("uid") && !obj.isNull("uid")) {
            this.uid = obj.getString("uid")
        } else {
            throw ParameterCheckFailException("uid is missing in model IndexModel")
        }

        if (obj.has("title") && !obj.isNull("title")) {
            this.title = obj.getString("title")
        } else {
            throw ParameterCheckFailException("title is missing in model IndexModel")
        }

        if (obj.has("summary") && !obj.isNull("summary")) {
            this.summary = obj.getString("summary")
        } else {
            throw ParameterCheckFailException("summary is missing in model IndexModel")
        }

        if (obj.has("image_url") && !obj.isNull("image_url")) {
            this.imageUrl = obj.getString("image_url")
        } else {
            throw ParameterCheckFailException("image_url is missing in model IndexModel")
        }

        // The camelCase key is tried first, so it wins when both are present. For example,
        // {"latinName":"A","latin_name":"B"} sets "A". A camelCase key that is present but null
        // falls through to the snake_case key.
        if (obj.has("latinName") && !obj.isNull("latinName")) {
            this.latinName = obj.getString("latinName")
        } else if (obj.has("latin_name") && !obj.isNull("latin_name")) {
            this.latinName = obj.getString("latin_name")
        } else {
            throw ParameterCheckFailException("latinName or latin_name is missing in model IndexModel")
        }

        // The same precedence as latinName applies here. An empty array gives an empty list,
        // because 0..-1 is an empty range.
        if (obj.has("commonNames") && !obj.isNull("commonNames")) {
            val jsonArray = obj.getJSONArray("commonNames")
            this.commonNames = ArrayList()
            for (i in 0..(jsonArray.length() - 1)) {
                commonNames.add(jsonArray.getString(i))
            }
        } else if (obj.has("common_names") && !obj.isNull("common_names")) {
            val jsonArray = obj.getJSONArray("common_names")
            this.commonNames = ArrayList()
            for (i in 0..(jsonArray.length() - 1)) {
                commonNames.add(jsonArray.getString(i))
            }
        } else {
            throw ParameterCheckFailException("commonNames or common_names is missing in model IndexModel")
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        return map
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    override fun equals(other: Any?): Boolean {
        // Compares the six parsed properties one at a time and returns false at the first
        // difference. Any non-StoneItem argument, including null, gives false.
        if (other != null && other is StoneItem) {
            if (this.uid != other.uid) {
                return false
            }
            if (this.latinName != other.latinName) {
                return false
            }
            if (this.commonNames != other.commonNames) {
                return false
            }
            if (this.title != other.title) {
                return false
            }
            if (this.imageUrl != other.imageUrl) {
                return false
            }
            if (this.summary != other.summary) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Mixes the same six properties that equals checks, as 31 * previous + property, starting
        // from the class hash. Instances that are equal therefore hash the same.
        var hashcode = javaClass.hashCode()
        hashcode = 31 * hashcode + uid.hashCode()
        hashcode = 31 * hashcode + latinName.hashCode()
        hashcode = 31 * hashcode + commonNames.hashCode()
        hashcode = 31 * hashcode + title.hashCode()
        hashcode = 31 * hashcode + imageUrl.hashCode()
        hashcode = 31 * hashcode + summary.hashCode()
        return hashcode
    }

    /**
     * Creates an instance through the no-arg constructor and passes it to cloneTo.
     */
    override fun clone(): Any {
        val theClone = StoneItem()
        this.cloneTo(theClone)
        return theClone
    }

    override fun cloneTo(theClone: Any) {}
}
