// Stand-in for Google Play Billing: a product's details (the stand-in gives none).
package com.android.billingclient.api;

public class SkuDetails {
    private String price;

    public String getPrice() {
        return price;
    }
}
