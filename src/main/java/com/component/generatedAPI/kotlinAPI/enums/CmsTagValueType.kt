/*
 * Maps CMS tag value kinds to the integer codes 0 to 5 used in JSON, and back again. fromValue and
 * fromName scan all constants and throw ParameterCheckFailException when nothing matches, so an
 * unknown code such as 6 never yields null.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class CmsTagValueType(val value: Int) {
    CmsTagValueString(0),
    CmsTagValueTag(1),
    CmsTagValueImage(2),
    CmsTagValueMain(3),
    CmsTagValueTaxonomyName(4),
    CmsTagValueColor(5);

    companion object {
        fun fromValue(value: Int): CmsTagValueType {
            for (t in CmsTagValueType.values()) {
                if (t.value == value) {
                    return t;
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum CmsTagValueType");
        }

        fun fromName(name: String): CmsTagValueType {
            for (t in CmsTagValueType.values()) {
                if (t.name == name) {
                    return t;
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum CmsTagValueType");
        }

        /**
         * Converts constants to their codes, keeping list order, and gives an empty list for null;
         * for example, [CmsTagValueImage, CmsTagValueColor] becomes [2, 5].
         */
        fun getJsonArrayMap(list: List<CmsTagValueType>?): List<Int>
        {
            val map = ArrayList<Int>();
            if (list != null)
            {
                for (obj in list)
                {
                    map.add(obj.value);
                }
            }
            return map;
        }
    }
}
