/*
 * Pairs one long value with one of four targets so that the work can be posted as a Runnable. Two
 * branches read the value as milliseconds and turn it into an elapsed-time label, on a recording
 * screen or on a floating view. The other two branches hand the value to a dispatcher. The chosen
 * constructor sets the tag c, and run() uses that tag to pick both the cast for d and the branch.
 */
package com.applovin.exoplayer2.b;

import android.text.format.DateUtils;
import android.view.View;

import com.melbeto.screen.recorder.views.activities.MainActivity;
import com.melbeto.screen.recorder.views.customs.FloatingRootView;

public final class d0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final long e;

    @Override
    public final void run() {
        switch (c) {
            case 0:
                g_2.a_2.c((g_2.a_2) this.d, this.e);
                return;
            case 1:
                {
                    MainActivity activity = (MainActivity) this.d;
                    long elapsedMs = this.e;
                    int ignored = MainActivity.NO_REQUEST_CODE;
                    // checkNotNullParameter fails at once if the activity captured at construction
                    // is null, before any view is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getMBinding().buttonTxtRecorder.setVisibility(View.VISIBLE);
                    // Milliseconds are cut to whole seconds before formatting, so 125999 ms
                    // becomes 125 s and shows as 02:05. The button is made visible on every tick,
                    // so the first value also reveals it.
                    activity.getMBinding().buttonTxtRecorder.setText(DateUtils.formatElapsedTime(elapsedMs / 1000L));
                    return;
                }
            case 2:
                {
                    FloatingRootView rootView = (FloatingRootView) this.d;
                    long elapsedMs = this.e;
                    int ignored = FloatingRootView.DEFAULT_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootView, "this$0");
                    // Uses the same seconds formatting as the activity branch, but writes it to
                    // the floating view's title and does not change visibility.
                    rootView.getBinding().titleText.setText(DateUtils.formatElapsedTime(elapsedMs / 1000L));
                    return;
                }
            // Tag 3, set by the last constructor, reaches this default branch.
            default:
                {
                    com.google.android.exoplayer2.audio.c_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.c_2.a_2) this.d;
                    long value = this.e;
                    com.google.android.exoplayer2.audio.c_2 listener = dispatcher.b;
                    int ignored = com.google.android.exoplayer2.util.b_2.a;
                    listener.i(value);
                    return;
                }
        }
    }

    public d0_2(g_2.a_2 dispatcher, long e) {
        c = 0;
        this.d = dispatcher;
        this.e = e;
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

    public d0_2(com.google.android.exoplayer2.audio.c_2.a_2 dispatcher, long e) {
        c = 3;
        this.d = dispatcher;
        this.e = e;
    }
}
