/*
 * Parses a homepage entry from JSON in which all six fields are required, and writes them back
 * under the same keys. Each field is checked for presence and non-null before it is read. The
 * first missing key stops construction with a ParameterCheckFailException naming that key. No
 * field is nullable, so getJsonMap returns the same six entries whatever keepNull is, and equals
 * and hashCode compare those maps. clone starts from a blank Homepage() and copies field by field,
 * skipping URL fields that were never set.
 */
package com.mirivex.generatedAPI.api.model

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class Homepage(
    private val unused: Int = 0
) : APIModelBase<Homepage>(), Serializable, Cloneable {

    companion object {
        /**
         * A null input gives an empty list; otherwise there is one map per element, in list order.
         */
        fun getHomepageJsonArrayMap(list: List<Homepage>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * Empty, because no field of this model holds a nested model class.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            return types
        }
    }

    var homepageId: Long = 0

    /**
     * picUrl, smallPicUrl and shareUrl are lateinit. getJsonMap throws
     * UninitializedPropertyAccessException on an instance whose URLs were never assigned, such as
     * a bare Homepage().
     */
    lateinit var picUrl: String

    lateinit var smallPicUrl: String

    lateinit var shareUrl: String

    var isCollected: Boolean = false

    var collectCount: Int = 0

    constructor(json: JSONObject) : this() {
        // The checks run in field order, so a JSON with both homepage_id and pic_url missing
        // reports homepage_id.
        if (!json.has("homepage_id") || json.isNull("homepage_id")) {
            throw ParameterCheckFailException("homepage_id is missing in model Homepage")
        }
        this.homepageId = json.getLong("homepage_id")
        if (!json.has("pic_url") || json.isNull("pic_url")) {
            throw ParameterCheckFailException("pic_url is missing in model Homepage")
        }
        this.picUrl = json.getString("pic_url")
        if (!json.has("small_pic_url") || json.isNull("small_pic_url")) {
            throw ParameterCheckFailException("small_pic_url is missing in model Homepage")
        }
        this.smallPicUrl = json.getString("small_pic_url")
        if (!json.has("share_url") || json.isNull("share_url")) {
            throw ParameterCheckFailException("share_url is missing in model Homepage")
        }
        this.shareUrl = json.getString("share_url")
        if (!json.has("is_collected") || json.isNull("is_collected")) {
            throw ParameterCheckFailException("is_collected is missing in model Homepage")
        }
        // is_collected is read through parseBoolean rather than getBoolean. The presence check
        // above has already rejected a null value.
        this.isCollected = parseBoolean(json, "is_collected")
        if (!json.has("collect_count") || json.isNull("collect_count")) {
            throw ParameterCheckFailException("collect_count is missing in model Homepage")
        }
        this.collectCount = json.getInt("collect_count")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * keepNull has no effect here, since every field is written unconditionally.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["homepage_id"] = this.homepageId
        map["pic_url"] = this.picUrl
        map["small_pic_url"] = this.smallPicUrl
        map["share_url"] = this.shareUrl
        map["is_collected"] = this.isCollected
        map["collect_count"] = this.collectCount
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Homepage) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = Homepage()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as Homepage
        super.cloneTo(clonedObj)
        clonedValueHolder.homepageId = cloneField(this.homepageId)
        // The guards let blank instances be cloned; any unset URL stays unset in the copy.
        if (this::picUrl.isInitialized) clonedValueHolder.picUrl = cloneField(this.picUrl)
        if (this::smallPicUrl.isInitialized) clonedValueHolder.smallPicUrl = cloneField(this.smallPicUrl)
        if (this::shareUrl.isInitialized) clonedValueHolder.shareUrl = cloneField(this.shareUrl)
        clonedValueHolder.isCollected = cloneField(this.isCollected)
        clonedValueHolder.collectCount = cloneField(this.collectCount)
    }
}
