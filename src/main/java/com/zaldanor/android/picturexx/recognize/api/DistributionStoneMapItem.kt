/*
 * Parses a map location entry from a JSONObject, flattens it back into a map under the same
 * snake_case keys and copies it field by field. The constructor requires id, uid, latitude and
 * longitude, and throws ParameterCheckFailException when any of them is absent or JSON null. The
 * address, count and meteorite fields fall back to the empty string, zero or false. clone fills a
 * blank instance through cloneTo, which must set uid and both address fields before anything reads
 * them. equals and hashCode cover all nine parsed fields.
 */
package com.zaldanor.android.picturexx.recognize.api

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class DistributionStoneMapItem(private var unused: Int = 0) :
    APIModelBase<DistributionStoneMapItem>(),
    Serializable, Cloneable {

    var id: Long = 0
    lateinit var uid: String
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Reading addressName or addressFull on an instance from the no-argument constructor throws
     * until the JSON constructor or cloneTo sets it.
     */
    lateinit var addressName: String
    lateinit var addressFull: String
    var mineralCount: Int = 0
    var rockCount: Int = 0
    var isMeteorite: Boolean = false

    @Throws(Exception::class)
    constructor(obj: JSONObject) : this() {

        // The checks run in declaration order, so input that lacks both id and uid reports only
        // id.
        if (obj.has("id") && !obj.isNull("id")) {
            this.id = obj.getLong("id")
        } else {
            throw ParameterCheckFailException("id is missing in model LocationStoneItem")
        }

        if (obj.has("uid") && !obj.isNull("uid")) {
            this.uid = obj.getString("uid")
        } else {
            throw ParameterCheckFailException("uid is missing in model LocationStoneItem")
        }

        // Only absence or JSON null is rejected, so an entry at 0.0, 0.0 is accepted.
        if (obj.has("latitude") && !obj.isNull("latitude")) {
            this.latitude = obj.getDouble("latitude")
        } else {
            throw ParameterCheckFailException("latitude is missing in model LocationStoneItem")
        }

        if (obj.has("longitude") && !obj.isNull("longitude")) {
            this.longitude = obj.getDouble("longitude")
        } else {
            throw ParameterCheckFailException("longitude is missing in model LocationStoneItem")
        }

        // From here on every key is optional: a missing or null address becomes the empty string,
        // the counts become 0 and is_meteorite becomes false.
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

        if (obj.has("mineral_count") && !obj.isNull("mineral_count")) {
            this.mineralCount = obj.getInt("mineral_count")
        } else {
            this.mineralCount = 0
        }

        if (obj.has("rock_count") && !obj.isNull("rock_count")) {
            this.rockCount = obj.getInt("rock_count")
        } else {
            this.rockCount = 0
        }

        if (obj.has("is_meteorite") && !obj.isNull("is_meteorite")) {
            this.isMeteorite = obj.getBoolean("is_meteorite")
        } else {
            this.isMeteorite = false
        }
    }

    /**
     * No field is nullable, so all nine keys are written whatever keepNull holds; id stays a Long
     * and the coordinates stay Doubles in the map.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val targetmap = HashMap<String, Any?>()

        targetmap.put("id", id)

        targetmap.put("uid", uid)

        targetmap.put("latitude", latitude)

        targetmap.put("longitude", longitude)

        targetmap.put("address_name", addressName)

        targetmap.put("address_full", addressFull)

        targetmap.put("mineral_count", mineralCount)

        targetmap.put("rock_count", rockCount)

        targetmap.put("is_meteorite", isMeteorite)

        return targetmap
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(keepNull = false)

    override fun hashCode(): Int {
        // Folds the nine fields into the class hash with factor 31, the same fields that equals
        // compares, so equal items hash alike.
        var result = javaClass.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + uid.hashCode()
        result = result * 31 + latitude.hashCode()
        result = result * 31 + longitude.hashCode()
        result = result * 31 + addressName.hashCode()
        result = result * 31 + addressFull.hashCode()
        result = result * 31 + mineralCount.hashCode()
        result = result * 31 + rockCount.hashCode()
        result = result * 31 + isMeteorite.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is DistributionStoneMapItem) return false

        return this.id == other.id
                && this.uid == other.uid
                && this.latitude == other.latitude
                && this.longitude == other.longitude
                && this.addressName == other.addressName
                && this.addressFull == other.addressFull
                && this.mineralCount == other.mineralCount
                && this.rockCount == other.rockCount
                && this.isMeteorite == other.isMeteorite

    }

    public override fun clone(): Any {
        // The blank copy starts with uid and both address fields unset; cloneTo assigns all nine
        // fields from this instance.
        val targetInstance = DistributionStoneMapItem()
        cloneTo(targetInstance)

        return targetInstance
    }

    override fun cloneTo(o: Any) {
        // Passing anything other than a DistributionStoneMapItem makes this cast throw
        // ClassCastException.
        val targetInstance = o as DistributionStoneMapItem
        super.cloneTo(targetInstance)

        targetInstance.id = cloneField(this.id)

        targetInstance.uid = cloneField(this.uid)

        targetInstance.latitude = cloneField(this.latitude)

        targetInstance.longitude = cloneField(this.longitude)

        targetInstance.addressName = cloneField(this.addressName)

        targetInstance.addressFull = cloneField(this.addressFull)

        targetInstance.mineralCount = cloneField(this.mineralCount)

        targetInstance.rockCount = cloneField(this.rockCount)

        targetInstance.isMeteorite = cloneField(this.isMeteorite)
    }
}
