// Stand-in for Google Play Billing (com.android.billingclient:billing), which can't be had here.
// It connects to the stand-in store (PlayStore) and answers as Play would for a user who has paid
// nothing: product and sku details for the ids asked come from the product file; every purchase flow
// ends without a purchase (USER_CANCELED); purchase queries find nothing, so no subscription is or
// was active. Callbacks arrive on the main thread, as Play's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /** The older name of ProductType. */
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class InAppMessageCategoryId {
        public static final int UNKNOWN_IN_APP_MESSAGE_CATEGORY_ID = 0;
        public static final int TRANSACTIONAL = 2;

        private InAppMessageCategoryId() {
        }
    }

    private static final Set<String> SUPPORTED_FEATURES = new HashSet<>(Arrays.asList(
            "subscriptions", "subscriptionsUpdate"));

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here; Play's client uses it to bind to the Play Store's billing
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Setup always succeeds here with OK, posted on the main thread, and
        // onBillingServiceDisconnected is never called; Play's setup can fail, for example with
        // BILLING_UNAVAILABLE, and can lose the service later.
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(ok());
        });
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) return disconnected();
        // Only these two feature strings count as supported here; Play answers according to the
        // device and the Play Store version.
        return SUPPORTED_FEATURES.contains(feature) ? ok()
                : BillingResult.of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature not supported: " + feature);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = PlayStore.purchases(params.productType);
        main.post(() -> listener.onQueryPurchasesResponse(ok(), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onProductDetailsResponse(disconnected(),
                    QueryProductDetailsResult.create(new ArrayList<>(), new ArrayList<>())));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        List<UnfetchedProduct> unfetched = new ArrayList<>();
        BillingResult result = ok();
        for (QueryProductDetailsParams.Product product : params.productList) {
            JSONObject entry = product.productId == null ? null : PlayStore.product(product.productId, product.productType);
            try {
                if (entry == null) {
                    unfetched.add(new UnfetchedProduct(product.productId, product.productType,
                            UnfetchedProduct.StatusCode.PRODUCT_NOT_FOUND));
                } else {
                    found.add(PlayStore.productDetails(entry));
                }
            } catch (JSONException e) {
                result = BillingResult.of(BillingResponseCode.ERROR, e.getMessage());
            }
        }
        BillingResult answer = result;
        main.post(() -> listener.onProductDetailsResponse(answer, QueryProductDetailsResult.create(found, unfetched)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        BillingResult result = ok();
        for (String sku : params.skusList) {
            JSONObject entry = PlayStore.product(sku, params.skuType);
            try {
                if (entry != null) found.add(PlayStore.skuDetails(entry));
            } catch (JSONException e) {
                result = BillingResult.of(BillingResponseCode.ERROR, e.getMessage());
            }
        }
        BillingResult answer = result;
        main.post(() -> listener.onSkuDetailsResponse(answer, found));
    }

    /**
     * Starts the flow and returns OK; the flow then ends through the PurchasesUpdatedListener, without
     * a purchase (USER_CANCELED, no purchases), as when the user closes Play's sheet.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity is never used and no purchase sheet is shown, unlike Play, which opens its
        // sheet over that activity.
        if (!ready) return disconnected();
        List<String> productIds = params.productIds();
        if (productIds.isEmpty()) return BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "No product to buy");
        List<Purchase> bought = new ArrayList<>();
        BillingResult end = PlayStore.purchase(productIds, params.obfuscatedAccountId, bought);
        main.post(() -> {
            if (purchasesUpdatedListener != null) {
                purchasesUpdatedListener.onPurchasesUpdated(end, bought.isEmpty() ? null : bought);
            }
        });
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // This only checks that the token is owned: the purchase keeps acknowledged false, whereas
        // Play records the acknowledgement and later queries report it.
        BillingResult result = !ready ? disconnected()
                : PlayStore.ownedPurchase(params.purchaseToken) == null
                ? BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned") : ok();
        main.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase purchase = ready ? PlayStore.ownedPurchase(params.purchaseToken) : null;
        BillingResult result = !ready ? disconnected()
                : purchase == null ? BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned") : ok();
        if (purchase != null) PlayStore.consume(purchase);
        main.post(() -> listener.onConsumeResponse(result, params.purchaseToken));
    }

    /** No purchase ever needs fixing here, so no message is shown. */
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        if (!ready) return disconnected();
        main.post(() -> listener.onInAppMessageResponse(
                new InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null)));
        return ok();
    }

    private static BillingResult ok() {
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * This does nothing here; in Play it makes the client reconnect on its own after a lost
         * connection.
         */
        public Builder enableAutoServiceReconnection() {
            return this;
        }

        /**
         * This builds without a listener or a call to enablePendingPurchases, where Play's build
         * throws IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
