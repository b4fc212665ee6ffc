/*
 * Holds one tag field parsed from a JSON object. The single-argument constructor checks the
 * required keys and fills the lateinit properties; the key-taking constructor runs it first and
 * then derives tagType from the field key.
 */
package com.zaldanor.android.picturexx.extensions

import com.component.generatedAPI.kotlinAPI.enums.CmsTagValueType
import com.zaldanor.android.core.definition.ParameterCheckFailException
import org.json.JSONObject

@Suppress("unused")
data class IndexModelTagField(private val unused: Int = 0) {
    
    lateinit var tagType: IndexModelTagType

    lateinit var tagName: String

    lateinit var displayTagName: String

    var withEdibleOrMedicalInfo: Boolean? = null

    lateinit var type: CmsTagValueType

    /**
     * The key match ignores case, and any key other than the two rock keys maps to Other.
     */
    constructor(key: String, obj: JSONObject) : this(obj) {
        tagType = if (key.equals("Rock:Gemstone", ignoreCase = true)) {
            IndexModelTagType.Gemstone
        } else if (key.equals("Rock:TumbledStone", ignoreCase = true)) {
            IndexModelTagType.TumbledStone
        } else {
            IndexModelTagType.Other
        }
    }

    /**
     * When an object is built through this constructor alone, tagType stays uninitialized, and
     * reading it throws UninitializedPropertyAccessException.
     */
    constructor(obj: JSONObject) : this(0) {
        if (!obj.has("type") || obj.isNull("type")) {
            throw ParameterCheckFailException("type is missing in model IndexModelTagField")
        }
        // The "type" key must be present and non-null, but its value is never read: type is always
        // CmsTagValueString.
        type = CmsTagValueType.CmsTagValueString
        if (!obj.has("tag_name") || obj.isNull("tag_name")) {
            throw ParameterCheckFailException("tag_name is missing in model IndexModelTagField")
        }
        tagName = obj.getString("tag_name")
        if (!obj.has("display_tag_name") || obj.isNull("display_tag_name")) {
            throw ParameterCheckFailException("display_tag_name is missing in model IndexModelTagField")
        }
        displayTagName = obj.getString("display_tag_name")
        // The optional flag stays null when absent or JSON null; getBoolean throws JSONException
        // when the value cannot be coerced to a boolean.
        withEdibleOrMedicalInfo = if (!obj.has("with_edible_or_medical_info") || obj.isNull("with_edible_or_medical_info")) {
            null
        } else {
            obj.getBoolean("with_edible_or_medical_info")
        }
    }
}
