/*
 * Defines a request for the wish list for one language and country, sent by GET with
 * "language_code" and "country_code". updateWithJson must run before wishes is read. It builds one
 * Wishes for each array element, throws if the field is missing or null, and then stamps the
 * response time. requestEquals compares only the two inputs. equals and hashCode also read wishes,
 * so both throw until a response has been parsed.
 */
package com.component.generatedAPI.kotlinAPI.wish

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

data class GetWishListMessage(
    var languageCode: LanguageCode,
    var countryCode: String
) : APIBase(), APIDefinition, Serializable {

    /**
     * Set only by updateWithJson; reading it before then throws, because a lateinit property is
     * still uninitialized.
     */
    lateinit var wishes: List<Wishes>

    override fun updateWithJson(obj: JSONObject) {
        // A missing key and an explicit JSON null are rejected in the same way.
        if (obj.has("wishes") && !obj.isNull("wishes")) {
            val wishesJsonArray = obj.getJSONArray("wishes")
            // A fresh list is assigned on each call, so parsing a second response replaces the
            // wishes instead of adding to them.
            wishes = ArrayList()
            // For an empty array the range is 0..-1, so the loop body never runs and wishes stays
            // empty.
            for (i in 0..wishesJsonArray.length() - 1) {
                // The element is read untyped so that [] can be swapped for an object; any other
                // non-object element fails the cast below with ClassCastException.
                var wishesJson = wishesJsonArray.get(i);
                // an empty array is read as an empty object
                if (wishesJson is JSONArray && wishesJson.length() == 0) {
                    wishesJson = JSONObject();
                }
                (wishes as ArrayList<Wishes>).add(Wishes(wishesJson as JSONObject));
            }
        } else {
            throw ParameterCheckFailException("wishes is missing in api GetWishList")
        }
        
        // Stamped only after every element parses, so a thrown exception leaves _response_at
        // unchanged.
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        // The enum's value field is sent, not its constant name.
        params.put("language_code", languageCode.value)
        params.put("country_code", countryCode)
        return params
    }

    override fun getFiles(): Map<String, File> {
        return HashMap()
    }

    override fun equals(other: Any?): Boolean {
        if (other === null || other !is GetWishListMessage) return false
        if (languageCode != other.languageCode) return false
        if (countryCode != other.countryCode) return false
        // Both sides must already hold a parsed response, or this access throws.
        if (wishes != other.wishes) return false
        return true
    }

    /**
     * Two requests for the same language and country match here, whatever their replies were.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other === null || other !is GetWishListMessage) return false
        if (languageCode != other.languageCode) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + wishes.hashCode()
        return result
    }

    companion object {
        
        val api: String
            get() = "v3/wish/get_wish_list"
    }

    override fun api(): String {
        return api
    }

    override fun methods(): Array<String> {
        return arrayOf("get")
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
