/*
 * Decides, when a TaskScheduler timeout fires, whether the manager's interstitial can be
 * displayed. Every outcome other than a successful show() gives onInterstitialDismissed: a
 * disabled manager, no ad, an ad not loaded or invalidated, or show() returning false.
 */
package ads.facebook;

import utils.TaskScheduler;

// Shows the loaded interstitial; reports it as dismissed when it cannot be shown
public class TimeoutListener implements TaskScheduler.TimeoutCallback {
    public final FacebookAdManager manager;

    public TimeoutListener(FacebookAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onTimeout() {
        // Checked first, so a disabled manager never shows an ad, even a loaded one.
        if (!manager.enabled) {
            if (manager.callback != null) {
                manager.callback.onInterstitialDismissed();
            }
            return;
        }
        if (manager.interstitialAd != null) {
            if (manager.interstitialAd.isAdLoaded() && !manager.interstitialAd.isAdInvalidated()) {
                // A false return means the ad was not displayed, so it is handled like the
                // not-ready cases.
                if (!manager.interstitialAd.show()) {
                    if (manager.callback != null) {
                        manager.callback.onInterstitialDismissed();
                    }
                }
            } else {
                if (manager.callback != null) {
                    manager.callback.onInterstitialDismissed();
                }
            }
        } else {
            if (manager.callback != null) {
                manager.callback.onInterstitialDismissed();
            }
        }
    }
}
