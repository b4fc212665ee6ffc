/*
 * Builds an authenticated, HTTPS-only POST request that uploads an image file together with an
 * item_id parameter, and parses the JSON reply into a BeautifyRock. getFiles and getParams supply
 * the request body, and updateWithJson fills rock and stamps the response time. Because rock is
 * lateinit, updateWithJson must succeed before equals or hashCode are called, or they throw.
 * requestEquals gives a comparison that works before any response arrives.
 */
package com.pelmevia.generatedAPI.kotlinAPI.beautify

import com.component.generatedAPI.kotlinAPI.beautify.BeautifyRock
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
    var itemId: Long
) : APIBase(), APIDefinition, Serializable {

    /**
     * Assigned only in updateWithJson; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rock: BeautifyRock

    override fun api(): String {
        return BeautifyRockPictureMessage.api
    }

    override fun binaryResponse(): Boolean {
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is BeautifyRockPictureMessage) {
            return false
        }

        if (image != other.image) {
            return false
        }

        if (this.itemId != other.itemId) {
            return false
        }

        // Reading rock here throws if either object has not yet parsed a response.
        if (this.rock != other.rock) {
            return false
        }

        return true
    }

    override fun forceHttps(): Boolean {
        return true
    }

    override fun getFiles(): Map<String, File> {
        val map = mutableMapOf<String, File>()
        // image is non-null, so this block always runs and the map always holds exactly one entry,
        // under "image".
        image?.let {
            map["image"] = it
        }
        return map
    }

    override fun getParams(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["item_id"] = itemId

        return map
    }

    /**
     * Combines the class hash with the same three fields that equals compares, so equal objects
     * hash alike; like equals, it throws while rock is unset.
     */
    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + rock.hashCode()
        return result
    }

    override fun methods(): Array<String> {
        return arrayOf("post")
    }

    override fun mustAuth(): Boolean {
        return true
    }

    override fun needAuth(): Boolean {
        return true
    }

    /**
     * Compares only the request inputs, image and itemId, and never touches rock, so it is usable
     * on unsent requests.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is BeautifyRockPictureMessage) {
            return false
        }

        if (image != other.image) {
            return false
        }

        if (this.itemId != other.itemId) {
            return false
        }

        return true
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("rock") || obj.isNull("rock")) {
            throw ParameterCheckFailException("rock is missing in api BeautifyRockPicture")
        }
        var rockArray = obj.get("rock")
        // An empty JSON array for rock is treated as an empty object; any other non-object value
        // makes the cast below throw ClassCastException.
        if (rockArray is JSONArray && rockArray.length() == 0) {
            rockArray = JSONObject()
        }

        this.rock = BeautifyRock(rockArray as JSONObject)

        // Set only after rock is built, so a failed parse leaves the previous timestamp in place.
        this._response_at = Date()
    }

    companion object {

        val api: String
            get() = "v3/beautify/beautify_rock_picture"
    }
}
