package androidx.core.view;

import com.google.android.gms.ads.nativead.NativeAd;

import ads2.NativeAdManager;
import android.view.View;

import animation.StopListener;

/**
 * App lambdas that R8 merged under this name, told apart by their tag.
 * Tag 0: NativeAdManager's preload listener. Each loaded ad joins the queue, and the preload ends
 * once the loader has stopped, so a later request may start the next one.
 * Tag 1: the end of a countdown pulse, which leaves the countdown as the pulse drew it.
 */
public final class a_2 implements NativeAd.OnNativeAdLoadedListener, StopListener {
    public final int tag;
    public final Object target;

    public a_2(NativeAdManager manager) {
        this.tag = 0;
        this.target = manager;
    }

    public a_2(View countdownView) {
        this.tag = 1;
        this.target = countdownView;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager manager = (NativeAdManager) target;
        manager.nativeAds.add(nativeAd);
        if (manager.adLoader == null || !manager.adLoader.isLoading()) {
            manager.loading = false;
        }
    }
}
