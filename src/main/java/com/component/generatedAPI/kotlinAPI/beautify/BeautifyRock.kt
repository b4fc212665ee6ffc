/*
 * Models a rock record with a required numeric id and an optional picture URL. It is built from a
 * JSON object and turned back into a key-to-value map. The JSON constructor and getJsonMap use the
 * same snake_case keys, so a map made here holds the keys the constructor reads. equals, hashCode
 * and cloneTo all work over those same two fields.
 */
package com.component.generatedAPI.kotlinAPI.beautify

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class BeautifyRock(
    private val unused: Int = 0,
) : Serializable, Cloneable, APIModelBase<BeautifyRock>() {

    var beautifyRockId: Long = 0L
    var picUrl: String? = null

    /**
     * beautify_rock_id is required: if it is absent or JSON null, this throws
     * ParameterCheckFailException. If pic_url is absent or JSON null, picUrl stays null.
     */
    @Throws(Exception::class)
    constructor(obj: JSONObject) : this() {
        if (obj.has("beautify_rock_id") && !obj.isNull("beautify_rock_id"))
            beautifyRockId = obj.getLong("beautify_rock_id")
        else
            throw ParameterCheckFailException("beautifyRockId is missing in model BeautifyRock")
        picUrl = if (obj.has("pic_url") && !obj.isNull("pic_url"))
            obj.getString("pic_url")
        else
            null
    }

    /**
     * For id 5 with picUrl null, this gives {beautify_rock_id=5} when keepNull is false, and adds
     * pic_url=null when keepNull is true.
     */
    fun getJsonMap(keepNull :Boolean): Map<String, Any?> {
        val o = HashMap<String, Any?>()
        o["beautify_rock_id"] = this.beautifyRockId
        if(this.picUrl != null) {
            o["pic_url"] = this.picUrl
        } else if (keepNull) {
            o["pic_url"] = null
        }
        return o
    }

    override fun getJsonMap(): Map<String, Any?>
        = getJsonMap(false)

    companion object {
        // A null list yields an empty list. Each element goes through getJsonMap() with no
        // argument, so a null picUrl leaves out the pic_url key.
        fun getBeautifyRockJsonArrayMap(array: List<BeautifyRock>?): List<Map<String, Any?>> {
            val o = if (array != null) array.map { it.jsonMap } else ArrayList<Map<String, Any?>>()
            return o
        }


        fun getComponentTypes(): Map<String, Class<*>> {
            val componentMapping: MutableMap<String, Class<*>> = HashMap()
            return componentMapping
        }
    }

    /**
     * Only beautifyRockId and picUrl count here and in hashCode; the constructor value unused is
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is BeautifyRock)
            return false
        val o: BeautifyRock = other
        if (beautifyRockId != o.beautifyRockId)
            return false
        if (picUrl != o.picUrl)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + beautifyRockId.hashCode()
        result = 31 * result + (picUrl?.hashCode() ?: 0)
        return result
    }

    public override fun clone(): Any {
        val o = BeautifyRock()
        this.cloneTo(o)
        return o
    }

    override fun cloneTo(o: Any?) {
        with(o as BeautifyRock) {
            super.cloneTo(o)
            beautifyRockId = cloneField(this@BeautifyRock.beautifyRockId)
            picUrl = this@BeautifyRock.picUrl?.let { cloneField(it) }
        }
    }
}
