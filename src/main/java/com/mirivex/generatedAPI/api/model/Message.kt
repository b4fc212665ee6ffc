/*
 * Parses a notice from JSON and writes it back as a map. notice_id, type, create_time and is_read
 * are required and checked in that order, with ParameterCheckFailException on the first one that
 * is absent or null. title, content, thumbnail and from_user are optional and become null when
 * absent. The type integer goes through NoticeType.fromValue and is written back as its value, and
 * create_time moves between seconds in JSON and a millisecond Date. equals and hashCode compare
 * keep-null maps, and clone fills a blank Message() through cloneTo.
 */
package com.mirivex.generatedAPI.api.model

import com.mirivex.generatedAPI.api.enums.NoticeType
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class Message(
    private val unused: Int = 0
) : APIModelBase<Message>(), Serializable, Cloneable {

    companion object {
        fun getMessageJsonArrayMap(list: List<Message>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        /**
         * fromUser is the only nested model, and its key is the property name rather than the JSON
         * key from_user.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            types["fromUser"] = User::class.java
            return types
        }
    }

    var noticeId: Long = 0

    /**
     * A lateinit enum. getJsonMap reads type.value, so it throws
     * UninitializedPropertyAccessException if type was never set.
     */
    lateinit var type: NoticeType

    /**
     * title, content and thumbnail are independent optional strings; any of them may be null while
     * the others are set.
     */
    var title: String? = null

    var content: String? = null

    var thumbnail: String? = null

    lateinit var createTime: Date

    var isRead: Boolean = false

    var fromUser: User? = null

    constructor(json: JSONObject) : this() {
        if (!json.has("notice_id") || json.isNull("notice_id")) {
            throw ParameterCheckFailException("notice_id is missing in model Message")
        }
        this.noticeId = json.getLong("notice_id")
        if (!json.has("type") || json.isNull("type")) {
            throw ParameterCheckFailException("type is missing in model Message")
        }
        // The integer code goes through NoticeType.fromValue, and getJsonMap writes type.value
        // back, so a round trip keeps the code.
        this.type = NoticeType.fromValue(json.getInt("type"))
        this.title = if (!json.has("title") || json.isNull("title")) null else json.getString("title")
        this.content = if (!json.has("content") || json.isNull("content")) null else json.getString("content")
        this.thumbnail = if (!json.has("thumbnail") || json.isNull("thumbnail")) null else json.getString("thumbnail")
        if (!json.has("create_time") || json.isNull("create_time")) {
            throw ParameterCheckFailException("create_time is missing in model Message")
        }
        // Converts seconds to milliseconds: a create_time of 45 gives Date(45000).
        this.createTime = Date(json.getLong("create_time") * 1000)
        if (!json.has("is_read") || json.isNull("is_read")) {
            throw ParameterCheckFailException("is_read is missing in model Message")
        }
        this.isRead = parseBoolean(json, "is_read")
        // A from_user sent as an array is read as an empty object, which User rejects because
        // user_id is required.
        this.fromUser = if (!json.has("from_user") || json.isNull("from_user")) null else User(if (json.get("from_user") is JSONArray) JSONObject() else json.getJSONObject("from_user"))
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Example: if title and from_user are null but content and thumbnail are set, false gives six
     * keys and true gives all eight, two of them null. The nested from_user always leaves out its
     * own null fields.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["notice_id"] = this.noticeId
        map["type"] = this.type.value
        if (this.title != null) {
            map["title"] = this.title!!
        } else if (keepNull) {
            map["title"] = null
        }
        if (this.content != null) {
            map["content"] = this.content!!
        } else if (keepNull) {
            map["content"] = null
        }
        if (this.thumbnail != null) {
            map["thumbnail"] = this.thumbnail!!
        } else if (keepNull) {
            map["thumbnail"] = null
        }
        // The division truncates: 45999 ms is written as 45.
        map["create_time"] = this.createTime.time / 1000
        map["is_read"] = this.isRead
        if (this.fromUser != null) {
            map["from_user"] = this.fromUser!!.getJsonMap()
        } else if (keepNull) {
            map["from_user"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Message) {
            return false
        }
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = Message()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as Message
        super.cloneTo(clonedObj)
        clonedValueHolder.noticeId = cloneField(this.noticeId)
        if (this::type.isInitialized) clonedValueHolder.type = cloneField(this.type)
        clonedValueHolder.title = cloneField(this.title)
        clonedValueHolder.content = cloneField(this.content)
        clonedValueHolder.thumbnail = cloneField(this.thumbnail)
        // The guard lets a blank Message() be cloned; if createTime was never set, it stays unset
        // in the copy.
        if (this::createTime.isInitialized) clonedValueHolder.createTime = cloneField(this.createTime)
        clonedValueHolder.isRead = cloneField(this.isRead)
        clonedValueHolder.fromUser = cloneField(this.fromUser)
    }
}
