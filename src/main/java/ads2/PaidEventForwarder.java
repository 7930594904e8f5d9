/*
 * Forwards a native ad's paid event, its value in micros and its currency code, to the
 * AdRequestCallback of the request that displayed the ad, if one was given.
 */
package ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class PaidEventForwarder implements OnPaidEventListener {
    public final AdRequestCallback callback;

    public PaidEventForwarder(final NativeAdManager manager, final AdRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        if (null != callback) {

            callback.onPaidEvent(adValue.getValueMicros(), adValue.getCurrencyCode());
        }
    }
}
