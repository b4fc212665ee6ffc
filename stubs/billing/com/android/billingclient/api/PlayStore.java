// Stand-in for Google Play Billing, which can't be had here: the "store" behind the stand-in client.
// Its products come from the data file billing/play-products.json (on the class path, from stubs/).
// It answers unpaid: it owns no purchase and every purchase flow ends without one (the user
// cancelled). Only a test can make it answer paid, through PlayStoreForTests.
package com.android.billingclient.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PlayStore {
    static final String PRODUCT_FILE = "billing/play-products.json";

    private static Map<String, JSONObject> catalogue;
    private static volatile boolean answersPaid;
    private static final List<Purchase> owned = Collections.synchronizedList(new ArrayList<>());

    private PlayStore() {
    }

    static void setAnswersPaid(boolean paid) {
        answersPaid = paid;
        owned.clear();
    }

    /** The product of the file with this id and type, or null. */
    static synchronized JSONObject product(String productId, String productType) {
        if (catalogue == null) catalogue = load();
        JSONObject product = catalogue.get(productId);
        if (product == null || (productType != null && !productType.equals(product.optString("type")))) return null;
        return product;
    }

    private static Map<String, JSONObject> load() {
        Map<String, JSONObject> products = new LinkedHashMap<>();
        try (InputStream in = PlayStore.class.getClassLoader().getResourceAsStream(PRODUCT_FILE)) {
            if (in == null) return products;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONArray list = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) {
                JSONObject product = list.getJSONObject(i);
                products.put(product.getString("id"), product);
            }
        } catch (IOException | JSONException e) {
            android.util.Log.w("PlayStore", "product file unreadable", e);
        }
        return products;
    }

    static long micros(double price) {
        return Math.round(price * 1_000_000);
    }

    static String formatPrice(double price, String currency) {
        // Prices are always formatted for the US locale; Play formats them for the user's country
        // and language.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(currency));
        return format.format(price);
    }

    static SkuDetails skuDetails(JSONObject product) throws JSONException {
        String currency = product.getString("currency");
        double price = product.getDouble("price");
        // The description is filled with the title here; Play returns the description set for the
        // product.
        JSONObject json = new JSONObject()
                .put("productId", product.getString("id"))
                .put("type", product.getString("type"))
                .put("title", product.optString("title"))
                .put("description", product.optString("title"))
                .put("price", formatPrice(price, currency))
                .put("price_amount_micros", micros(price))
                .put("price_currency_code", currency)
                .put("subscriptionPeriod", product.optString("period"))
                .put("freeTrialPeriod", product.optString("trial"));
        if (product.has("introPrice")) {
            double intro = product.getDouble("introPrice");
            json.put("introductoryPrice", formatPrice(intro, currency))
                    .put("introductoryPriceAmountMicros", micros(intro))
                    .put("introductoryPricePeriod", product.optString("introPeriod"))
                    .put("introductoryPriceCycles", product.optInt("introCycles", 1));
        }
        return new SkuDetails(json.toString());
    }

    static ProductDetails productDetails(JSONObject product) throws JSONException {
        String id = product.getString("id");
        String type = product.getString("type");
        String title = product.optString("title");
        String currency = product.getString("currency");
        double price = product.getDouble("price");
        ProductDetails.PricingPhase basePhase = new ProductDetails.PricingPhase(formatPrice(price, currency),
                micros(price), currency, product.optString("period"), 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING);
        if (!BillingClient.ProductType.SUBS.equals(type)) {
            // Title, name and description all take the file's title here, where Play has a
            // separate name and description.
            return new ProductDetails(id, type, title, title, title, null,
                    new ProductDetails.OneTimePurchaseOfferDetails(basePhase.getFormattedPrice(), micros(price), currency));
        }
        String basePlanId = id + "-base";
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        List<ProductDetails.PricingPhase> newCustomerPhases = new ArrayList<>();
        if (!product.optString("trial").isEmpty()) {
            newCustomerPhases.add(new ProductDetails.PricingPhase(formatPrice(0, currency), 0, currency,
                    product.optString("trial"), 1, ProductDetails.RecurrenceMode.FINITE_RECURRING));
        }
        if (product.has("introPrice")) {
            double intro = product.getDouble("introPrice");
            newCustomerPhases.add(new ProductDetails.PricingPhase(formatPrice(intro, currency), micros(intro), currency,
                    product.optString("introPeriod"), product.optInt("introCycles", 1),
                    ProductDetails.RecurrenceMode.FINITE_RECURRING));
        }
        if (!newCustomerPhases.isEmpty()) {
            newCustomerPhases.add(basePhase);
            // Offer tokens here are readable strings built from the product id; Play's offer
            // tokens are opaque.
            offers.add(new ProductDetails.SubscriptionOfferDetails(basePlanId, "new-customer",
                    id + ":new-customer", newCustomerPhases));
        }
        offers.add(new ProductDetails.SubscriptionOfferDetails(basePlanId, null, id + ":base",
                Collections.singletonList(basePhase)));
        return new ProductDetails(id, type, title, title, title, offers, null);
    }

    /** Ends a purchase flow: without a purchase (user cancelled), unless a test set it to answer paid. */
    static BillingResult purchase(List<String> productIds, String accountId, List<Purchase> out) {
        if (!answersPaid) {
            return BillingResult.of(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled");
        }
        try {
            long now = System.currentTimeMillis();
            // The order id and package name are test values, not the ones Play assigns to a real
            // order and the installed app.
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.TEST-" + now)
                    .put("packageName", "test")
                    .put("productIds", new JSONArray(productIds))
                    .put("purchaseTime", now)
                    .put("purchaseState", 0)
                    .put("purchaseToken", "test-token-" + now + "-" + owned.size())
                    .put("obfuscatedAccountId", accountId)
                    .put("quantity", 1)
                    .put("autoRenewing", true)
                    .put("acknowledged", false);
            // The signature is fixed text, so it will not verify against the app's Play public key
            // as a real purchase's signature would.
            Purchase purchase = new Purchase(json.toString(), "test-signature");
            owned.add(purchase);
            out.add(purchase);
            return BillingResult.of(BillingClient.BillingResponseCode.OK, "");
        } catch (JSONException e) {
            return BillingResult.of(BillingClient.BillingResponseCode.ERROR, e.getMessage());
        }
    }

    /** The purchases owned of a type: none, unless a test set it to answer paid and bought something. */
    static List<Purchase> purchases(String productType) {
        List<Purchase> result = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                for (String id : purchase.getProducts()) {
                    if (product(id, productType) != null) {
                        result.add(purchase);
                        break;
                    }
                }
            }
        }
        return result;
    }

    static Purchase ownedPurchase(String purchaseToken) {
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) return purchase;
            }
        }
        return null;
    }

    static void consume(Purchase purchase) {
        owned.remove(purchase);
    }
}
