/*
 * Describes a POST request to the "v3/config/get_abtesting_variables" endpoint that needs no auth.
 * The request sends userId and tags. updateWithJson turns the JSON reply into a list of
 * AbtestingVariableConfig and records when the reply arrived. equals and hashCode read that list,
 * so they need a successful updateWithJson first.
 */
package com.talnelin.generatedAPI.kotlinAPI.config

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class GetAbtestingVariablesMessage(protected var userId: String?, protected var tags: Map<String, Any>): APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String = "v3/config/get_abtesting_variables"
    }

    override fun api(): String = api
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = false
    override fun mustAuth(): Boolean = false
    override fun needAuth(): Boolean = false
    override fun binaryResponse(): Boolean = false
    /**
     * Reading this before updateWithJson has assigned it throws
     * UninitializedPropertyAccessException, and equals and hashCode both read it.
     */
    lateinit var abtestingVariableConfigs: List<AbtestingVariableConfig>

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun updateWithJson(obj: JSONObject) {
        if(!obj.has("abtestingVariableConfigs"))
            throw ParameterCheckFailException("abtestingVariableConfigs is missing in api GetAbtestingVariables")
        var tempArray = obj.getJSONArray("abtestingVariableConfigs")
        // A reply array of length 0 gives the empty range 0..-1, so the list is empty. Any item
        // that is neither a JSONObject nor an empty array fails the cast and throws
        // ClassCastException.
        this.abtestingVariableConfigs = (0..tempArray.length()-1).map {
            var item = tempArray[it]
            // an empty JSON array stands for an empty object
            if(item is JSONArray){
                if(item.length()==0)
                    item = JSONObject()
            }
            (AbtestingVariableConfig(obj = (item as JSONObject)))
        }
        // This is set only after every item has parsed, so a throw above leaves the previous
        // timestamp in place.
        _response_at = Date()
    }

    override fun getParams(): Map<String, Any> {
        var params = HashMap<String, Any>()
        // A null userId is left out of the params rather than sent as null, while tags is always
        // sent, even when empty.
        if(userId!=null)
            params.put("userId", userId!!)
        params.put("tags", tags)
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        return HashMap<String, File>()
    }

    override fun requestEquals(other: Any?): Boolean {
        // Only the request inputs are compared, so two messages can match before either has a
        // response.
        if(other !is GetAbtestingVariablesMessage) return false
        if(this.userId != other.userId)
            return false
        if(this.tags != other.tags)
            return false
        return true
    }

    // unlike requestEquals, this also compares the response
    override fun equals(other: Any?): Boolean {
        if(other !is GetAbtestingVariablesMessage) return false
        if(this.userId != other.userId)
            return false
        if(this.tags != other.tags)
            return false
        return this.abtestingVariableConfigs == other.abtestingVariableConfigs
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + tags.hashCode()
        result = 31 * result + abtestingVariableConfigs.hashCode()
        return result
    }
}
