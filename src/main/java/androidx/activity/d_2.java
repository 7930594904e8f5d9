package androidx.activity;

import com.android.billingclient.api.BillingClient;

import billing.BillingIapService;

/**
 * App lambdas that R8 merged under this name, told apart by the tag a.
 * Tag 0: the launch check. Once billing is connected, the in-app purchases the store holds go to
 * the service's old-purchase callback, or the store's error code to its error callback.
 */
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    public d_2(BillingIapService service) {
        this.a = 0;
        this.b = service;
    }

    @Override
    public void run() {
        BillingIapService service = (BillingIapService) b;
        service.getBillingClient().queryPurchasesAsync(BillingClient.ProductType.INAPP, (result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (service.getOldPurchaseCallback() != null) {
                    service.getOldPurchaseCallback().onPurchasesQueried(purchases);
                }
            } else if (service.getOldPurchaseErrorCallback() != null) {
                service.getOldPurchaseErrorCallback().onError(result.getResponseCode());
            }
        });
    }
}
