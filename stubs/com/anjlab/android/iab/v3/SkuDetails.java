// Stand-in for the in-app billing library com.anjlab.android.iab.v3 (not served): a product listing.
package com.anjlab.android.iab.v3;

public class SkuDetails {
    /** Currency. */
    public final String f;
    /** Price value. */
    public final Double g;

    public SkuDetails(Double priceValue, String currency) {
        this.g = priceValue;
        this.f = currency;
    }
}
