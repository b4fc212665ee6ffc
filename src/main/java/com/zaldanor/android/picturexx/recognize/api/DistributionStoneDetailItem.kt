/*
 * Parses one stone location record from JSON: its ids, coordinates, optional address text,
 * meteorite flag and two lists of DistributionStoneItem entries, one for minerals and one for
 * rocks. id, uid, latitude and longitude are required and raise ParameterCheckFailException when
 * absent or JSON-null. The address fields default to empty strings, the flag to false and both
 * lists to empty lists. getJsonMap writes the same snake_case keys back, handing each list to
 * DistributionStoneItem.getLocationStoneItemJsonArrayMap. equals and hashCode cover all nine
 * fields, and clone copies each field into a fresh instance, rebuilding both lists element by
 * element through cloneField.
 */
package com.zaldanor.android.picturexx.recognize.api

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class DistributionStoneDetailItem(private val unused: Int = 0) : APIModelBase<DistributionStoneMapItem>(),
    Serializable, Cloneable {

    var id: Long = 0
    /**
     * The JSON constructor sets every lateinit field. An instance made with the no-argument
     * constructor has none of them set until cloneTo or the caller assigns them, so reading uid,
     * the addresses or the lists before that throws UninitializedPropertyAccessException.
     */
    lateinit var uid: String
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    lateinit var addressName: String
    lateinit var addressFull: String
    var isMeteorite: Boolean = false
    lateinit var mineral: MutableList<DistributionStoneItem>
    lateinit var rock: MutableList<DistributionStoneItem>

    /**
     * Required keys are checked before they are read, so a missing one raises the model's own
     * exception. Optional keys fall back to defaults, so
     * {"id":1,"uid":"a","latitude":0,"longitude":0} yields empty addresses, isMeteorite false and
     * two empty lists.
     */
    @Throws(Exception::class)
    constructor(obj: JSONObject) : this() {
        if (!obj.has("id") || obj.isNull("id")) {
            throw ParameterCheckFailException("id is missing in model LocationStoneItem")
        }
        this.id = obj.getLong("id")
        if (!obj.has("uid") || obj.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model LocationStoneItem")
        }
        this.uid = obj.getString("uid")
        if (!obj.has("latitude") || obj.isNull("latitude")) {
            throw ParameterCheckFailException("latitude is missing in model LocationStoneItem")
        }
        this.latitude = obj.getDouble("latitude")
        if (!obj.has("longitude") || obj.isNull("longitude")) {
            throw ParameterCheckFailException("longitude is missing in model LocationStoneItem")
        }
        this.longitude = obj.getDouble("longitude")
        if (obj.has("address_name") && !obj.isNull("address_name")) {
            this.addressName = obj.getString("address_name")
        } else {
            this.addressName = ""
        }
        if (obj.has("address_full") && !obj.isNull("address_full")) {
            this.addressFull = obj.getString("address_full")
        } else {
            this.addressFull = ""
        }
        if (obj.has("is_meteorite") && !obj.isNull("is_meteorite")) {
            this.isMeteorite = obj.getBoolean("is_meteorite")
        } else {
            this.isMeteorite = false
        }
        if (obj.has("mineral") && !obj.isNull("mineral")) {
            val jsons = obj.getJSONArray("mineral")
            this.mineral = mutableListOf()
            // Each element must be a JSONObject, and any other value fails the cast with
            // ClassCastException. The one exception is an element that is an empty array, which
            // becomes an empty object and is then parsed by DistributionStoneItem.
            for (_i in 0 until jsons.length()) {
                var _json: Any? = jsons[_i]
                // an empty array is read as an empty object
                if (_json is JSONArray && _json.length() == 0) {
                    _json = JSONObject()
                }
                _json as JSONObject
                val stoneItem = DistributionStoneItem(_json)
                this.mineral.add(stoneItem)
            }

        } else {
            this.mineral = mutableListOf()
        }
        if (obj.has("rock") && !obj.isNull("rock")) {
            // getJSONArray throws JSONException if rock is present but not an array, so the
            // defaulting to an empty list only covers keys that are absent or null.
            val jsons = obj.getJSONArray("rock")
            this.rock = mutableListOf()
            for (_i in 0 until jsons.length()) {
                var _json: Any? = jsons[_i]
                if (_json is JSONArray && _json.length() == 0) {
                    _json = JSONObject()
                }
                _json as JSONObject
                val stoneItem = DistributionStoneItem(_json)
                this.rock.add(stoneItem)
            }

        } else {
            this.rock = mutableListOf()
        }
    }

    /**
     * The scalar fields are always written, and the list keys are filled from
     * getLocationStoneItemJsonArrayMap. keepNull matters only on the null branch, where it writes
     * an explicit null for that key.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val obj = HashMap<String, Any?>()
        obj["id"] = id
        obj["uid"] = uid
        obj["latitude"] = latitude
        obj["longitude"] = longitude
        obj["address_name"] = addressName
        obj["address_full"] = addressFull
        obj["is_meteorite"] = isMeteorite
        if (mineral != null) {
            obj["mineral"] = DistributionStoneItem.getLocationStoneItemJsonArrayMap(mineral)
        } else if (keepNull) {
            obj["mineral"] = null
        }
        if (rock != null) {
            obj["rock"] = DistributionStoneItem.getLocationStoneItemJsonArrayMap(rock)
        } else if (keepNull) {
            obj["rock"] = null
        }
        return obj
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        val that: DistributionStoneDetailItem
        if (other == null || other !is DistributionStoneDetailItem) {
            return false
        } else {
            that = other
        }
        if (this.id != that.id) return false
        if (this.uid != that.uid) return false
        if (this.latitude != that.latitude) return false
        if (this.longitude != that.longitude) return false
        if (this.addressName != that.addressName) return false
        if (this.addressFull != that.addressFull) return false
        if (this.isMeteorite != that.isMeteorite) return false
        // List equality is element-wise and order-sensitive, so the same items in a different
        // order make two details unequal.
        if (this.mineral != that.mineral) return false
        if (this.rock != that.rock) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.javaClass.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + uid.hashCode()
        result = result * 31 + latitude.hashCode()
        result = result * 31 + longitude.hashCode()
        result = result * 31 + addressName.hashCode()
        result = result * 31 + addressFull.hashCode()
        result = result * 31 + isMeteorite.hashCode()
        result = result * 31 + mineral.hashCode()
        result = result * 31 + rock.hashCode()
        return result
    }

    override fun clone(): Any {
        // The new instance starts with its lateinit fields unset, and cloneTo must assign every
        // one of them before the clone can be used.
        val model = DistributionStoneDetailItem()
        cloneTo(model)
        return model
    }

    override fun cloneTo(model: Any?) {
        val m = model as DistributionStoneDetailItem
        super.cloneTo(m)
        m.id = cloneField(this.id)
        m.uid = cloneField(this.uid)
        m.latitude = cloneField(this.latitude)
        m.longitude = cloneField(this.longitude)
        m.addressName = cloneField(this.addressName)
        m.addressFull = cloneField(this.addressFull)
        m.isMeteorite = cloneField(this.isMeteorite)
        if (mineral == null) {
            m.mineral = mutableListOf()
        } else {
            // A new list is built instead of sharing the source one, so adding or removing items
            // on the clone leaves the original list unchanged.
            m.mineral = mutableListOf()
            for (mineral in mineral) {
                m.mineral.add(cloneField(mineral))
            }
        }
        if (rock == null) {
            m.rock = mutableListOf()
        } else {
            m.rock = mutableListOf()
            for (rock in rock) {
                m.rock.add(cloneField(rock))
            }
        }
    }
}
