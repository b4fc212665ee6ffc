/*
 * Enumerates purchasable products, each with a distinct integer code, and maps some of them to
 * store SKU strings. fromValue and fromName look a constant up by code or by constant name, and
 * throw ParameterCheckFailException when nothing matches. getProductType goes the other way, from
 * a SKU back to a type, and falls back to None. productTypeSkuMap is the one table behind getSku,
 * skus and getProductType. Types missing from it, such as None, Month7DT or Quarter, have no SKU.
 */
package com.zaldanor.android.picturexx

import com.zaldanor.android.core.definition.ParameterCheckFailException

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
    Year_2021_08_13(16),

    Year19_3DT(17),

    NO_ADS_099(18),
    UNLOCK_FULLTEXT_099(19),

    rock_sub_yearly_7dt_2(20),
    rock_sub_month_2(21),
    rock_sub_week_2(22),
    rock_sub_month_3(23),
    
    SUBS_YEARLY_ONE_MONTH_DISCOUNT(24),
    SUB_ROCK_YEAR_TRIAL_2(25),
    SUB_ROCK_YEAR_30DT_2(26),
    SUB_ROCK_YEAR_2(27),
    SUB_ROCK_MONTHLY(28),
    SUB_ROCK_WEEKLY(29);

    companion object {
        /**
         * Linear scan over all constants: fromValue(7) returns Week, while fromValue(30) throws.
         */
        fun fromValue(value: Int): ProductType {
            values().forEach {
                if (value == it.value) {
                    return it
                }
            }
            throw ParameterCheckFailException("incorrect value $value for enum PaymentProductType")
        }

        /**
         * The match is on the exact, case-sensitive constant name, so "Week" returns Week but
         * "week" throws.
         */
        fun fromName(name: String): ProductType {
            values().forEach {
                if (name == it.name) {
                    return it
                }
            }
            throw ParameterCheckFailException("incorrect name $name for enum PaymentProductType")
        }

        /**
         * Returns null for any type that is not in the map, such as Quarter.
         */
        fun getSku(productType: ProductType): String? = productTypeSkuMap[productType]

        /**
         * Insertion order is kept, and filter keeps it too, so skus lists the SKUs in this order.
         */
        val productTypeSkuMap: Map<ProductType, String> = mapOf<ProductType, String>(
            ProductType.Year19 to "sub_yearly",
            ProductType.Year19_7DT to "sub_yearly_7dt",
            ProductType.Month to "rock_sub_month",
            ProductType.Week to "rock_sub_week",
            ProductType.Year_Test_20210729 to "rock_sub_yearly_7dt",
            ProductType.Year19_7DT_2021_08 to "rock_sub_yearly_7d_free",
            ProductType.Year_2021_08_13 to "rock_sub_yearly",
            ProductType.Year19_3DT to "rock_sub_yearly_3dt",
            ProductType.NO_ADS_099 to "rock_no_ads_0.99",
            ProductType.UNLOCK_FULLTEXT_099 to "rock_unlock_fulltext_0.99",
            ProductType.rock_sub_yearly_7dt_2 to "rock_sub_yearly_7dt_2",
            ProductType.rock_sub_month_2 to "rock_sub_month_2",
            ProductType.rock_sub_week_2 to "rock_sub_week_2",
            ProductType.rock_sub_month_3 to "rock_sub_month_3",
            ProductType.SUBS_YEARLY_ONE_MONTH_DISCOUNT to "sub_yearly_1mt",
            ProductType.SUB_ROCK_YEAR_TRIAL_2 to "rock_year_trial_2",
            ProductType.SUB_ROCK_YEAR_30DT_2 to "rock_year_30dt_2",
            ProductType.SUB_ROCK_YEAR_2 to "rock_sub_year_2",
            ProductType.SUB_ROCK_MONTHLY to "rock_monthly",
            ProductType.SUB_ROCK_WEEKLY to "rock_weekly"
        ).filter {
            // Drops entries whose SKU is empty; none of the 20 entries here is empty, so all of
            // them remain.
            it.value?.isNotEmpty() == true
        }

        /**
         * Rebuilt from the map on every access.
         */
        val skus: List<String>
            get() = productTypeSkuMap.map { it.value }.toList()

        fun getProductType(sku: String?): ProductType {
            if (sku.isNullOrEmpty()) {
                return None
            }
            // Each SKU here is distinct, so at most one entry matches: "rock_weekly" gives
            // SUB_ROCK_WEEKLY, and an unknown SKU gives None.
            val map = productTypeSkuMap.filter { it.value == sku }
            return map.keys.firstOrNull() ?: None
        }
    }
}
