/*
 * Shows a freshly loaded native ad in the compact layout, following the same sequence as
 * NativeAdLoadHandler. It needs no Activity because the adView it was given is filled directly
 * rather than one taken from ensureAdView.
 */
package ads2;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import utils.Logger2;

public final class NativeAdLoadHandlerSimple implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final AdRequestCallback callback;
    public final NativeAdView adView;
    public final LinearLayout container;
    public final String adKey;

    public NativeAdLoadHandlerSimple(NativeAdManager manager, AdRequestCallback callback, NativeAdView adView, LinearLayout container, String adKey) {
        this.manager = manager;
        this.callback = callback;
        this.adView = adView;
        this.container = container;
        this.adKey = adKey;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The paid listener is attached before display, so events raised once the ad shows reach
        // the callback.
        nativeAd.setOnPaidEventListener(new PaidEventForwarder(manager, callback));
        // The same adView may still sit in an earlier parent; a View can have only one parent, so
        // addView below would throw without this removal.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
        // The 100dp fill is used here, where NativeAdLoadHandler uses fillAppInstallAd300dp.
        manager.fillAppInstallAd100dp(nativeAd, adView, null);
        container.removeAllViews();
        container.addView(adView);
        if (callback != null) {
            callback.onAdDisplayed();
        }
        // The ad is stored only for a non-empty key. With a null or empty key it is shown but not
        // kept in adsByKey.
        if (adKey != null && adKey.length() > 0) {
            manager.keepAd(adKey, nativeAd);
            Logger2.verbose("AdMobAdvanced", "Add keyManager1 100dp = " + adKey + " unifiedNativeAdList.size = " + manager.adsByKey.size());
        }
    }
}
