/*
 * Describes the authenticated post that saves a Collection and reads back its id. getParams nests
 * collection.getJsonMap() under the single key collection. updateWithJson requires collection_id
 * in the reply, stores it in collectionId and sets _response_at to the current time.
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

data class SaveCollectionMessage(
    var collection: Collection
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/collection/save_collection"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    /**
     * This holds 0 until updateWithJson succeeds, and a reply that carries 0 looks the same.
     */
    var collectionId: Int = 0

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("collection_id") || obj.isNull("collection_id")) {
            throw ParameterCheckFailException("collection_id is missing in api SaveCollection")
        }
        // This passes the presence check, but getInt still throws JSONException when the value
        // can't be read as an int.
        this.collectionId = obj.getInt("collection_id")
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        // The collection is sent as one nested map, not as flat top-level keys.
        params["collection"] = collection.getJsonMap()
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
