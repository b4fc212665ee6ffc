/*
 * Room row for one popular item, keyed by cmsUid, that can also be built from a server JSON
 * object. The JSON constructor requires all four keys and stops at the first one that is missing
 * or null, checking cms_uid, name, image_url and url in that order. Room uses the empty
 * constructor.
 */
package com.zaldanor.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zaldanor.android.core.definition.ParameterCheckFailException
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

@Entity
class PopularItemDBEntity: Serializable, Cloneable {
    @PrimaryKey
    var cmsUid: String = ""
    var name: String = ""
    var imageUrl: String = ""
    var url: String = ""


    @Throws(JSONException::class)
    constructor(obj: JSONObject) {

        // An explicit JSON null passes has(), so isNull rejects it separately.
        if (!obj.has("cms_uid") || obj.isNull("cms_uid")) {
            throw ParameterCheckFailException("cms_uid is missing in model PopularItem")
        }
        this.cmsUid = obj.getString("cms_uid");

        if (!obj.has("name") || obj.isNull("name")) {
            throw ParameterCheckFailException("name is missing in model PopularItem")
        }
        this.name = obj.getString("name");

        if (!obj.has("image_url") || obj.isNull("image_url")) {
            throw ParameterCheckFailException("image_url is missing in model PopularItem")
        }
        this.imageUrl = obj.getString("image_url");

        if (!obj.has("url") || obj.isNull("url")) {
            throw ParameterCheckFailException("url is missing in model PopularItem")
        }
        this.url = obj.getString("url");

    }


    constructor()


    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * equals and hashCode both use all four fields, so items that compare equal always hash alike.
     */
    override fun equals(other: Any?): Boolean {
                if (other != null && other is PopularItemDBEntity) {

            return this.cmsUid == other.cmsUid &&
                this.name == other.name &&
                this.imageUrl == other.imageUrl &&
                this.url == other.url
                }
                return false
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + cmsUid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + url.hashCode()

        return result
    }
}
