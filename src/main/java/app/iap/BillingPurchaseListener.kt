/*
 * Handles Play Billing callbacks for the remove-ads item. When product details arrive, it starts
 * the purchase flow for the first product with id "recorder.remove.ads.item". When purchases
 * update, it acknowledges a new purchase if needed and grants it through
 * BaseActivity.handlePurchaseSuccess. Pending, cancelled and failed results get a toast. The
 * shared BillingIapService instance is created lazily when absent, and every billing call goes
 * through its nullable billingClient.
 */
package app.iap

import androidx.databinding.ViewDataBinding
import billing.BillingIapService
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import ads.facebook.ToastUtil
import utils.Logger2

class BillingPurchaseListener(val activity: BaseActivity<*>) :
    BillingIapService.PurchaseListener {

    override fun onSkuDetailsResponse(
        responseCode: Int,
        skuDetailsList: List<ProductDetails>
    ) {
        // An empty list means the store returned no matching product, so an error toast is shown
        // and no flow starts.
        if (skuDetailsList.isEmpty()) {
            Logger2.log(activity.removeAdsKey, "Item not available on store! Close App and Retry")
            ToastUtil.show(R.string.iap_purchase_error)
            return
        }
        skuDetailsList.forEach {
            val sku = it.productId
            val price = it.oneTimePurchaseOfferDetails
            Logger2.log(activity.removeAdsKey, "SKU = \$sku")
            Logger2.log(activity.removeAdsKey, "Price = \$price")
            if (sku == "recorder.remove.ads.item") {
                Logger2.log(activity.removeAdsKey, "Show Purchase Item flow")

                // If billingClient is null, launchBillingFlow is skipped by the safe call and the
                // user sees nothing.
                if (BillingIapService.instance == null) {
                    BillingIapService.instance = BillingIapService()
                }
                val instance = BillingIapService.instance as BillingIapService
                Logger2.log("BillingIapService1", "purchaseItem")
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(it)
                        .build()
                )
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                instance.billingClient?.launchBillingFlow(activity, billingFlowParams)
                // This return leaves the whole method, not just the forEach lambda, so a duplicate
                // product id cannot launch a second flow.
                return
            }
        }
    }

    override fun onPurchasesUpdated(
        responseCode: Int,
        purchases: List<Purchase>?
    ) {
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Only the first purchase is examined, so the list is expected to be non-empty
            // whenever the code is OK.
            val purchase: Purchase = purchases[0]
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    if (BillingIapService.instance == null) {
                        BillingIapService.instance = BillingIapService()
                    }
                    val instance = BillingIapService.instance as BillingIapService
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // handlePurchaseSuccess runs only once Play answers the acknowledgement. The
                    // answer's result code is not inspected.
                    instance.billingClient?.acknowledgePurchase(acknowledgePurchaseParams) {
                        BaseActivity.handlePurchaseSuccess(activity)
                    }
                } else {
                    Logger2.log(activity.removeAdsKey, "BUY DONE ")
                    BaseActivity.handlePurchaseSuccess(activity)
                }
            } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                Logger2.log(activity.removeAdsKey, "BUY NOT DONE. PENDING")
                ToastUtil.show(R.string.iap_purchase_pending)
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user canceling the purchase flow.
            Logger2.log(activity.removeAdsKey, "BUY CANCEL")
            ToastUtil.show(R.string.iap_purchase_error)
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Logger2.log(activity.removeAdsKey, "BUY ALREADY DONE")
            // An item that is already owned is granted exactly like a completed purchase.
            BaseActivity.handlePurchaseSuccess(activity)
        } else {
            Logger2.log(activity.removeAdsKey, "BUY OTHERS ERROR")
            // Handle all other errors
            ToastUtil.show(R.string.iap_purchase_error)
        }
    }
}
