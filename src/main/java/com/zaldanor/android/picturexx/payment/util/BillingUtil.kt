/*
 * Maps product types to store SKU strings and back. Types absent from the map, such as Quarter,
 * have no SKU, and unknown, null or empty SKUs resolve to ProductType.None.
 */
package com.zaldanor.android.picturexx.payment.util

import com.zaldanor.android.picturexx.ProductType

object BillingUtil {

    /**
     * The filter drops any entry whose SKU is empty, so getSkus never lists an empty string and
     * getSku returns null for that type.
     */
    val productTypeSkuMap = mapOf<ProductType, String>(
        ProductType.Year19 to "sub_yearly",
        ProductType.Year19_7DT to "sub_yearly_7dt",
        ProductType.Month to "rock_sub_month",
        ProductType.Week to "rock_sub_week",
        ProductType.Year_Test_20210729 to "rock_sub_yearly_7dt",
        ProductType.Year19_7DT_2021_08 to "rock_sub_yearly_7d_free",
        ProductType.Year_2021_08_13 to "rock_sub_yearly"
    ).filter { it.value.isNotEmpty() }

    fun getProductType(sku: String?): ProductType {
        if (sku.isNullOrEmpty()) return ProductType.None

        // Reverse lookup by scanning the values; if two types shared a SKU, the earlier entry in
        // insertion order would be returned.
        return productTypeSkuMap.filter {
            it.value == sku
        }.keys.firstOrNull() ?: ProductType.None
    }

    fun getSkus() = productTypeSkuMap.values.toList()

    fun getSku(productType: ProductType) = productTypeSkuMap[productType]
}
