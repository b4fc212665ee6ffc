/*
 * Describes an authenticated HTTPS GET to the get beautify rock endpoint, keyed by item id and an
 * optional image type. The parsed rock is kept in a nullable field. getParams builds the query
 * values, getFiles gives none, and updateWithJson replaces rock from the reply and stamps
 * _response_at. requestEquals matches on the two request inputs, while equals and hashCode also
 * include rock.
 */
package com.component.generatedAPI.kotlinAPI.beautify

import com.component.generatedAPI.kotlinAPI.enums.ImageType
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import com.zaldanor.android.core.definition.ParameterCheckFailException

data class GetBeautifyRockMessage(
    var itemId: Long,
    var imageType: ImageType?,
) : Serializable, APIBase(), APIDefinition {
    companion object {
        val api: String
            get() = "v3/beautify/get_beautify_rock"
    }

    /**
     * Null until a reply is parsed, and set back to null by a reply without rock.
     */
    var rock : BeautifyRock? = null

    @Throws(java.lang.Exception::class)
    override fun updateWithJson(obj: JSONObject) {

        // An absent or JSON-null rock is not an error here: it clears rock and _response_at is
        // still stamped. An empty array becomes {}, which then fails in BeautifyRock because
        // beautify_rock_id is missing.
        if (obj.has("rock") && !obj.isNull("rock")) {
            var objectTemp = obj.get("rock")
            // an empty array stands for an empty object
            if(objectTemp is JSONArray) {
                if (objectTemp.length() == 0) {
                    objectTemp = JSONObject()
                }
            }
            rock = BeautifyRock(objectTemp as JSONObject)
        } else {
            rock = null
        }

        _response_at = Date()
    }

    @Throws(java.lang.Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            // For itemId 7 and no imageType, the map is {item_id=7}.
            put("item_id", itemId)
            if(imageType != null)
                imageType?.let { put("image_type", it.value) }
        }
    }

    override fun getFiles(): MutableMap<String, File> {
        return HashMap<String, File>().apply {
        }
    }

    /**
     * rock is left out, so a request matches another with the same inputs before or after either
     * gets its reply.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is GetBeautifyRockMessage) {
            return false
        }
        other as GetBeautifyRockMessage
        if(itemId != other.itemId) {
            return false
        }
        if(imageType != other.imageType) {
            return false
        }
        return true
    }

    override fun api() = api
    override fun methods() = arrayOf("get")

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is GetBeautifyRockMessage)
            return false
        val o: GetBeautifyRockMessage = other
        if (itemId != o.itemId)
            return false
        if (imageType != o.imageType)
            return false
        if (rock != o.rock)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + (imageType?.hashCode() ?: 0)
        // A null rock adds 0, so a message with no reply hashes from its inputs alone.
        result = 31 * result + (rock?.hashCode() ?: 0)
        return result
    }

    override fun binaryResponse() = false

    override fun forceHttps() = true
    override fun mustAuth() = true
    override fun needAuth() = true
}
