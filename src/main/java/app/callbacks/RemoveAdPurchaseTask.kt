/*
 * Runs as a no-argument function that prepares the shared BillingIapService to buy the remove-ads
 * item. It creates the singleton if there is none and initialises it with the activity. It then
 * attaches state, purchase and SKU listeners before calling connect().
 */
package app.callbacks

import android.util.Log
import app.iap.BillingPurchaseListener
import app.iap.BillingStateCallback
import billing.BillingIapService
import com.melbeto.screen.recorder.base.BaseActivity

class RemoveAdPurchaseTask(val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        Log.e( activity.removeAdsKey,"purchaseRemoveAd: ")
        val skuList: MutableList<String> = ArrayList()
        skuList.add("recorder.remove.ads.item")
        skuList.add("test.purchase.item")
        // Lazily create the shared billing service
        if (BillingIapService.instance == null) {
            BillingIapService.instance = BillingIapService()
        }
        val service = BillingIapService.instance as BillingIapService
        service.init(activity)
        service.stateCallback = BillingStateCallback()
        service.purchaseListener = BillingPurchaseListener(activity)
        // The SKU listener receives both product ids listed above, together with the service.
        service.skuListener = androidx.constraintlayout.motion.widget.a_2(skuList, service)
        service.connect()
    }
}
