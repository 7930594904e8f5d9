// Stand-in for Audience Network (com.facebook.ads; no registry serves it): no ad ever fills; each load fails through its listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Loads a batch of native ads; no batch ever fills, so it never holds an ad. */
public class NativeAdsManager {
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
    }

    /** The failure reaches the listener set when it arrives, which may be set after this call. */
    public void loadAds(NativeAdBase.MediaCacheFlag mediaCacheFlag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdError(AdError.NO_FILL);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getUniqueNativeAdCount() {
        return 0;
    }

    public NativeAd nextNativeAd() {
        return null;
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
