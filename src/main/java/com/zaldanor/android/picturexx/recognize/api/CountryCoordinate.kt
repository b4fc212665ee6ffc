/*
 * Holds a country's code, name and latitude/longitude read from a JSON object, and turns it back
 * into a key-value map for the base model. The JSONObject constructor requires all four keys. It
 * throws ParameterCheckFailException on the first key that is absent or JSON-null, checking them
 * in the order code, latitude, longitude, name. Equality and hashing both use all four fields.
 * clone builds an empty instance and copies each field into it through cloneTo.
 */
package com.zaldanor.android.picturexx.recognize.api

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

class CountryCoordinate(private val unused: Int = 0) : APIModelBase<CountryCoordinate>(), Serializable, Cloneable {

    var code: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var name: String = ""

    /**
     * Each key is checked before its getter runs, so a missing key raises the model's own
     * exception rather than the JSONException that getString or getDouble would throw. For
     * example, {"code":"FR","latitude":null} fails at latitude and never reaches longitude.
     */
    @Throws(Exception::class)
    constructor(obj: JSONObject) : this() {
        if (!obj.has("code") || obj.isNull("code")) {
            throw ParameterCheckFailException("code is missing in model CountryCoordinate")
        }
        this.code = obj.getString("code")
        if (!obj.has("latitude") || obj.isNull("latitude")) {
            throw ParameterCheckFailException("latitude is missing in model CountryCoordinate")
        }
        this.latitude = obj.getDouble("latitude")
        if (!obj.has("longitude") || obj.isNull("longitude")) {
            throw ParameterCheckFailException("longitude is missing in model CountryCoordinate")
        }
        this.longitude = obj.getDouble("longitude")
        if (!obj.has("name") || obj.isNull("name")) {
            throw ParameterCheckFailException("name is missing in model CountryCoordinate")
        }
        this.name = obj.getString("name")
    }

    /**
     * keepNull changes nothing here, because none of the four fields can be null. The keys match
     * the JSON names the constructor reads, so the map has the same shape as the input.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val obj = HashMap<String, Any?>()
        obj["code"] = code
        obj["latitude"] = latitude
        obj["longitude"] = longitude
        obj["name"] = name
        return obj
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        val that: CountryCoordinate
        if (other == null || other !is CountryCoordinate) {
            return false
        } else {
            that = other
        }
        if (this.code != that.code) return false
        if (this.latitude != that.latitude) return false
        if (this.longitude != that.longitude) return false
        if (this.name != that.name) return false
        return true
    }

    override fun hashCode(): Int {
        // Starting from the class hash and folding in each field as result * 31 + hash uses the
        // same four fields that equals compares, so equal objects get equal hashes.
        var result = this.javaClass.hashCode()
        result = result * 31 + code.hashCode()
        result = result * 31 + latitude.hashCode()
        result = result * 31 + longitude.hashCode()
        result = result * 31 + name.hashCode()
        return result
    }

    override fun clone(): Any {
        val model = CountryCoordinate()
        cloneTo(model)
        return model
    }

    override fun cloneTo(model: Any?) {
        val m = model as CountryCoordinate
        super.cloneTo(m)
        m.code = cloneField(this.code)
        m.latitude = cloneField(this.latitude)
        m.longitude = cloneField(this.longitude)
        m.name = cloneField(this.name)
    }
}
