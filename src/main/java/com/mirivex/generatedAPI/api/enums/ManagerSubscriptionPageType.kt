/*
 * Maps four subscription page kinds to integer codes and back, and throws
 * ParameterCheckFailException when a code or name matches no constant.
 */
package com.mirivex.generatedAPI.api.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class ManagerSubscriptionPageType(val value: Int) {
    NONE(0),
    /**
     * The codes are offset from the digits in the names: PAGE1 is 2 and PAGE2 is 3.
     */
    PAGE(1),
    PAGE1(2),
    PAGE2(3);

    companion object {
        fun fromValue(value: Int): ManagerSubscriptionPageType {
            for (t in ManagerSubscriptionPageType.values()) {
                if (t.value == value) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum ManagerSubscriptionPageType")
        }

        /**
         * Matches the constant name exactly and with case, so fromName("PAGE1") returns the
         * constant whose value is 2.
         */
        fun fromName(name: String): ManagerSubscriptionPageType {
            for (t in ManagerSubscriptionPageType.values()) {
                if (t.name == name) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum ManagerSubscriptionPageType")
        }

        /**
         * A null list gives an empty list, and [NONE, PAGE2] gives [0, 3].
         */
        fun getJsonArrayMap(list: List<ManagerSubscriptionPageType>?): List<Int> {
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
