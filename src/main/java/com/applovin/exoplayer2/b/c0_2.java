/*
 * Packages an int and two long values with one of three target objects so that a call on that
 * target can run later as a Runnable. Each constructor sets the tag c to 0, 1 or 2 and stores its
 * target in the untyped field d. run() switches on that tag, casts d back to the type that
 * constructor took, and passes e, f and g on unchanged and in the same order.
 */
package com.applovin.exoplayer2.b;

public final class c0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final int e;
    public final long f;
    public final long g;

    @Override
    public final void run() {
        // The casts below are sound only because one constructor always writes c and d together.
        // Tag 2 has no case of its own and is handled by the default branch.
        switch (c) {
            case 0:
                g_2.a_2.i((g_2.a_2) d, this.e, this.f, this.g);
                return;
            case 1:
                {
                    com.google.android.exoplayer2.audio.c_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.c_2.a_2) d;
                    int intValue = this.e;
                    long firstValue = this.f;
                    long secondValue = this.g;
                    com.google.android.exoplayer2.audio.c_2 listener = dispatcher.b;
                    int ignored = com.google.android.exoplayer2.util.b_2.a;
                    listener.r(intValue, firstValue, secondValue);
                    return;
                }
            default:
                {
                    y4.d_2.a_2.a_3.a_4 dispatcher = (y4.d_2.a_2.a_3.a_4) d;
                    int intValue = this.e;
                    long firstValue = this.f;
                    long secondValue = this.g;
                    dispatcher.b.onBandwidthSample(intValue, firstValue, secondValue);
                    return;
                }
        }
    }

    public c0_2(g_2.a_2 dispatcher, int e, long f, long g) {
        c = 0;
        d = dispatcher;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public c0_2(com.google.android.exoplayer2.audio.c_2.a_2 dispatcher, int e, long f, long g) {
        c = 1;
        d = dispatcher;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public c0_2(y4.d_2.a_2.a_3.a_4 dispatcher, int e, long f, long g) {
        c = 2;
        d = dispatcher;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
