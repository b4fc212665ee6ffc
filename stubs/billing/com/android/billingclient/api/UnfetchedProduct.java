// Stand-in for Google Play Billing, which can't be had here: a product a details query asked for and did not get.
package com.android.billingclient.api;

public final class UnfetchedProduct {
    private final String productId;
    private final String productType;
    private final int statusCode;

    UnfetchedProduct(String productId, String productType, int statusCode) {
        this.productId = productId;
        this.productType = productType;
        this.statusCode = statusCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static final class StatusCode {
        public static final int UNKNOWN = 0;
        public static final int INVALID_PRODUCT_ID_FORMAT = 1;
        public static final int PRODUCT_NOT_FOUND = 2;

        private StatusCode() {
        }
    }
}
