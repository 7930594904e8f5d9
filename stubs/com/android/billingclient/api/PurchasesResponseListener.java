// Stand-in for Play Billing (no registry serves it): it answers unpaid. No purchase is owned and a purchase flow ends cancelled,
// unless a test recorded a purchase through BillingClient.setOwnedPurchasesForTest.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
