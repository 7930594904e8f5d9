package androidx.constraintlayout.motion.widget;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import billing.BillingIapService;

/**
 * App lambdas that R8 merged under this name, told apart by the tag a.
 * Tag 0: the remove-ads purchase's product query. Once billing is connected, the in-app products
 * named are looked up and the answer goes to the service's purchase listener.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(List<String> productIds, BillingIapService service) {
        this.a = 0;
        this.b = productIds;
        this.c = service;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        BillingIapService service = (BillingIapService) c;
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : (List<String>) b) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }
        service.getBillingClient().queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> {
                    BillingIapService.PurchaseListener listener = service.getPurchaseListener();
                    if (listener != null) {
                        List<ProductDetails> found = details != null ? details : Collections.emptyList();
                        listener.onSkuDetailsResponse(result.getResponseCode(), found);
                    }
                });
    }
}
