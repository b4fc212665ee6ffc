/*
 * Enumerates subscription product kinds, each with an integer code. It converts a code or a
 * constant name back to its entry by linear search, and throws ParameterCheckFailException when
 * nothing matches.
 */
package com.zaldanor.android.picturexx.payment.billing

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * Codes run 0 to 16 in declaration order; BillingUtil uses None (0) for an unknown SKU.
 */
enum class ProductType(val value: Int) {
    None(0),
    Month7DT(1),
    Quarter(2),
    Year(3),
    Month(4),
    Month3DT(5),
    Year7DT(6),
    Week(7),
    Month2(8),
    Month8(9),
    Year19(10),
    Year24(11),
    Year19_7DT(12),
    Year24_7DT(13),
    Year_Test_20210729(14),
    Year19_7DT_2021_08(15),
    Year_2021_08_13(16);

    companion object {
        /**
         * fromValue(3) returns Year, and fromValue(17) throws.
         */
        fun fromValue(value: Int): ProductType {
            values().forEach {
                if (it.value == value) return it
            }
            throw ParameterCheckFailException("incorrect value $value for enum PaymentProductType")
        }

        /**
         * The name must match a constant exactly, case included: "Year19_7DT" succeeds, while
         * "year19_7dt" throws.
         */
        fun fromName(name: String): ProductType {
            values().forEach {
                if (it.name == name) return it
            }
            throw ParameterCheckFailException("incorrect name $name for enum PaymentProductType")
        }
    }
}
