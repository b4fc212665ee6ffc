/*
 * Describes a GET call to the tracking-config endpoint that sends no parameters or files and needs
 * no authentication. After the call, updateWithJson fills dataVTypes from the response's
 * "dataVTypes" array and records _response_at. dataVTypes is lateinit, so equals and hashCode
 * throw if they run before a successful parse. requestEquals treats any two instances as the same
 * request, while equals compares only the parsed lists.
 */
package com.belreria.generatedAPI.kotlinAPI.trackingconfig

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import org.json.JSONObject
import java.io.File
import java.io.Serializable
import java.util.Date

data class GetAllDataVTypeMessage @JvmOverloads constructor(private val unused: Int = 0): APIBase(), APIDefinition, Serializable {
    override fun binaryResponse() = false;
    override fun forceHttps(): Boolean = true
    override fun api(): String {
        return Companion.api
    }

    companion object {
        val api: String = "v1/trackingconfig/get_all_data_v_type"
        
    }

    override fun mustAuth(): Boolean = false
    
    override fun needAuth(): Boolean = false
    
    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        
        return files
    }

    override fun updateWithJson(obj: JSONObject) {
        lateinit var list: MutableList<String>
        // A missing key and an explicit JSON null are both rejected, which leaves dataVTypes
        // unset.
        if (!obj.has("dataVTypes") || obj.isNull("dataVTypes")) {
            throw ParameterCheckFailException("dataVTypes is missing in api " + "GetAllDataVType")
        }
        run {
            val array = obj.getJSONArray("dataVTypes")
            list = mutableListOf<String>()
            // The field is assigned before the loop, so it points to the same list the loop then
            // fills.
            dataVTypes = list
            for (i in 0 until array.length()) {
                list.add(array.getString(i))
                
            }
        }
        // The timestamp is set only after the whole array has been read without error.
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other == null) return false
        // The request has no fields, so any instance of this type matches.
        other as? GetAllDataVTypeMessage ?: return false
        
        return true
    }
    
    lateinit var dataVTypes: List<String> 

    override fun equals(other: Any?): Boolean {
        if (!(other != null && other is GetAllDataVTypeMessage)) {
            return false
        }
        
        if (!(this.dataVTypes == other.dataVTypes)) return false
        
        return  true
    }
    
    /**
     * Reading dataVTypes here throws UninitializedPropertyAccessException if no response has been
     * parsed yet.
     */
    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = result * 31 + dataVTypes.hashCode()
         return result
    }
    
    override fun methods(): Array<String> = arrayOf("get")
}
