/*
 * Maps seven ranks to the ints 0 to 6 and back, using the same rules as CmsFormat. Lookups scan
 * values() in order and throw ParameterCheckFailException on a miss, and getJsonArrayMap converts
 * lists to their ints.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class TaxonomyType(val value: Int) {
    SPECIES(0),
    GENUS(1),
    FAMILY(2),
    ORDER(3),
    CLASS(4),
    GROUP(5),
    VARIETY(6);

    companion object {
        /**
         * For example, fromValue(4) returns CLASS, while fromValue(7) or fromValue(-1) throws.
         */
        fun fromValue(value: Int): TaxonomyType {
            for (t in TaxonomyType.values()) {
                if (t.value == value) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum TaxonomyType")
        }

        /**
         * This compares against the Kotlin constant names, so "ORDER" works and "Order" throws.
         */
        fun fromName(name: String): TaxonomyType {
            for (t in TaxonomyType.values()) {
                if (t.name == name) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum TaxonomyType")
        }

        /**
         * Null input yields an empty list rather than null. [GENUS, SPECIES] yields [1, 0].
         */
        fun getJsonArrayMap(list: List<TaxonomyType>?): List<Int> {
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
