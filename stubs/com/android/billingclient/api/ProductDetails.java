// Stand-in for Play Billing (no registry serves it): it answers unpaid. No purchase is owned and a purchase flow ends cancelled,
// unless a test recorded a purchase through BillingClient.setOwnedPurchasesForTest.
package com.android.billingclient.api;

/** A product the store lists; the stand-in lists each one asked for, with no price. */
public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public static final class OneTimePurchaseOfferDetails {
    }
}
