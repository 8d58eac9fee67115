// Stand-in for Google Play Billing: a purchase of one product.
package com.android.billingclient.api;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
