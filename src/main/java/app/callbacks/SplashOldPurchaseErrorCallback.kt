/*
 * Logs the error code from the past-purchase query and continues to checkFirebase only when the
 * splash activity is not premium.
 */
package app.callbacks

import billing.BillingIapService
import com.melbeto.screen.recorder.views.activities.SplashActivity
import utils.Logger2

class SplashOldPurchaseErrorCallback(val activity: SplashActivity) : BillingIapService.OldPurchaseErrorListener {
    override fun onError(i: Int) {
        Logger2.info( "SplashActivity", "onQueryOldPurchase onErrorCode > $i")
        if (!activity.isPremium) {
            activity.checkFirebase(activity)
        }
    }
}
