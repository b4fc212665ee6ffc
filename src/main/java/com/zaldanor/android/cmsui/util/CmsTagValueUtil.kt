package com.zaldanor.android.cmsui.util

import com.component.generatedAPI.kotlinAPI.cms.CmsTagString
import org.json.JSONObject

/**
 * Reads the values of CMS tags: each value is a JSON object of its own type.
 */
object CmsTagValueUtil {

    /** A string-typed value, {"value": "..."}; throws when the value is no such object. */
    fun convert2CmsTagString(tagValue: String): CmsTagString? = CmsTagString(JSONObject(tagValue))
}
