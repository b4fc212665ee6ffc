/*
 * Login methods carry the codes 1, 2, 3, 6, 7 and 8, which are not contiguous. Conversions run
 * from code or exact name to constant, and from a list of constants to their codes.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class LoginType(val value: Int) {
    GUEST(1),
    PHONE(2),
    EMAIL(3),
    RESTORE(6),
    GOOGLE(7),
    APPLE(8);

    companion object {
        /**
         * Because the codes have gaps, fromValue(0), fromValue(4) and fromValue(5) all throw
         * ParameterCheckFailException.
         */
        fun fromValue(value: Int): LoginType {
            for (t in LoginType.values()) {
                if (t.value == value) {
                    return t;
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum LoginType");
        }

        fun fromName(name: String): LoginType {
            for (t in LoginType.values()) {
                if (t.name == name) {
                    return t;
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum LoginType");
        }

        /**
         * Keeps list order and returns an empty list for null; for example, [GUEST, GOOGLE]
         * becomes [1, 7].
         */
        fun getJsonArrayMap(list: List<LoginType>?): List<Int>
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
