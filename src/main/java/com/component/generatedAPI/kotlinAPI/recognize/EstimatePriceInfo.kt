/*
 * Models a price estimate as three strings: the estimated value and its upper and lower limits.
 * They are read from a JSON object and written back to a map under snake_case keys. The JSON
 * constructor checks each key in turn and throws ParameterCheckFailException at the first one that
 * is missing or null. equals, hashCode and cloneTo each work over the same three fields, and clone
 * fills a blank instance through cloneTo.
 */
package com.component.generatedAPI.kotlinAPI.recognize

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * Kotlin requires a data class's primary constructor to have a parameter, and this one takes no
 * part in equals, hashCode or the map.
 */
data class EstimatePriceInfo (
    private var unused: Int = 0
): APIModelBase<EstimatePriceInfo>(), Serializable, Cloneable{
    /**
     * Reading any of these lateinit fields before assignment, as on a no-arg instance, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var estimatedValue: String
    lateinit var estimatedUpperLimitValue: String
    lateinit var estimatedLowerLimitValue: String

    @Throws(Exception::class)
    constructor(obj: JSONObject) : this() {
        // isNull also rejects a key that is present with an explicit JSON null.
        if (!obj.has("estimated_value") || obj.isNull("estimated_value")) {
            throw ParameterCheckFailException("estimatedValue is missing in model EstimatePriceInfo")
        }
        estimatedValue = obj.getString("estimated_value")
        if (!obj.has("estimated_upper_limit_value") || obj.isNull("estimated_upper_limit_value")) {
            throw ParameterCheckFailException("estimatedUpperLimitValue is missing in model EstimatePriceInfo")
        }
        estimatedUpperLimitValue = obj.getString("estimated_upper_limit_value")
        if (!obj.has("estimated_lower_limit_value") || obj.isNull("estimated_lower_limit_value")) {
            throw ParameterCheckFailException("estimatedLowerLimitValue is missing in model EstimatePriceInfo")
        }
        estimatedLowerLimitValue = obj.getString("estimated_lower_limit_value")
    }


    companion object {
        /**
         * A null list yields an empty list, not null.
         */
        fun getEstimatePriceInfoJsonArrayMap(array: List<EstimatePriceInfo>?): List<Map<String,Any>> = array?.map{ it.getJsonMap() } ?: ArrayList()
        fun getComponentTypes(): Map<String, Class<*>> = HashMap()
    }

    /**
     * keepNull does not change the output, so all three keys are always written.
     */
    fun getJsonMap(keepNull:Boolean): Map<String,Any> = HashMap<String,Any>().also {
        it["estimated_value"] = estimatedValue
        it["estimated_upper_limit_value"] = estimatedUpperLimitValue
        it["estimated_lower_limit_value"] = estimatedLowerLimitValue
    } as Map<String, Any>

    override fun getJsonMap(): Map<String,Any> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is EstimatePriceInfo) {
            return false
        }
        if (estimatedValue != other.estimatedValue) {
            return false
        }
        if (estimatedUpperLimitValue != other.estimatedUpperLimitValue) {
            return false
        }
        if (estimatedLowerLimitValue != other.estimatedLowerLimitValue) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Computes ((classHash*31 + value)*31 + upper)*31 + lower in wrapping Int arithmetic, so
        // instances that are equal hash alike.
        return ((javaClass.hashCode() * 31 + estimatedValue.hashCode()) * 31
                + estimatedUpperLimitValue.hashCode()) * 31 + estimatedLowerLimitValue.hashCode()
    }

    override fun clone(): Any {
        val info = EstimatePriceInfo()
        cloneTo(info)
        return info
    }

    override fun cloneTo(o: Any?) {
        // The cast throws ClassCastException for any other type, and the base copy runs before the
        // three fields are set.
        val info = o as EstimatePriceInfo
        super.cloneTo(info)
        info.estimatedValue = cloneField(estimatedValue)
        info.estimatedUpperLimitValue = cloneField(estimatedUpperLimitValue)
        info.estimatedLowerLimitValue = cloneField(estimatedLowerLimitValue)
    }
}
