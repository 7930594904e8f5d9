package ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Show callbacks for the interstitial. An interstitial shows only once, so dismissal drops it and
 * loads the next one. A failed show is also reported as onAdClosed and drops the ad.
 */
public class FullScreenCallback extends FullScreenContentCallback {
    public final FullAdManager fullAdManager;
    public final Activity activity;

    public FullScreenCallback(FullAdManager fullAdManager, Activity activity) {
        this.fullAdManager = fullAdManager;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (fullAdManager.listener != null) {
            fullAdManager.listener.onAdClosed();
        }
        // Cleared before loadAd, otherwise loadAd would report the spent ad as ready and skip
        // loading.
        fullAdManager.interstitialAd = null;
        fullAdManager.loadAd(activity);
        FullAdManager.log(fullAdManager, "showAd > onAdDismissedFullScreenContent > RELOAD");
        super.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Reported as a close so callers continue. The ad that failed is dropped, so the next
        // loadAd loads a new one instead of reporting it as ready.
        if (fullAdManager.listener != null) {
            fullAdManager.listener.onAdClosed();
        }
        fullAdManager.interstitialAd = null;
        if (fullAdManager.debugEnabled) {
            String message = "showAd > onAdFailedToShowFullScreenContent: " + adError.getMessage() + "; code = " + adError.getCode();
            FullAdManager.log(fullAdManager, message);
        }
        super.onAdFailedToShowFullScreenContent(adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (fullAdManager.listener != null) {
            fullAdManager.listener.onAdOpened();
        }
        FullAdManager.log(fullAdManager, "showAd > onAdShowedFullScreenContent");
        super.onAdShowedFullScreenContent();
    }
}
