/*
 * Serves as the load listener for a native ad request, holding everything needed to display the
 * result. Paid events go to a PaidEventForwarder built from manager and callback. Stored ads go
 * into manager.adsByKey, which the log line reads back.
 */
package ads2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import utils.Logger2;

/**
 * On load, this shows the native ad in the view from ensureAdView using the big layout. It
 * becomes the only child of container, the callback is told, and the ad is stored under adKey.
 */
public final class NativeAdLoadHandler implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final AdRequestCallback callback;
    public final Activity activity;
    public final NativeAdView adView;
    public final LinearLayout container;
    public final String adKey;

    public NativeAdLoadHandler(NativeAdManager manager, AdRequestCallback callback, Activity activity, NativeAdView adView, LinearLayout container, String adKey) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.adView = adView;
        this.container = container;
        this.adKey = adKey;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The paid listener is attached before the ad is displayed, so events raised once it shows
        // reach the callback.
        nativeAd.setOnPaidEventListener(new PaidEventForwarder(manager, callback));
        // Whatever view ensureAdView returns is the one filled and shown; adView serves only as
        // its argument.
        NativeAdView view = manager.ensureAdView(activity, adView);
        ViewGroup parent = (ViewGroup) view.getParent();
        // A View can have only one parent, so the view is detached before container.addView, which
        // would throw otherwise.
        if (parent != null) {
            parent.removeView(view);
        }
        manager.fillAppInstallAd300dp(nativeAd, view, null);
        container.removeAllViews();
        container.addView(view);
        if (callback != null) {
            callback.onAdDisplayed();
        }
        // With a null or empty key the ad is shown but not kept in adsByKey.
        if (adKey != null && adKey.length() > 0) {
            manager.keepAd(adKey, nativeAd);
            Logger2.verbose("AdMobAdvanced", "Add keyManager = " + adKey + " unifiedNativeAdList.size = " + manager.adsByKey.size());
        }
    }
}
