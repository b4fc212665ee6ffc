/*
 * Parses the popular_search_list field of a server response into one PopularItemDBEntity per array
 * element. It throws ParameterCheckFailException when the field is missing or null.
 */
package com.zaldanor.data.database.entity

import com.zaldanor.android.core.definition.ParameterCheckFailException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

data class PopularSearchList(
    private val unused: Int = 0
): Serializable, Cloneable {

    /**
     * Only the JSON constructor sets this, so reading it on an instance built with no arguments
     * throws.
     */
    lateinit var popularSearchList: MutableList<PopularItemDBEntity>

    @Throws(JSONException::class)
    constructor(obj: JSONObject) : this() {

        if (!obj.has("popular_search_list") || obj.isNull("popular_search_list")) {
            throw ParameterCheckFailException("popular_search_list is missing in model PopularSearchList")
        }

        var listStr = obj.getString("popular_search_list");
        var jsonList = JSONArray(listStr);


        this.popularSearchList = arrayListOf()
        for (i in 0..jsonList.length()-1) {
            var element = jsonList.get(i)
            // an empty JSON array stands for an empty object
            if (element is JSONArray) {
                if (element.length() == 0) {
                    // The empty object then fails the cms_uid check in the PopularItemDBEntity
                    // constructor.
                    element = JSONObject()
                }
            }
            val item = PopularItemDBEntity(element as JSONObject)
            this.popularSearchList.add(item)
        }

    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
