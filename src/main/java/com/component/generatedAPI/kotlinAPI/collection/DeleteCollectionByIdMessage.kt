/*
 * Describes the authenticated delete-by-id call: a post to the path held in the companion, with
 * needAuth and mustAuth true and forceHttps false. getParams sends collectionId under
 * collection_id. updateWithJson reads nothing from the reply body and only sets _response_at to
 * the current time. A binary reply is rejected with ParameterCheckFailException.
 */
package com.component.generatedAPI.kotlinAPI.collection

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class DeleteCollectionByIdMessage(
    var collectionId: Int
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/collection/delete_collection_by_id"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // No response field is parsed, so the timestamp is the only state this call changes.
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        // A fresh map is built on each call, so changing the returned map does not touch this
        // message.
        params["collection_id"] = collectionId
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
