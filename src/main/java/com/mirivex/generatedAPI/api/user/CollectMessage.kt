/*
 * Describes a POST request to v1/user/collect that carries a collect type and an id, and reads
 * back an is_collected flag. getParams sends the type as its integer value alongside the id, with
 * no files. updateWithJson requires is_collected in the reply and stamps _response_at with the
 * current time. Only JSON replies are handled, because updateWithBinary always throws.
 */
package com.mirivex.generatedAPI.api.user

import com.mirivex.generatedAPI.api.enums.CollectType
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class CollectMessage(
    var type: CollectType,
    var id: String
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v1/user/collect"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * Stays false until updateWithJson succeeds. A reply without is_collected throws and leaves
     * this value unchanged.
     */
    var isCollected: Boolean = false

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("is_collected") || obj.isNull("is_collected")) {
            throw ParameterCheckFailException("is_collected is missing in api Collect")
        }
        this.isCollected = parseBoolean(obj, "is_collected")
        // Set only after is_collected has been parsed, so a failed parse leaves the previous time
        // in place.
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        // Sends type.value, the enum's integer, rather than its name.
        params["type"] = type.value
        params["id"] = id
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
