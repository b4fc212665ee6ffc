/*
 * Builds one API request that posts a single string, `data`, to the tracking_list endpoint. The
 * caller reads the body from getParams. The message is sent as a POST, with HTTPS forced and no
 * authentication. A JSON response only stamps the response time, and a binary response is
 * rejected. Equality and request matching both compare only `data`.
 */
package com.zaldanor.datareceiver.generatedAPI.kotlinAPI.datareceiver

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

data class TrackingListMessage(
    protected var data: String )
     : APIBase(), APIDefinition, Serializable {

    // Only the response time is recorded; this message carries no response fields.
    override fun updateWithJson(obj: JSONObject) {
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        // The message declares binaryResponse() false, so a binary payload is treated as a
        // parameter error rather than ignored.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any?> {
        val result = HashMap<String, Any?>(1)
        result.put("data", data)
        return result
    }

    override fun getFiles(): Map<String, File> {
        // The message has no file uploads, so an empty map is returned.
        val result = HashMap<String, File>()
        
        return result
    }

    companion object {
        
        /**
         * Endpoint path of this api.
         * @return url of this api path
         */
        val api : String
            get() = "v1/datareceiver/tracking_list"
    }
    
    /**
     * Two messages whose `data` is equal, for example both "abc", count as the same request.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is TrackingListMessage) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun api(): String = Companion.api
    override fun methods(): Array<String> = arrayOf("post")
    override fun binaryResponse(): Boolean = false
    override fun equals(other: Any?): Boolean = other is TrackingListMessage && other.data == data
    /**
     * The class hash is combined with `data`, so equal messages always get equal hashes.
     */
    override fun hashCode(): Int = javaClass.hashCode() * 31 + data.hashCode()
    override fun forceHttps(): Boolean = true
    override fun mustAuth(): Boolean = false
    override fun needAuth(): Boolean = false


}
