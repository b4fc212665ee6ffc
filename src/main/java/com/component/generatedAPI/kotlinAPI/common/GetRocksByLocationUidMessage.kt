/*
 * Models the authenticated GET call v3/common/get_rocks_by_location_uid, sending language, country
 * and location uid and reading back one string, rock_url. The request side (getParams, api,
 * methods, the auth and HTTPS flags) is fixed at construction. The response side is filled only by
 * updateWithJson, which also records _response_at. Equality comes in two strengths: requestEquals
 * matches on request fields, and equals also requires matching rockUrl values. Both sides must
 * therefore have been updated before equals or hashCode is called.
 */
package com.component.generatedAPI.kotlinAPI.common

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

/**
 * @property locationUid  location_uid
 */
data class GetRocksByLocationUidMessage(
    var languageCode: LanguageCode,
    var countryCode: String,
    var locationUid : String,
) : APIBase(), APIDefinition, Serializable {
    /**
     * Lateinit response field: reading it before updateWithJson throws
     * UninitializedPropertyAccessException, and toString leaves it out for that reason.
     */
    lateinit var rockUrl:String
    override fun updateWithJson(obj: JSONObject) {
        
        // Rejects both an absent key and an explicit null, so a successful update always leaves
        // rockUrl initialised.
        if (!obj.has("rock_url") || obj.isNull("rock_url")) {
            throw ParameterCheckFailException("rock_url is missing in api GetRocksByLocationUid")
        } else {
            this.rockUrl = obj.getString("rock_url")
        }
        // Reached only when parsing did not throw, so a failed reply keeps any earlier timestamp.
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any>{
        val params = HashMap<String, Any>()
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        // The parameter key is location_uid, matching the response side's naming rather than the
        // property name.
        params["location_uid"] = locationUid
        return params
    }

	override fun getFiles(): Map<String, File>{
		val files = HashMap<String, File>()
		return files
	}

    override fun needAuth(): Boolean{
        return true
    }

    override fun mustAuth(): Boolean{
        return true
    }

    override fun forceHttps(): Boolean{
        return true
    }

    override fun api(): String{
        return api
    }

    override fun methods(): Array<String> {
        return arrayOf('g'.toString() + 'e'.toString() + 't'.toString())
    }
    

    override fun equals(other: Any?): Boolean{
        if (other == null) { return false }
        if (other !is GetRocksByLocationUidMessage) { return false }
        if (this.languageCode != other.languageCode) { return false }
        if (this.countryCode != other.countryCode) { return false }
        if (this.locationUid != other.locationUid) { return false }
        // Reads the lateinit rockUrl on both objects, so this comparison needs both messages to
        // have parsed a response.
        if (this.rockUrl != other.rockUrl) { return false }
        return true
    }

    override fun toString(): String{
        return "GetRocksByLocationUidMessage(languageCode=${this.languageCode}, countryCode=${this.countryCode}, locationUid=${this.locationUid})"
    }

    override fun hashCode(): Int{
        // Example: the result starts from the class hash h, becomes 31*h + language hash, and then
        // folds in country, location uid and rockUrl the same way; integer overflow simply wraps.
        var result = this.javaClass.hashCode()
        result = 31 * result + this.languageCode.hashCode()
        result = 31 * result + this.countryCode.hashCode()
        result = 31 * result + this.locationUid.hashCode()
        result = 31 * result + this.rockUrl.hashCode()
        return result
    }

    override fun binaryResponse(): Boolean {
        return false
    }
    
    /**
     * Checks just the request, so it can tell whether a pending call already asks for the same
     * location.
     */
    override fun requestEquals(other: Any?): Boolean{
        if (other == null) { return false }
        if (other !is GetRocksByLocationUidMessage) { return false }
        if (this.languageCode != other.languageCode) { return false }
        if (this.countryCode != other.countryCode) { return false }
        if (this.locationUid != other.locationUid) { return false }
        return true
    }
    
    companion object{
        val api: String
            get() = "v3/common/get_rocks_by_location_uid"
    }
}
