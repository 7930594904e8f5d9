/*
 * Undoes the remove-ads purchase from the restored list. It consumes the first purchase whose
 * first product is "recorder.remove.ads.item", clears the REMOVE_ADS preference and shows a
 * success toast. If nothing matches, it shows a failure toast.
 */
package app.iap

import billing.BillingIapService
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import ads.facebook.ToastUtil
import utils.Prefs

class RestorePurchasesListener : BillingIapService.RestoreListener {

    override fun onPurchasesRestored(purchases: List<Purchase>?) {
        // A null or empty list only clears REMOVE_ADS and shows no toast.
        if (purchases.isNullOrEmpty()) {
            Prefs.putBoolean("REMOVE_ADS", false)
            return
        }

        var isPurchasedIap = false
        for (purchase in purchases) {
            if (purchase.products[0] != "recorder.remove.ads.item") {
                continue
            }
            if (BillingIapService.instance == null) {
                BillingIapService.instance = BillingIapService()
            }
            val instance = BillingIapService.instance as BillingIapService
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // Consuming makes the item purchasable again. The consume result is ignored, so the
            // preference and the toast change whatever the outcome.
            instance.billingClient?.consumeAsync(consumeParams) { _, _ -> }
            Prefs.putBoolean("REMOVE_ADS", false)
            ToastUtil.show("remove IAP Success. tat app bat lai di")
            isPurchasedIap = true
            break
        }
        if (!isPurchasedIap) {
            ToastUtil.show("remove IAP Failed. Purchase ko ton tai")
        }
    }
}
