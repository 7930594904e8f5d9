package app.iap

import billing.BillingIapService
import utils.Logger2

/**
 * Logs when a purchase waits on the store.
 */
class BillingStateCallback : BillingIapService.StateCallback {
    override fun onLoading(isLoading: Boolean) {
        Logger2.log("BillingIapService", "waiting on the store: $isLoading")
    }
}
