/*
 * Receives the result of the load started by FullAdManager.loadAd and writes it back to the
 * manager: both outcomes clear loading, success stores the ad, failure clears it, and then the
 * listener is notified.
 */
package ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final FullAdManager manager;

    public InterstitialLoadCallback(FullAdManager manager) {
        this.manager = manager;
    }


    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);

        // Clearing both lets the next loadAd start a fresh request instead of waiting on one that
        // has ended.
        manager.interstitialAd = null;
        manager.loading = false;

        if (manager.listener != null) {

            manager.listener.onAdFailedToLoad();
        }

        if (manager.debugEnabled) {
            String message = "loadFullAd > onAdFailedToLoad: " + adError.toString();
            FullAdManager.log(manager, message);
        }
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);

        // Manager state is updated before the listener runs, so the listener sees the new ad.
        manager.loading = false;
        manager.interstitialAd = interstitialAd;

        if (manager.listener != null) {
            manager.listener.onAdLoaded();
        }

        if (manager.debugEnabled) {
            String message = "loadFullAd > onAdLoaded: " + interstitialAd.getResponseInfo().getMediationAdapterClassName();
            FullAdManager.log(manager, message);
        }

    }
}
