package com.applovin.exoplayer2.a;

import com.melbeto.screen.recorder.views.customs.CountdownView;

import animation.StartListener;

/**
 * Tag selects the deferred call: tag 1 shows the seconds left on the countdown as each pulse
 * starts, rounded up, so 2400 ms left shows 3.
 */
public final class g_2 implements StartListener {
    public final int tag;
    public final CountdownView countdownView;
    public final long millisUntilFinished;

    @Override
    public final void onStart() {
        countdownView.getBinding().labelText.setText(String.valueOf((this.millisUntilFinished + 999L) / 1000L));
    }

    public g_2(CountdownView countdownView, long millisUntilFinished) {
        this.tag = 1;
        this.countdownView = countdownView;
        this.millisUntilFinished = millisUntilFinished;
    }
}
