// Stand-in for the in-app billing library com.anjlab.android.iab.v3 (not served), names as its
// callers use them. It answers unpaid and lists no product: only a test's own call to
// testListing / testAllowPurchase adds a listing or lets a purchase go through (testReset clears).
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class i_2 {
    private static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private static final Map<String, SkuDetails> listings = new HashMap<>();
    private static final Set<String> purchasable = new HashSet<>();
    private static final Set<String> owned = new HashSet<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final o handler;

    /** Billing events. */
    public interface o {
        /** Purchase history restored. */
        void a();

        /** Product purchased. */
        void b(String productId, PurchaseInfo details);

        /** Billing error. */
        void c(int errorCode, Throwable error);

        /** Billing initialized. */
        void d();
    }

    /** Listing-details answer. */
    public interface q {
        /** Listings found. */
        void b(List<SkuDetails> products);

        /** Listing error. */
        void a(String error);
    }

    public i_2(Context context, String licenseKey, o handler) {
        this.handler = handler;
    }

    /** Test hook: lists a product with its price. */
    public static void testListing(String productId, SkuDetails details) {
        listings.put(productId, details);
    }

    /** Test hook: the next purchase of this product goes through. */
    public static void testAllowPurchase(String productId) {
        purchasable.add(productId);
    }

    /** Test hook: forgets listings and purchases. */
    public static void testReset() {
        listings.clear();
        purchasable.clear();
        owned.clear();
    }

    /** Initialize. */
    public void R() {
        mainHandler.post(handler::d);
    }

    /** Purchase listing details. */
    public void L(String productId, q listener) {
        answerListing(productId, listener);
    }

    /** Subscription listing details. */
    public void H(String productId, q listener) {
        answerListing(productId, listener);
    }

    private void answerListing(String productId, q listener) {
        List<SkuDetails> products = new ArrayList<>();
        if (listings.containsKey(productId)) {
            products.add(listings.get(productId));
        }
        mainHandler.post(() -> listener.b(products));
    }

    /** Is purchased. */
    public boolean W(String productId) {
        return owned.contains(productId);
    }

    /** Is subscribed. */
    public boolean V(String productId) {
        return owned.contains(productId);
    }

    /** Purchase. */
    public boolean t0(Activity activity, String productId) {
        if (!purchasable.remove(productId)) {
            mainHandler.post(() -> handler.c(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null));
            return false;
        }
        owned.add(productId);
        mainHandler.post(() -> handler.b(productId, new PurchaseInfo()));
        return true;
    }

    /** Subscribe. */
    public boolean h0(Activity activity, String productId) {
        return t0(activity, productId);
    }
}
