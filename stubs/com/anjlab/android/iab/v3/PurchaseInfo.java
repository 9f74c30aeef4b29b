// Stand-in for the in-app billing library com.anjlab.android.iab.v3 (not served): a purchase's details.
package com.anjlab.android.iab.v3;

public class PurchaseInfo {
}
