/*
 * Holds a uid together with a list of `CmsImage` as a JSON-backed model. The JSONObject
 * constructor requires `uid` and reads `images` when present, turning each element into a
 * `CmsImage`. `getJsonMap` writes both back, and equality and hashing compare those maps. Cloning
 * copies the uid only when it is set and passes the list through `cloneField`.
 */
package com.component.generatedAPI.kotlinAPI.recognize

import com.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class UserSimilarImageGroup(
    private val unused: Int = 0
) : APIModelBase<UserSimilarImageGroup>(), Serializable, Cloneable {

    companion object {
        /**
         * Each element uses the no-arg `getJsonMap`. A null list gives an empty list.
         */
        fun getUserSimilarImageGroupJsonArrayMap(list: List<UserSimilarImageGroup>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * Maps the property name `images` to the class of its elements and builds a new map on
         * each call.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            types["images"] = CmsImage::class.java
            return types
        }
    }

    /**
     * Uninitialized on a blank instance. `getJsonMap`, `equals` and `hashCode` read it, so it must
     * be set first.
     */
    lateinit var uid: String

    /**
     * Stays an empty list when `images` is absent or JSON null, so it is never null.
     */
    var images: MutableList<CmsImage> = arrayListOf()

    constructor(json: JSONObject) : this() {
        // `uid` is required, and a missing or JSON-null value throws
        // `ParameterCheckFailException`.
        if (!json.has("uid") || json.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model UserSimilarImageGroup")
        }
        this.uid = json.getString("uid")
        if (!(!json.has("images") || json.isNull("images"))) {
            // `getJSONArray` throws if `images` is not an array. Any element that is not a JSON
            // object (null, a string, a nested array) becomes `CmsImage(JSONObject())`.
            this.images = readList(json.getJSONArray("images")) { array, i -> CmsImage(array.optJSONObject(i) ?: JSONObject()) }
        }
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * `images` is always written, as an empty list when there are none, so `keepNull` has no
     * effect here.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["uid"] = this.uid
        map["images"] = this.images.map { it.getJsonMap() }
        return map
    }

    /**
     * Two groups are equal when their uids match and their image maps match element by element in
     * the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is UserSimilarImageGroup) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = UserSimilarImageGroup()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as UserSimilarImageGroup
        super.cloneTo(clonedObj)
        // Copied only when initialized, so cloning a blank instance does not throw.
        if (this::uid.isInitialized) clonedValueHolder.uid = cloneField(this.uid)
        clonedValueHolder.images = cloneField(this.images)
    }

    // An element sent as an empty JSON array stands for an empty object.
    private fun <V> readList(array: JSONArray, read: (JSONArray, Int) -> V): MutableList<V> {
        val list = ArrayList<V>()
        // Calls `read` once per index from 0 to length - 1, which keeps the array's order. An
        // empty array gives an empty list.
        for (i in 0 until array.length()) {
            list.add(read(array, i))
        }
        return list
    }
}
