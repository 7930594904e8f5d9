/*
 * Billing error listener that only logs the received error code, using the activity's
 * removeAdsKey.
 */
package app.iap

import androidx.databinding.ViewDataBinding
import billing.BillingIapService
import com.melbeto.screen.recorder.base.BaseActivity
import utils.Logger2

class IapErrorCallback(val activity: BaseActivity<*>) :
    BillingIapService.ErrorListener {
    override fun onError(errorCode: Int) {
        Logger2.log(activity.removeAdsKey, "removeIapPurchased Error= $errorCode")
    }
}
