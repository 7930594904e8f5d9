package com.applovin.exoplayer2.dispatch;

import com.melbeto.screen.recorder.views.activities.gif.GifFormatListener;
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity;

import dialog2.GifOptionDialog;

/**
 * The convert step after the interstitial: a shown ad preloads the app-open ad, and either way
 * the frame-rate dialog opens; its choice goes to GifFormatListener, which makes the GIF.
 */
public final class g0_2 implements Runnable {
    public final boolean adShown;
    public final VideoToGifActivity activity;

    public g0_2(boolean adShown, VideoToGifActivity activity) {
        this.adShown = adShown;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (adShown) {
            activity.preloadAppOpenAd();
        }
        new GifOptionDialog(activity, new GifFormatListener(activity)).show();
    }
}
