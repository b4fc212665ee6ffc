/*
 * Parses one tag entry from a JSON object into typed fields. The key-based constructor first runs
 * the JSON constructor, which checks the required keys, and then derives tagType from the key. The
 * lateinit fields are filled only by the secondary constructors. On the bare primary constructor,
 * reading them throws UninitializedPropertyAccessException.
 */
package com.zaldanor.base.ext

import com.component.generatedAPI.kotlinAPI.enums.CmsTagValueType
import com.zaldanor.android.core.definition.ParameterCheckFailException
import org.json.JSONException
import org.json.JSONObject

data class IndexModelTagField(private val unused: Int = 0) {
    lateinit var tagType: IndexModelTagType
    lateinit var type: CmsTagValueType
    lateinit var tagName: String
    lateinit var displayTagName: String
    var withEdibleOrMedicalInfo: Boolean? = null

    @Throws(JSONException::class)
    constructor(key: String, obj: JSONObject) : this(obj) {
        tagType = when {
            key.equals("Rock:Gemstone", true) -> {
                IndexModelTagType.Gemstone
            }
            key.equals("Rock:TumbledStone", true) -> {
                IndexModelTagType.TumbledStone
            }
            else -> IndexModelTagType.Other
        }
    }

    @Throws(JSONException::class)
    constructor(obj: JSONObject) : this() {
        // A missing or JSON-null required key throws ParameterCheckFailException before any later
        // field is set.
        if (!obj.has("type") || obj.isNull("type")) {
            throw ParameterCheckFailException("type is missing in model IndexModelTagField")
        }
        // The "type" value itself is not parsed; every tag is treated as a string value.
        type = CmsTagValueType.CmsTagValueString
        if (!obj.has("tag_name") || obj.isNull("tag_name")) {
            throw ParameterCheckFailException("tag_name is missing in model IndexModelTagField")
        }
        tagName = obj.getString("tag_name")
        if (!obj.has("display_tag_name") || obj.isNull("display_tag_name")) {
            throw ParameterCheckFailException("display_tag_name is missing in model IndexModelTagField")
        }
        displayTagName = obj.getString("display_tag_name")
        // This is optional and becomes null when absent or JSON null.
        withEdibleOrMedicalInfo =
            if (obj.has("with_edible_or_medical_info") && !obj.isNull("with_edible_or_medical_info")) obj.getBoolean(
                "with_edible_or_medical_info"
            ) else null
    }
}
