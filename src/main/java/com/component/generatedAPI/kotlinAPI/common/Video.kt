/*
 * Holds one video entry of an API model. It is read from a JSONObject and written back to a map
 * under the same snake_case keys. The JSON constructor fills all six lateinit fields, or throws
 * ParameterCheckFailException at the first missing or null key. The no-argument constructor leaves
 * those fields unset, so clone must run cloneTo before the copy is read. equals, hashCode and
 * getJsonMap read every field and throw UninitializedPropertyAccessException on an instance whose
 * fields were never assigned.
 */
package com.component.generatedAPI.kotlinAPI.common

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class Video(
    private val unused: Int = 0
) : APIModelBase<Video>(), Serializable, Cloneable {

    companion object
    {
        // Turns a list of videos into a list of their JSON maps in the same order; a null list
        // gives an empty list rather than null.
        fun getVideoJsonArrayMap(list: List<Video>?): List<Map<String, Any?>>
        {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null)
            {
                for (obj in list)
                {
                    map.add(obj.getJsonMap())
                }
            }
            return map;
        }

        // Returns a new, empty map on each call, so no field of Video is reported as a nested
        // component type.
        fun getComponentTypes(): Map<String, Class<*>>
        {
            return HashMap<String, Class<*>>();
        }
    }

    /**
     * the video's title
     */
    lateinit var title: String

    /**
     * video playable content url
     */
    lateinit var contentUrl: String

    /**
     * video order in all videos
     */
    var order: Int = 0

    /**
     * cover url
     */
    lateinit var cover: String

    /**
     * cover url on dark theme
     */
    lateinit var darkCover: String

    /**
     * video duration
     */
    lateinit var duration: String

    /**
     * Checks each key before reading it, in the order title, content_url, order, cover,
     * dark_cover, duration, so the exception names the first absent key. A key holding JSON null
     * counts as missing, because isNull is tested alongside has.
     */
    constructor(json: JSONObject) : this() {
        if (!json.has("title") || json.isNull("title")) {
            throw ParameterCheckFailException("title is missing in model Video")
        }
        this.title = json.getString("title")
        if (!json.has("content_url") || json.isNull("content_url")) {
            throw ParameterCheckFailException("contentUrl is missing in model Video")
        }
        this.contentUrl = json.getString("content_url")
        if (!json.has("order") || json.isNull("order")) {
            throw ParameterCheckFailException("order is missing in model Video")
        }
        // getInt throws JSONException rather than ParameterCheckFailException when the key is
        // present but its value cannot be read as an integer.
        this.order = json.getInt("order")
        if (!json.has("cover") || json.isNull("cover")) {
            throw ParameterCheckFailException("cover is missing in model Video")
        }
        this.cover = json.getString("cover")
        if (!json.has("dark_cover") || json.isNull("dark_cover")) {
            throw ParameterCheckFailException("darkCover is missing in model Video")
        }
        this.darkCover = json.getString("dark_cover")
        if (!json.has("duration") || json.isNull("duration")) {
            throw ParameterCheckFailException("duration is missing in model Video")
        }
        this.duration = json.getString("duration")
    }

    /**
     * get json map of Video
     */
    override fun getJsonMap(): Map<String, Any?> {
        // Always asks the overload for the keepNull = false form.
        return getJsonMap(false)
    }

    /**
     * get json map of Video
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        // Writes every field under the same key the JSON constructor reads, so a map built here
        // carries the keys that constructor expects.
        val map = HashMap<String, Any?>();
        map["title"] = this.title
        map["content_url"] = this.contentUrl
        map["order"] = this.order
        map["cover"] = this.cover
        map["dark_cover"] = this.darkCover
        map["duration"] = this.duration
        return map;
    }

    /**
     * Compares only the six declared fields, in order, and returns at the first mismatch; the
     * constructor parameter unused takes no part, so two videos differing only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Video) {
            return false
        }
        if (!this.title.equals(other.title)) {
            return false
        }
        if (!this.contentUrl.equals(other.contentUrl)) {
            return false
        }
        if (!this.order.equals(other.order)) {
            return false
        }
        if (!this.cover.equals(other.cover)) {
            return false
        }
        if (!this.darkCover.equals(other.darkCover)) {
            return false
        }
        if (!this.duration.equals(other.duration)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with the class hash and folds in each field with a multiply-by-31 step,
        // over the same fields equals compares, so equal videos hash alike; with seed s, the title
        // step gives 31 * s + title.hashCode().
        var result = this.javaClass.hashCode ()

        result = 31 * result + (title.hashCode())

        result = 31 * result + (contentUrl.hashCode())

        result = 31 * result + (order.hashCode())

        result = 31 * result + (cover.hashCode())

        result = 31 * result + (darkCover.hashCode())

        result = 31 * result + (duration.hashCode())

        return result;
    }

    override fun clone(): Any {
        // Builds an empty shell whose lateinit fields stay unset until cloneTo assigns them, so
        // nothing may read it in between.
        val cloningObj = Video()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        // A null or non-Video argument fails at this cast before anything is copied.
        val clonedValueHolder = clonedObj as Video
        // Runs the base class step first, then copies each of the six fields through cloneField.
        super.cloneTo(clonedObj);
        clonedValueHolder.title = cloneField(this.title)
        clonedValueHolder.contentUrl = cloneField(this.contentUrl)
        clonedValueHolder.order = cloneField(this.order)
        clonedValueHolder.cover = cloneField(this.cover)
        clonedValueHolder.darkCover = cloneField(this.darkCover)
        clonedValueHolder.duration = cloneField(this.duration)
    }

}
