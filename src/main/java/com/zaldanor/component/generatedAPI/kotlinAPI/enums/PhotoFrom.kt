/*
 * Converts where a photo came from (back camera, front camera or album) between its wire number
 * and the constant.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class PhotoFrom(val value: Int) {
    BACK_CAMERA(0),
    FRONT_CAMERA(1),
    ALBUM(2);

    companion object {
        fun fromValue(value: Int): PhotoFrom {
            for (t in PhotoFrom.values()) {
                if (t.value == value) {
                    return t
                }
            }
            // Reached only when no constant has the number, for example 3.
            throw ParameterCheckFailException("incorrect value " + value + " for enum PhotoFrom")
        }

        /**
         * Names must match the constant exactly: ALBUM is found, while album throws.
         */
        fun fromName(name: String): PhotoFrom {
            for (t in PhotoFrom.values()) {
                if (t.name == name) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum PhotoFrom")
        }

        /**
         * Keeps the list's order; null becomes an empty list.
         */
        fun getJsonArrayMap(list: List<PhotoFrom>?): List<Int> {
            val map = ArrayList<Int>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.value)
                }
            }
            return map
        }
    }
}
