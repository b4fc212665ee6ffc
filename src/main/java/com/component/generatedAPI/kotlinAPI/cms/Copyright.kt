/*
 * Holds the optional attribution details of a piece of content, namely a detail link, an author,
 * an author link, a licence and a certificate link, all read from one JSON object. No key is
 * required: a missing or null key leaves its property null. `getJsonMap` turns the object back
 * into a snake_case map. `equals` and `hashCode` compare those maps with nulls kept, so two
 * instances are equal exactly when every key holds the same string or is null on both. `clone` and
 * `cloneTo` copy every property onto a fresh instance built with the no-argument constructor.
 */
package com.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class Copyright(
    private val unused: Int = 0
) : APIModelBase<Copyright>(), Serializable, Cloneable {

    companion object {
        /**
         * A null list gives an empty result rather than null. Each element is written with nulls
         * left out, as `getJsonMap()` does.
         */
        fun getCopyrightJsonArrayMap(list: List<Copyright>?): List<Map<String, Any?>> {
            val map = ArrayList<Map<String, Any?>>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.getJsonMap())
                }
            }
            return map
        }

        fun getComponentTypes(): Map<String, Class<*>> {
            val types = HashMap<String, Class<*>>()
            return types
        }
    }

    var detailUrl: String? = null

    var author: String? = null

    var authorlink: String? = null

    var license: String? = null

    var certUrl: String? = null

    /**
     * Each key is read as a string only when it is present and not JSON null; otherwise the
     * property stays null. An empty object `{}` therefore yields an instance whose five properties
     * are all null, and it does not throw.
     */
    constructor(json: JSONObject) : this() {
        this.detailUrl = if (!json.has("detail_url") || json.isNull("detail_url")) null else json.getString("detail_url")
        this.author = if (!json.has("author") || json.isNull("author")) null else json.getString("author")
        this.authorlink = if (!json.has("authorlink") || json.isNull("authorlink")) null else json.getString("authorlink")
        this.license = if (!json.has("license") || json.isNull("license")) null else json.getString("license")
        this.certUrl = if (!json.has("cert_url") || json.isNull("cert_url")) null else json.getString("cert_url")
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * With keepNull false, a null property is left out. With keepNull true, it appears as a null
     * value. For example, if only author is "A", the result is {author=A} with keepNull false, and
     * five keys with four null values with keepNull true.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        if (this.detailUrl != null) {
            map["detail_url"] = this.detailUrl!!
        } else if (keepNull) {
            map["detail_url"] = null
        }
        if (this.author != null) {
            map["author"] = this.author!!
        } else if (keepNull) {
            map["author"] = null
        }
        if (this.authorlink != null) {
            map["authorlink"] = this.authorlink!!
        } else if (keepNull) {
            map["authorlink"] = null
        }
        if (this.license != null) {
            map["license"] = this.license!!
        } else if (keepNull) {
            map["license"] = null
        }
        if (this.certUrl != null) {
            map["cert_url"] = this.certUrl!!
        } else if (keepNull) {
            map["cert_url"] = null
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Copyright) {
            return false
        }
        // Comparing the keepNull maps means that an unset property and a null property count as
        // the same, and all five keys are always compared.
        return getJsonMap(true) == other.getJsonMap(true)
    }

    override fun hashCode(): Int {
        // This is built from the same map that `equals` uses, so equal instances give equal
        // hashes.
        return 31 * this.javaClass.hashCode() + getJsonMap(true).hashCode()
    }

    override fun clone(): Any {
        val cloningObj = Copyright()
        cloneTo(cloningObj)
        return cloningObj
    }

    override fun cloneTo(clonedObj: Any?) {
        val clonedValueHolder = clonedObj as Copyright
        super.cloneTo(clonedObj)
        clonedValueHolder.detailUrl = cloneField(this.detailUrl)
        clonedValueHolder.author = cloneField(this.author)
        clonedValueHolder.authorlink = cloneField(this.authorlink)
        clonedValueHolder.license = cloneField(this.license)
        clonedValueHolder.certUrl = cloneField(this.certUrl)
    }
}
