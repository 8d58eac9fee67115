// Stand-in for Google Play Billing (not served here). It answers as an unpaid user: the connection is set up,
// no product details come, and each purchase flow is cancelled. Only a test's own call sets another answer,
// for the next connection or the next flow alone.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface SkuType {
        String SUBS = "subs";
    }

    private static int nextSetupResponse = BillingResponse.OK;
    private static int nextFlowResponse = BillingResponse.USER_CANCELED;
    private static List<Purchase> nextFlowPurchases;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    // For tests only: the answer of the next startConnection.
    public static void answerNextSetup(int responseCode) {
        nextSetupResponse = responseCode;
    }

    // For tests only: the answer of the next launchBillingFlow.
    public static void answerNextFlow(int responseCode, List<Purchase> purchases) {
        nextFlowResponse = responseCode;
        nextFlowPurchases = purchases;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        int responseCode = nextSetupResponse;
        nextSetupResponse = BillingResponse.OK;
        stateListener.onBillingSetupFinished(responseCode);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        detailsListener.onSkuDetailsResponse(BillingResponse.OK, new ArrayList<SkuDetails>());
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        int responseCode = nextFlowResponse;
        List<Purchase> purchases = nextFlowPurchases;
        answerNextFlow(BillingResponse.USER_CANCELED, null);
        listener.onPurchasesUpdated(responseCode, purchases);
        return responseCode;
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
