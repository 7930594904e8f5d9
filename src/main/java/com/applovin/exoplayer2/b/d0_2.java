package com.applovin.exoplayer2.b;

import android.text.format.DateUtils;

import com.melbeto.screen.recorder.base.BaseActivity;
import com.melbeto.screen.recorder.views.activities.MainActivity;
import com.melbeto.screen.recorder.views.customs.FloatingRootView;

import app.databinding.MainBaseBinding;

/**
 * Deferred call that carries one long. c picks the type held in d, and whichever constructor ran
 * fixes it.
 */
public final class d0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final long e;

    @Override
    public final void run() {
        switch (c) {
            case 1:
                {
                    BaseActivity activity = (MainActivity) this.d;
                    long elapsedMs = this.e;
                    int ignored = MainActivity.NO_REQUEST_CODE;
                    u.b_2.i(activity, "this$0");
                    ((MainBaseBinding) activity.getMBinding()).buttonTxtRecorder.setVisibility(0);
                    ((MainBaseBinding) activity.getMBinding()).buttonTxtRecorder.setText(DateUtils.formatElapsedTime(elapsedMs / 1000L));
                    return;
                }
            case 2:
                {
                    FloatingRootView rootView = (FloatingRootView) this.d;
                    long elapsedMs = this.e;
                    int ignored = FloatingRootView.DEFAULT_STATE;
                    u.b_2.i(rootView, "this$0");
                    // Same conversion as the title text. 3600000 ms becomes 3600 s, shown as
                    // "1:00:00".
                    rootView.getBinding().titleText.setText(DateUtils.formatElapsedTime(elapsedMs / 1000L));
                    return;
                }
        }
    }

    public d0_2(MainActivity activity, long e) {
        c = 1;
        this.d = activity;
        this.e = e;
    }

    public d0_2(FloatingRootView rootView, long e) {
        c = 2;
        this.d = rootView;
        this.e = e;
    }
}
