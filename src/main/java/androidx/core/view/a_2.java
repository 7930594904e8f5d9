package androidx.core.view;

import com.google.android.gms.ads.nativead.NativeAd;

import ads2.NativeAdManager;
import android.view.View;

import animation.StopListener;

/**
 * App lambdas that R8 merged under this name, told apart by the tag a.
 * Tag 0: NativeAdManager's preload listener. Each loaded ad joins the queue, and the preload ends
 * once the loader has stopped, so a later request may start the next one.
 * Tag 1: the end of a countdown pulse, which leaves the countdown as the pulse drew it.
 */
public final class a_2 implements NativeAd.OnNativeAdLoadedListener, StopListener {
    public final int a;
    public final Object b;

    public a_2(NativeAdManager manager) {
        this.a = 0;
        this.b = manager;
    }

    public a_2(View countdownView) {
        this.a = 1;
        this.b = countdownView;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager manager = (NativeAdManager) b;
        manager.nativeAds.add(nativeAd);
        if (manager.adLoader == null || !manager.adLoader.isLoading()) {
            manager.loading = false;
        }
    }
}
