/*
 * Support kinds with the codes 0 to 3, converted from code or exact constant name and back to
 * codes for JSON. Any lookup without a match throws ParameterCheckFailException instead of
 * returning a default.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class SupportType(val value: Int) {
    NORMAL_SUPPORT(0),
    VIP_SUPPORT(1),
    VIP_UNSUBSCRIPTION(2),
    EXPERT_SUPPORT(3);

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose code equals value;
         * a value of 4 throws.
         */
        fun fromValue(value: Int): SupportType {
            for (t in SupportType.values()) {
                if (t.value == value) {
                    return t;
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum SupportType");
        }

        fun fromName(name: String): SupportType {
            for (t in SupportType.values()) {
                if (t.name == name) {
                    return t;
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum SupportType");
        }

        /**
         * Keeps list order and returns an empty list for null; for example, [VIP_SUPPORT,
         * EXPERT_SUPPORT] becomes [1, 3].
         */
        fun getJsonArrayMap(list: List<SupportType>?): List<Int>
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
