/*
 * Defines an authenticated GET to the VIP card endpoint. It sends no parameters or files and reads
 * one vip_info object back. updateWithJson requires vip_info, parses it through VipInfo, then sets
 * _response_at. Until that succeeds, vipInfo is unset and reading it throws.
 */
package com.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class GetVipCardMessage : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/vip/get_vip_card"
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = false

    override fun binaryResponse(): Boolean = false

    lateinit var vipInfo: VipInfo

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("vip_info") || obj.isNull("vip_info")) {
            throw ParameterCheckFailException("vip_info is missing in api GetVipCard")
        }
        // An array in this slot is parsed as an empty JSONObject, which VipInfo rejects for
        // missing user_id.
        this.vipInfo = VipInfo(if (obj.get("vip_info") is JSONArray) JSONObject() else obj.getJSONObject("vip_info"))
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * Returns a new empty map on every call, so the request carries no parameters.
     */
    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()
        return files
    }
}
