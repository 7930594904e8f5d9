/*
 * Hands each paid event of the ad to Logger2 under the OpenAdEcpm tag.
 */
package callbacks

import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import utils.Logger2

/**
 * Logs what OpenAdEcpm's app-open ad earned.
 */
class PaidEventListener(val manager: OpenAdEcpm) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        // valueMicros counts millionths of the currency unit, so 1500 is 0.0015.
        Logger2.debug("OpenAdEcpm", "onPaidEvent: " + adValue.valueMicros + " " + adValue.currencyCode)
    }
}
