// Stand-in for Google Play Billing, which can't be had here: the products a details query found and those it did not.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;
    private final List<UnfetchedProduct> unfetchedProductList;

    private QueryProductDetailsResult(List<ProductDetails> productDetailsList, List<UnfetchedProduct> unfetchedProductList) {
        this.productDetailsList = productDetailsList;
        this.unfetchedProductList = unfetchedProductList;
    }

    public static QueryProductDetailsResult create(List<ProductDetails> productDetailsList, List<UnfetchedProduct> unfetchedProductList) {
        return new QueryProductDetailsResult(new ArrayList<>(productDetailsList), new ArrayList<>(unfetchedProductList));
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    public List<UnfetchedProduct> getUnfetchedProductList() {
        return unfetchedProductList;
    }
}
