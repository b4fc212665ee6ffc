/*
 * Defines a request that deletes one wish by its id. getParams sends the id as "wish_id", and the
 * request goes by POST to a fixed path. A JSON reply carries nothing to read, so updateWithJson
 * only stamps the response time, and a binary reply is refused with an exception. equals and
 * requestEquals both compare only the id.
 */
package com.component.generatedAPI.kotlinAPI.wish

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

data class DeleteWishByIdMessage(
    var wishId: Int
) : APIBase(), APIDefinition, Serializable {

    override fun updateWithJson(obj: JSONObject) {
        
        // The reply body is not read at all; only the time the response arrived is recorded.
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        // binaryResponse returns false, so a binary reply is reported as a parameter check
        // failure.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params.put("wish_id", wishId)
        return params
    }

    override fun getFiles(): Map<String, File> {
        return HashMap()
    }

    override fun equals(other: Any?): Boolean {
        // The id is the only field and no response data is kept, so this check is the same as
        // requestEquals.
        if (other === null || other !is DeleteWishByIdMessage) return false
        return wishId == other.wishId
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other === null || other !is DeleteWishByIdMessage) return false
        return wishId == other.wishId
    }

    override fun hashCode(): Int {
        // Seeding with the class hash gives a message of another type with the same id a different
        // hash in most cases.
        var result = javaClass.hashCode()
        result = 31 * result + wishId.hashCode()
        return result
    }

    companion object {
        
        val api: String
            get() = "v3/wish/delete_wish_by_id"
    }

    override fun api(): String {
        return api
    }

    override fun methods(): Array<String> {
        return arrayOf("post")
    }

    override fun binaryResponse(): Boolean {
        return false
    }

    override fun forceHttps(): Boolean {
        return true
    }

    override fun mustAuth(): Boolean {
        return true
    }

    override fun needAuth(): Boolean {
        return true
    }
}
