/*
 * Turns the result of the splash screen's past-purchase query into the REMOVE_ADS preference. A
 * null or empty list clears the flag unless AdsConfig already reports ads as removed. Otherwise
 * the first element of each purchase's b() is compared with the remove-ads item id. A match sets
 * the flag and tells the activity to apply it. Every path ends by calling checkFirebase on the
 * activity.
 */
package app.callbacks

import billing.BillingIapService
import com.android.billingclient.api.Purchase
import com.melbeto.screen.recorder.views.activities.SplashActivity
import premium.AdsConfig
import utils.Logger2
import utils.Prefs

class SplashOldPurchaseCallback(val activity: SplashActivity) : BillingIapService.OldPurchaseQueryListener {
    override fun onPurchasesQueried(purchases: List<Purchase>?) {
        Logger2.debug(
                "SplashActivity",
                "> start onQueryOldPurchase $purchases"
            )
            if (purchases.isNullOrEmpty()) {
                Logger2.info( "SplashActivity", "onQueryOldPurchase > EMPTY ITEM PURCHASED")
                if (!AdsConfig.isRemoveAds()) {
                    Prefs.putBoolean("REMOVE_ADS", false)
                }
            } else {
                var removeAdsBought = false
                for (purchase in purchases) {
                    val oldPurchase = purchase
                    Logger2.info(
                            "SplashActivity",
                        "onQueryOldPurchase > $oldPurchase"
                    )
                    val sku = oldPurchase.b()[0]
                    when (sku) {
                        "recorder.remove.ads.item" -> {
                            removeAdsBought = true
                            Logger2.info(
                                    "SplashActivity",
                                "REMOVE AD BOUGHT: " + oldPurchase.a()
                            )
                            // Scanning stops at the first matching purchase, so any purchases
                            // after it are not logged.
                            break
                        }
                    }
                }
                if (removeAdsBought) {
                    Prefs.putBoolean("REMOVE_ADS", true)
                    activity.applyRemoveAds(true)
                } else {
                    // A non-empty list without the remove-ads item clears the flag even if
                    // AdsConfig reported ads removed, unlike the empty case.
                    Prefs.putBoolean("REMOVE_ADS", false)
                }
            }
            activity.checkFirebase(activity)
    }
}
