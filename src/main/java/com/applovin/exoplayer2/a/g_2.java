package com.applovin.exoplayer2.a;

import com.melbeto.screen.recorder.views.customs.CountdownView;

import animation.StartListener;

/**
 * Tag c selects the deferred call: tag 1 shows the seconds left on the countdown as each pulse
 * starts, rounded up, so 2400 ms left shows 3.
 */
public final class g_2 implements StartListener {
    public final int c;
    public final Object d;
    public final long e;

    @Override
    public final void onStart() {
        CountdownView countdownView = (CountdownView) this.d;
        countdownView.getBinding().labelText.setText(String.valueOf((this.e + 999L) / 1000L));
    }

    public g_2(CountdownView countdownView, long millisUntilFinished) {
        this.c = 1;
        this.d = countdownView;
        this.e = millisUntilFinished;
    }
}
