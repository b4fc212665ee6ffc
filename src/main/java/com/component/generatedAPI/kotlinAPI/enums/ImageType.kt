/*
 * Two image kinds, DEFAULT with code 0 and BLUR with code 1, converted to and from their codes or
 * names. Lookups that find no match throw ParameterCheckFailException.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class ImageType(val value: Int) {
    DEFAULT(0),
    BLUR(1);

    companion object {
        /**
         * Any code other than 0 or 1 throws rather than falling back to DEFAULT.
         */
        fun fromValue(value: Int): ImageType {
            for (t in ImageType.values()) {
                if (t.value == value) {
                    return t;
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum ImageType");
        }

        fun fromName(name: String): ImageType {
            for (t in ImageType.values()) {
                if (t.name == name) {
                    return t;
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum ImageType");
        }

        /**
         * Keeps list order and returns an empty list for null; for example, [BLUR, DEFAULT, BLUR]
         * becomes [1, 0, 1].
         */
        fun getJsonArrayMap(list: List<ImageType>?): List<Int>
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
