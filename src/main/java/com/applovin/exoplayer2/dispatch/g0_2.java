package com.applovin.exoplayer2.dispatch;

import com.melbeto.screen.recorder.views.activities.gif.GifFormatListener;
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity;

import dialog2.GifOptionDialog;

/**
 * The convert step after the interstitial: a shown ad (a) preloads the app-open ad, and either way
 * the frame-rate dialog opens; its choice goes to GifFormatListener, which makes the GIF.
 */
public final class g0_2 implements Runnable {
    public final boolean a;
    public final VideoToGifActivity b;

    public g0_2(boolean adShown, VideoToGifActivity activity) {
        a = adShown;
        b = activity;
    }

    @Override
    public final void run() {
        if (a) {
            b.preloadAppOpenAd();
        }
        new GifOptionDialog(b, new GifFormatListener(b)).show();
    }
}
