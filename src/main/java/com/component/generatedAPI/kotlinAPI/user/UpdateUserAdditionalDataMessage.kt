/*
 * Defines an authenticated POST that sends a clear flag and an optional price label, then reads
 * the user's additional data back. getParams builds the request. updateWithJson requires
 * user_additional_data, parses it through UserAdditionalData, then records the response time.
 * userAdditionalData stays unset until that succeeds.
 */
package com.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class UpdateUserAdditionalDataMessage(
    var isClearData: Boolean,
    var growsPriceLabel: String?
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/user/update_user_additional_data"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    lateinit var userAdditionalData: UserAdditionalData

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("user_additional_data") || obj.isNull("user_additional_data")) {
            throw ParameterCheckFailException("user_additional_data is missing in api UpdateUserAdditionalData")
        }
        // An array in this slot is parsed as an empty JSONObject, which UserAdditionalData rejects
        // for missing is_vip_in_history.
        this.userAdditionalData = UserAdditionalData(if (obj.get("user_additional_data") is JSONArray) JSONObject() else obj.getJSONObject("user_additional_data"))
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        // The flag is always sent, as an integer: true becomes 1 and false becomes 0. The label is
        // dropped when it is null.
        params["is_clear_data"] = if (isClearData) 1 else 0
        if (growsPriceLabel != null) {
            params["grows_price_label"] = growsPriceLabel!!
        }
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
