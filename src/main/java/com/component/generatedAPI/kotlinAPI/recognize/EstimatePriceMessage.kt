/*
 * Carries one call to the price-estimate recognize API: the constructor holds the request inputs,
 * `getParams` and `getFiles` turn them into form fields and an upload part, and `updateWithJson`
 * fills the response fields from the JSON reply and stamps `_response_at`. The call is POST over
 * HTTPS with auth, and the reply must be JSON, never binary. `requestEquals` compares only the
 * three request inputs, while `equals` and `hashCode` also cover every response field.
 */
package com.component.generatedAPI.kotlinAPI.recognize

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode

import java.io.File
import java.io.Serializable
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/**
 * Because `equals` and `hashCode` are written out below, Kotlin does not generate them for this
 * data class; `copy` and the component functions still cover only the three constructor
 * properties.
 */
data class EstimatePriceMessage( var languageCode: LanguageCode,  var countryCode: String, var image: File) : APIBase(), APIDefinition, Serializable
{
    // response content

    var estimatedType: Int = 0 //int32
    /**
     * 预估价格
     */
    var estimatedValue: String? = null //string 或 None
    /**
     * 预估价格上限
     */
    var estimatedUpperLimitValue: String? = null //string 或 None
    /**
     * 预估价格下限
     */
    var estimatedLowerLimitValue: String? = null //string 或 None
    /**
     * 询价最小价格信息
     */
    var lowestPrice: EstimatePriceInfo? = null //object 或 None
    /**
     * 询价较低价格信息
     */
    var lowerPrice: EstimatePriceInfo? = null //object 或 None
    /**
     * 询价较高价格信息
     */
    var largerPrice: EstimatePriceInfo? = null //object 或 None
    /**
     * 询价最高价格信息
     */
    var largestPrice: EstimatePriceInfo? = null //object 或 None
    var url: String? = null //string 或 None
    var uid: String? = null //string 或 None

    // Every response field is reassigned on each call, so an optional key missing from a later
    // reply resets its field to null instead of keeping the earlier value.
    override fun updateWithJson(json: JSONObject)
    {
        //estimated_type
        if (!json.has("estimated_type") || json.isNull("estimated_type"))
            // `estimated_type` is the only required key, and this check runs before any field is
            // assigned, so a reply without it leaves the previous response fields untouched.
            throw ParameterCheckFailException("estimated_type is missing in api EstimatePrice")
        // This is org.json's `getInt`, which throws `JSONException` if the value cannot be read as
        // an int.
        estimatedType = json.getInt("estimated_type")
        //estimated_value
        if (json.has("estimated_value") && !json.isNull("estimated_value"))
            estimatedValue = json.getString("estimated_value")
        else estimatedValue = null
        //estimated_upper_limit_value
        if (json.has("estimated_upper_limit_value") && !json.isNull("estimated_upper_limit_value"))
            estimatedUpperLimitValue = json.getString("estimated_upper_limit_value")
        else estimatedUpperLimitValue = null
        //estimated_lower_limit_value
        if (json.has("estimated_lower_limit_value") && !json.isNull("estimated_lower_limit_value"))
            estimatedLowerLimitValue = json.getString("estimated_lower_limit_value")
        else estimatedLowerLimitValue = null
        //lowest_price
        if (json.has("lowest_price") && !json.isNull("lowest_price"))
            // An empty JSON array stands for no price, as a missing or null one does. A non-empty
            // array or any other non-object value fails the cast and throws ClassCastException.
            lowestPrice = json.get("lowest_price").let{if (it is JSONArray && it.length()==0) null else EstimatePriceInfo(it as JSONObject)}
        else lowestPrice = null
        //lower_price
        if (json.has("lower_price") && !json.isNull("lower_price"))
            // This uses the same empty-array rule as `lowest_price` above: an empty array gives
            // null, and a value that is neither an empty array nor an object throws
            // `ClassCastException`.
            lowerPrice = json.get("lower_price").let{if (it is JSONArray && it.length()==0) null else EstimatePriceInfo(it as JSONObject)}
        else lowerPrice = null
        //larger_price
        if (json.has("larger_price") && !json.isNull("larger_price"))
            largerPrice = json.get("larger_price").let{if (it is JSONArray && it.length()==0) null else EstimatePriceInfo(it as JSONObject)}
        else largerPrice = null
        //largest_price
        if (json.has("largest_price") && !json.isNull("largest_price"))
            largestPrice = json.get("largest_price").let{if (it is JSONArray && it.length()==0) null else EstimatePriceInfo(it as JSONObject)}
        else largestPrice = null
        //url
        if (json.has("url") && !json.isNull("url"))
            url = json.getString("url")
        else url = null
        //uid
        if (json.has("uid") && !json.isNull("uid"))
            uid = json.getString("uid")
        else uid = null
        // The timestamp is set only after every field parsed, so any exception above leaves
        // `_response_at` at its earlier value.
        _response_at = Date()
    }

    override fun updateWithBinary(binary: ByteArray)
    {
        // `binaryResponse` returns false for this message, so reaching this method means the reply
        // type does not match the message.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any>
    {
        // Keys use the API's snake_case names; for example, `languageCode` is sent as the enum's
        // `value` under "language_code".
        var ret: MutableMap<String, Any> = mutableMapOf()

        //language_code
        ret["language_code"] = this.languageCode.value
            // country_code
            ret["country_code"] = this.countryCode
            
        return ret
    }

    override fun getFiles(): Map<String, File>
    {
        var ret: MutableMap<String, File> = mutableMapOf()
        // The image is sent as an upload part named "image", apart from the plain form fields
        // built by `getParams`.
        this.image?.let{ret["image"] = it}
        return ret
    }

    override fun api(): String
    {
        // Reading the path from the companion lets callers get the endpoint without building an
        // instance.
        return Companion.api
    }

    override fun binaryResponse(): Boolean
    {
        return false
    }

    companion object
    {
        val api: String
            get() = "v3/recognize/estimate_price"
    }

    override fun forceHttps(): Boolean
    {
        return true
    }

    override fun methods(): Array<String>
    {
        // Only POST is listed, since the image has to travel as a file part.
        return arrayOf("post")
    }

    // Replies are ignored here, so two messages for the same inputs match even after different
    // responses; `File` equality compares path names, not file contents.
    override fun requestEquals(other: Any?): Boolean
    {
        if (other == null) return false
        if (other !is EstimatePriceMessage) return false
        if (this.languageCode != other.languageCode) return false
        if (this.countryCode != other.countryCode) return false
        if (this.image != other.image) return false
        return true
    }

    // This is true, the same as `needAuth` below.
    override fun mustAuth(): Boolean = true

    // Every property is compared, so a message that has received a reply no longer equals a fresh
    // message with the same inputs.
    override fun equals(other: Any?):Boolean
    {
        if (other == null) return false
        if (other !is EstimatePriceMessage) return false
        if (this.languageCode != other.languageCode) return false
        if (this.countryCode != other.countryCode) return false
        if (this.image != other.image) return false
        if (this.estimatedType != other.estimatedType) return false
        if (this.estimatedValue != other.estimatedValue) return false
        if (this.estimatedUpperLimitValue != other.estimatedUpperLimitValue) return false
        if (this.estimatedLowerLimitValue != other.estimatedLowerLimitValue) return false
        if (this.lowestPrice != other.lowestPrice) return false
        if (this.lowerPrice != other.lowerPrice) return false
        if (this.largerPrice != other.largerPrice) return false
        if (this.largestPrice != other.largestPrice) return false
        if (this.url != other.url) return false
        if (this.uid != other.uid) return false
        return true
    }
    override fun hashCode():Int
    {
        // The hash starts from the class hash and folds in each field with multiplier 31, using
        // the same fields as `equals` so equal objects hash alike.
        var result = this.javaClass.hashCode()
        result = result *31+this.languageCode.hashCode()
        result = result *31+this.countryCode.hashCode()
        result = result *31+this.image.hashCode()
        // `Int.hashCode` is the value itself, so an `estimatedType` of 2 adds exactly 2 after the
        // multiply.
        result = result *31+this.estimatedType.hashCode()
        // A null field adds 0, so an unset optional field changes the hash only by the multiply by
        // 31.
        result = result *31+(this.estimatedValue?.hashCode() ?: 0)
        result = result *31+(this.estimatedUpperLimitValue?.hashCode() ?: 0)
        result = result *31+(this.estimatedLowerLimitValue?.hashCode() ?: 0)
        result = result *31+(this.lowestPrice?.hashCode() ?: 0)
        result = result *31+(this.lowerPrice?.hashCode() ?: 0)
        result = result *31+(this.largerPrice?.hashCode() ?: 0)
        result = result *31+(this.largestPrice?.hashCode() ?: 0)
        result = result *31+(this.url?.hashCode() ?: 0)
        result = result *31+(this.uid?.hashCode() ?: 0)
        return result
    }

    override fun needAuth(): Boolean = true
}
