/*
 * Describes an authenticated HTTPS POST to the beautify rock picture endpoint. It uploads an image
 * file with an item id and an optional image type, then holds the rock parsed from the reply.
 * getParams and getFiles supply the form fields and the file part, and updateWithJson fills rock
 * and stamps _response_at. rock is lateinit, so updateWithJson must succeed before equals or
 * hashCode are called, or reading rock throws. requestEquals compares only the request inputs,
 * while equals also compares rock.
 */
package com.component.generatedAPI.kotlinAPI.beautify

import com.component.generatedAPI.kotlinAPI.enums.ImageType
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class BeautifyRockPictureMessage(
    var image: File,
    var itemId: Long,
    var imageType: ImageType?,
) : Serializable, APIBase(), APIDefinition {
    companion object {
        val api: String
            get() = "v3/beautify/beautify_rock_picture"
    }

    lateinit var rock : BeautifyRock

    @Throws(java.lang.Exception::class)
    override fun updateWithJson(obj: JSONObject) {

        // rock is required here. If it is missing, this throws before _response_at is set, so the
        // timestamp only moves on a successful parse.
        if (obj.has("rock") && !obj.isNull("rock")) {
            var objectTemp = obj.get("rock")
            // an empty array stands for an empty object
            if(objectTemp is JSONArray) {
                // Only an empty array is swapped. It then reaches BeautifyRock as {}, which throws
                // because beautify_rock_id is absent. A non-empty array or any other non-object
                // value makes the cast below throw ClassCastException.
                if (objectTemp.length() == 0) {
                    objectTemp = JSONObject()
                }
            }
            rock = BeautifyRock(objectTemp as JSONObject)
        } else {
            throw ParameterCheckFailException("rock is missing in api BeautifyRockPicture")
        }

        _response_at = Date()
    }

    @Throws(java.lang.Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        // binaryResponse returns false, so every call here throws.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            // item_id is always sent. image_type is sent only when imageType is set, as its value.
            put("item_id", itemId)
            if(imageType != null)
                imageType?.let { put("image_type", it.value) }
        }
    }

    override fun getFiles(): MutableMap<String, File> {
        return HashMap<String, File>().apply {
            if(image != null)
                put("image", image)
        }
    }

    /**
     * rock is left out, so two requests with the same inputs match whether or not either has a
     * reply yet.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is BeautifyRockPictureMessage) {
            return false
        }
        other as BeautifyRockPictureMessage
        if(image != other.image) {
            return false
        }
        if(itemId != other.itemId) {
            return false
        }
        if(imageType != other.imageType) {
            return false
        }
        return true
    }

    override fun api() = api
    override fun methods() = arrayOf("post")

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is BeautifyRockPictureMessage)
            return false
        val o: BeautifyRockPictureMessage = other
        if (image != o.image)
            return false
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
        result = 31 * result + image.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + (imageType?.hashCode() ?: 0)
        result = 31 * result + rock.hashCode()
        return result
    }

    override fun binaryResponse() = false

    override fun forceHttps() = true
    override fun mustAuth() = true
    override fun needAuth() = true
}
