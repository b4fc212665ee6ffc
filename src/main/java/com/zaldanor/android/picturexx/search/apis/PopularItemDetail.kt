/*
 * Parses a popular-item detail from JSON: four required strings plus an "items" array whose
 * elements are each parsed as a StoneItem. A missing or null key, or any element that fails,
 * aborts the whole parse. equals and hashCode compare unused together with a list of the five
 * properties.
 */
package com.zaldanor.android.picturexx.search.apis

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class PopularItemDetail(private val unused: Int = 0) : APIModelBase<StoneItem>(), Serializable, Cloneable {
    lateinit var uid: String
    lateinit var title: String
    lateinit var summary: String
    lateinit var imageUrl: String
    lateinit var items: MutableList<StoneItem>

    constructor(obj: JSONObject) : this() {
        if (obj.has("uid") && !obj.isNull("uid")) {
            this.uid = obj.getString("uid")
        } else {
            throw ParameterCheckFailException("uid is missing in model IndexModel")
        }

        if (obj.has("title") && !obj.isNull("title")) {
            this.title = obj.getString("title")
        } else {
            throw ParameterCheckFailException("title is missing in model IndexModel")
        }

        if (obj.has("summary") && !obj.isNull("summary")) {
            this.summary = obj.getString("summary")
        } else {
            throw ParameterCheckFailException("summary is missing in model IndexModel")
        }

        if (obj.has("image_url") && !obj.isNull("image_url")) {
            this.imageUrl = obj.getString("image_url")
        } else {
            throw ParameterCheckFailException("image_url is missing in model IndexModel")
        }

        // Parses elements in order. getJSONObject throws JSONException if an element is not an
        // object, and any StoneItem failure propagates, so a partly filled list is never kept.
        if (obj.has("items") && !obj.isNull("items")) {
            val jsonArray = obj.getJSONArray("items")
            this.items = ArrayList()
            for (i in 0..(jsonArray.length() - 1)) {
                val summaryItem = StoneItem(jsonArray.getJSONObject(i))
                items.add(summaryItem)
            }
        } else {
            throw ParameterCheckFailException("items is missing in model IndexModel")
        }

    }

    override fun clone(): Any {
        val theClone = PopularItemDetail()
        this.cloneTo(theClone)
        return theClone
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PopularItemDetail

        if (unused != other.unused) return false
        if (contentKey() != other.contentKey()) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * unused.hashCode() + contentKey().hashCode()
    }

    /**
     * Substitutes null for any lateinit property not yet set. As a result, equals and hashCode
     * work on instances from the no-arg constructor, such as a fresh clone, instead of throwing.
     */
    private fun contentKey(): List<Any?> = listOf(
        if (this::uid.isInitialized) uid else null,
        if (this::title.isInitialized) title else null,
        if (this::summary.isInitialized) summary else null,
        if (this::imageUrl.isInitialized) imageUrl else null,
        if (this::items.isInitialized) items else null
    )

    /**
     * Includes only unused, not the parsed content.
     */
    override fun toString(): String {
        return "PopularItemDetail(unused=$unused)"
    }
}
