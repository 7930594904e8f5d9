/*
 * Forwards an interstitial's paid event, its value in micros and its currency code, to
 * FullAdManager's listener, which is read at event time and may be null.
 */
package ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class InterstitialPaidListener implements OnPaidEventListener {
    public final FullAdManager manager;

    public InterstitialPaidListener(FullAdManager manager) {
        this.manager=manager;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        if (manager.listener != null) {
            manager.listener.onPaidEvent(adValue.getValueMicros(), adValue.getCurrencyCode());
        }
    }
}
