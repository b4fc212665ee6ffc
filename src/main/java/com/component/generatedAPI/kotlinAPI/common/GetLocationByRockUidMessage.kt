/*
 * Describes one authenticated GET call to v3/common/get_location_by_rock_uid: the constructor
 * fields make up the request, and the one response field is filled in later from JSON. A caller
 * takes the path from api(), the query from getParams() and the transport flags from the boolean
 * overrides, then hands the reply object to updateWithJson. updateWithJson sets locationUrl and
 * stamps _response_at. Because locationUrl is lateinit, equals and hashCode work only after that
 * update, while toString and requestEquals read request fields alone.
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
 * @property uid  rock_uid
 */
data class GetLocationByRockUidMessage(
    var languageCode: LanguageCode,
    var countryCode: String,
    var uid : String,
) : APIBase(), APIDefinition, Serializable {
    /**
     * Holds the response value and stays unset until updateWithJson succeeds; data-class copy()
     * does not carry it over because it is not a constructor property.
     */
    lateinit var locationUrl:String
    override fun updateWithJson(obj: JSONObject) {
        
        // A key that is present but holds JSON null counts as missing, so both cases throw and
        // leave locationUrl and _response_at unchanged.
        if (!obj.has("location_url") || obj.isNull("location_url")) {
            throw ParameterCheckFailException("location_url is missing in api GetLocationByRockUid")
        } else {
            this.locationUrl = obj.getString("location_url")
        }
        // Set only after the field has been read, so the timestamp marks a complete parse.
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any>{
        val params = HashMap<String, Any>()
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        params["uid"] = uid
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
        // Yields the single method name "get".
        return arrayOf('g'.toString() + 'e'.toString() + 't'.toString())
    }
    

    override fun equals(other: Any?): Boolean{
        if (other == null) { return false }
        if (other !is GetLocationByRockUidMessage) { return false }
        if (this.languageCode != other.languageCode) { return false }
        if (this.countryCode != other.countryCode) { return false }
        if (this.uid != other.uid) { return false }
        if (this.locationUrl != other.locationUrl) { return false }
        return true
    }

    override fun toString(): String{
        return "GetLocationByRockUidMessage(languageCode=${this.languageCode}, countryCode=${this.countryCode}, uid=${this.uid})"
    }

    override fun hashCode(): Int{
        // Seeds the hash with the class hash and folds in each field with the factor 31, in the
        // same order that equals compares them, including the response field.
        var result = this.javaClass.hashCode()
        result = 31 * result + this.languageCode.hashCode()
        result = 31 * result + this.countryCode.hashCode()
        result = 31 * result + this.uid.hashCode()
        result = 31 * result + this.locationUrl.hashCode()
        return result
    }

    override fun binaryResponse(): Boolean {
        return false
    }
    
    /**
     * Compares only the three request fields, so two messages asking for the same uid match
     * whatever their responses are, even before either has one.
     */
    override fun requestEquals(other: Any?): Boolean{
        if (other == null) { return false }
        if (other !is GetLocationByRockUidMessage) { return false }
        if (this.languageCode != other.languageCode) { return false }
        if (this.countryCode != other.countryCode) { return false }
        if (this.uid != other.uid) { return false }
        return true
    }
    
    companion object{
        val api: String
            get() = "v3/common/get_location_by_rock_uid"
    }
}
