// Stand-in for Google Play Billing, which can't be had here: which purchases a query asks for.
package com.android.billingclient.api;

/**
 * Holds the query's product type, unchecked here though Play's library throws when it is missing.
 */
public final class QueryPurchasesParams {
    final String productType;
    final boolean includeSuspended;

    private QueryPurchasesParams(String productType, boolean includeSuspended) {
        this.productType = productType;
        this.includeSuspended = includeSuspended;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;
        private boolean includeSuspended;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public Builder includeSuspendedSubscriptions(boolean include) {
            this.includeSuspended = include;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType, includeSuspended);
        }
    }
}
