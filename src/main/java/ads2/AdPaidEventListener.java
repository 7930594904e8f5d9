/*
 * Each AdMob paid event of the app-open ad is written to the debug log as its value in micros
 * followed by its currency code.
 */
package ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import bazooka.admob.AppOpenAdsUtils;
import utils.Logger2;

/**
 * Logs what the app-open ad earned.
 */
public class AdPaidEventListener implements OnPaidEventListener {
    public final AppOpenAdsUtils manager;

    public AdPaidEventListener(AppOpenAdsUtils manager) {
        this.manager = manager;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        // Micros are millionths of the currency unit, so a logged 1500000 USD means 1.5 USD.
        Logger2.debug("AppOpenAdsUtils", "onPaidEvent: " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
    }
}
