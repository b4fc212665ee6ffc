/*
 * Holds one comment parsed from a JSON object and turns it back into a map under the same
 * snake_case keys. The JSON constructor is the only path that fills the required fields. It throws
 * ParameterCheckFailException when comment_id or content is absent or null, and leaves images and
 * user null when their keys are missing. getJsonMap(true) drives both equals and hashCode, so two
 * comments are equal exactly when those maps match. clone builds a blank Comment() and copies the
 * fields into it through cloneTo.
 */
package com.mirivex.generatedAPI.api.model

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class Comment(
    private val unused: Int = 0
) : APIModelBase<Comment>(), Serializable, Cloneable {

    companion object {
        /**
         * A null input gives an empty list. Otherwise there is one map per element, in list order,
         * built without null-valued keys.
         */
        fun getCommentJsonArrayMap(list: List<Comment>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * The keys are Kotlin property names, not JSON keys, and each names the nested model class
         * behind that property; user is the only nested model here.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            types["user"] = User::class.java
            return types
        }
    }

    var commentId: Long = 0

    /**
     * Left unset on an instance built with Comment(). On such an instance, getJsonMap, equals and
     * hashCode throw UninitializedPropertyAccessException.
     */
    lateinit var content: String

    var images: List<String>? = null

    var user: User? = null

    constructor(json: JSONObject) : this() {
        if (!json.has("comment_id") || json.isNull("comment_id")) {
            throw ParameterCheckFailException("comment_id is missing in model Comment")
        }
        this.commentId = json.getLong("comment_id")
        if (!json.has("content") || json.isNull("content")) {
            throw ParameterCheckFailException("content is missing in model Comment")
        }
        this.content = json.getString("content")
        this.images = if (!json.has("images") || json.isNull("images")) null else readList(json.getJSONArray("images")) { array, i -> array.getString(i) }
        // A user sent as a JSON array is read as an empty object. User's constructor then throws,
        // because user_id is required.
        this.user = if (!json.has("user") || json.isNull("user")) null else User(if (json.get("user") is JSONArray) JSONObject() else json.getJSONObject("user"))
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Example: with images and user both null, false gives only comment_id and content, while true
     * also adds images=null and user=null. The nested user always uses its own default map,
     * whatever keepNull is.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["comment_id"] = this.commentId
        map["content"] = this.content
        if (this.images != null) {
            map["images"] = this.images!!
        } else if (keepNull) {
            map["images"] = null
        }
        if (this.user != null) {
            map["user"] = this.user!!.getJsonMap()
        } else if (keepNull) {
            map["user"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Comment) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        // Equal maps give equal hashes, and equal instances share javaClass, so this stays
        // consistent with equals.
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = Comment()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as Comment
        super.cloneTo(clonedObj)
        clonedValueHolder.commentId = cloneField(this.commentId)
        // The isInitialized guard lets a blank Comment() be cloned without throwing; if content
        // was never set, it stays unset on the copy.
        if (this::content.isInitialized) clonedValueHolder.content = cloneField(this.content)
        clonedValueHolder.images = cloneField(this.images)
        clonedValueHolder.user = cloneField(this.user)
    }

    // An element sent as an empty JSON array stands for an empty object.
    private fun <V> readList(array: JSONArray, read: (JSONArray, Int) -> V): MutableList<V> {
        val list = ArrayList<V>()
        // Indexes are read in order from 0 to length, so the list keeps the array order. An empty
        // array gives an empty mutable list.
        for (i in 0 until array.length()) {
            list.add(read(array, i))
        }
        return list
    }
}
