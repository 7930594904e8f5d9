/*
 * Forwards interstitial ad events from the SDK to the manager's InterstitialCallback. The callback
 * is read fresh at each event, so replacing it also affects loads already in flight. After a
 * dismissal it loads the next ad with itself as listener. Impressions are ignored.
 */
package ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import utils.Logger2;

public class InterstitialListener implements InterstitialAdListener {
    public final FacebookAdManager manager;

    public InterstitialListener(FacebookAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (manager.callback != null) {
            manager.callback.onInterstitialDisplayed();
        }
        Logger2.debug("FacebookAd", "initInterstitialAd onInterstitialDisplayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (manager.callback != null) {
            manager.callback.onInterstitialDismissed();
        }
        Logger2.debug("FacebookAd", "initInterstitialAd onInterstitialDismissed");
        // Reloads at once so the next showInterstitial finds a loaded ad on the same object.
        manager.loadInterstitial(this);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors become onAdFailed, and nothing here starts a retry.
        if (manager.callback != null) {
            manager.callback.onAdFailed();
        }
        Logger2.error("FacebookAd", "initInterstitialAd onError = " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (manager.callback != null) {
            manager.callback.onAdLoaded();
        }
        Logger2.debug("FacebookAd", "initInterstitialAd onAdLoaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (manager.callback != null) {
            manager.callback.onAdClicked();
        }
        Logger2.debug("FacebookAd", "initInterstitialAd onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
