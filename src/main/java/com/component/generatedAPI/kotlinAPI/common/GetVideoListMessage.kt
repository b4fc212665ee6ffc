/*
 * Represents the authenticated GET call v3/common/get_video_list, which takes only a language and
 * a country and returns an array of videos. updateWithJson turns each array element into a Video,
 * replacing the whole list on every call, and then stamps _response_at. equals and hashCode
 * include that list, so they need a parsed response. requestEquals and toString depend only on the
 * two request fields.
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
import org.json.JSONArray
import org.json.JSONObject

data class GetVideoListMessage(
    var languageCode: LanguageCode,
    var countryCode: String,
) : APIBase(), APIDefinition, Serializable {
    /**
     * Rebuilt from scratch on each successful updateWithJson; unset until the first one.
     */
    lateinit var videos:MutableList<Video>
    override fun updateWithJson(obj: JSONObject) {
        
        // An explicit null is treated like a missing key, and both throw before videos is touched.
        if (!obj.has("videos") || obj.isNull("videos")) {
            throw ParameterCheckFailException("videos is missing in api GetVideoList")
        } else {
            videos = arrayListOf<Video>()
            val videosTemp = obj.getJSONArray("videos")
            // The range runs 0..length-1: three elements give i = 0, 1, 2, and an empty array
            // gives 0..-1, which does not iterate, leaving videos as an empty list.
            for (i in 0..videosTemp.length()-1) {
                var itemTemp = videosTemp[i]
                // an empty array stands for an empty object
                if (itemTemp is JSONArray && itemTemp.length() == 0) {
                    itemTemp = JSONObject()
                }
                // Any element that is neither an object nor an empty array fails this cast with
                // ClassCastException, after earlier elements have already been added to the new
                // list.
                videos.add(Video(itemTemp as JSONObject))
            }
        }
        // The timestamp is updated only when every element converted.
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any>{
        val params = HashMap<String, Any>()
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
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
        if (other !is GetVideoListMessage) { return false }
        if (this.languageCode != other.languageCode) { return false }
        if (this.countryCode != other.countryCode) { return false }
        // List equality compares the elements pairwise in order through Video.equals, so the same
        // videos in a different order do not match.
        if (this.videos != other.videos) { return false }
        return true
    }

    override fun toString(): String{
        return "GetVideoListMessage(languageCode=${this.languageCode}, countryCode=${this.countryCode})"
    }

    override fun hashCode(): Int{
        var result = this.javaClass.hashCode()
        result = 31 * result + this.languageCode.hashCode()
        result = 31 * result + this.countryCode.hashCode()
        result = 31 * result + this.videos.hashCode()
        return result
    }

    override fun binaryResponse(): Boolean {
        return false
    }
    
    /**
     * Ignores videos, so any two messages with the same language and country match, whatever their
     * responses.
     */
    override fun requestEquals(other: Any?): Boolean{
        if (other == null) { return false }
        if (other !is GetVideoListMessage) { return false }
        if (this.languageCode != other.languageCode) { return false }
        if (this.countryCode != other.countryCode) { return false }
        return true
    }
    
    companion object{
        val api: String
            get() = "v3/common/get_video_list"
    }
}
