/*
 * Maps the three disease levels to the codes 0, 1 and 2 and back, throwing
 * ParameterCheckFailException for any other code or name.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class DiseaseLevel(val value: Int) {
    HEALTHY(0),
    MILD(1),
    SEVERE(2);

    companion object {
        fun fromValue(value: Int): DiseaseLevel {
            for (t in DiseaseLevel.values()) {
                if (t.value == value) {
                    return t;
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum DiseaseLevel");
        }

        /**
         * Matches the constant name exactly and case-sensitively, so "MILD" resolves while "mild"
         * throws.
         */
        fun fromName(name: String): DiseaseLevel {
            for (t in DiseaseLevel.values()) {
                if (t.name == name) {
                    return t;
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum DiseaseLevel");
        }

        /**
         * Keeps list order and turns null into an empty list; for example, [SEVERE, HEALTHY]
         * becomes [2, 0].
         */
        fun getJsonArrayMap(list: List<DiseaseLevel>?): List<Int>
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
