// Stand-in for Play Billing (no registry serves it): it answers unpaid. No purchase is owned and a purchase flow ends cancelled,
// unless a test recorded a purchase through BillingClient.setOwnedPurchasesForTest.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Purchase {
    private final String productId;
    private final String orderId;
    private final String purchaseToken = UUID.randomUUID().toString();
    boolean acknowledged;

    Purchase(String productId, int number) {
        this.productId = productId;
        this.orderId = "GPA.0000-0000-0000-" + number;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getOrderId() {
        return orderId;
    }

    /** The shrunk name of getOrderId. */
    public String a() {
        return getOrderId();
    }

    /** The shrunk name of getProducts. */
    public List<String> b() {
        return getProducts();
    }

    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
