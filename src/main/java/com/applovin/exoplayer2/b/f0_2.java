/*
 * Pairs a string and two long values with one of four dispatchers so that the event can be
 * delivered later as a Runnable. The chosen constructor sets the tag c to a value from 0 to 3 and
 * stores its dispatcher in d. run() casts d back according to that tag and passes e, f and g on in
 * the order they were captured. In the two branches with named calls, the string goes out as a
 * decoder name to the audio or video listener held in the dispatcher's b field.
 */
package com.applovin.exoplayer2.b;

public final class f0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final String e;
    public final long f;
    public final long g;

    @Override
    public final void run() {
        // Cases 0 and 1 call a static method on the dispatcher's class, passing the dispatcher
        // first. Tag 3 reaches the default branch.
        switch (c) {
            case 0:
                g_2.a_2.e((g_2.a_2) d, this.e, this.f, this.g);
                return;
            case 1:
                com.applovin.exoplayer2.m.n_2.a_2.b((com.applovin.exoplayer2.m.n_2.a_2) d, this.e, this.f, this.g);
                return;
            case 2:
                {
                    com.google.android.exoplayer2.audio.c_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.c_2.a_2) d;
                    String decoderName = this.e;
                    long firstValue = this.f;
                    long secondValue = this.g;
                    com.google.android.exoplayer2.audio.c_2 listener = dispatcher.b;
                    int ignored = com.google.android.exoplayer2.util.b_2.a;
                    // Both long values are forwarded as given. Nothing here converts or checks
                    // them, so their units are whatever the caller used.
                    listener.onAudioDecoderInitialized(decoderName, firstValue, secondValue);
                    return;
                }
            default:
                {
                    com.google.android.exoplayer2.video.d_2.a_2 dispatcher = (com.google.android.exoplayer2.video.d_2.a_2) d;
                    String decoderName = this.e;
                    long firstValue = this.f;
                    long secondValue = this.g;
                    com.google.android.exoplayer2.video.d_2 listener = dispatcher.b;
                    int ignored = com.google.android.exoplayer2.util.b_2.a;
                    // Mirrors the audio branch for the video listener, with the same argument
                    // order.
                    listener.onVideoDecoderInitialized(decoderName, firstValue, secondValue);
                    return;
                }
        }
    }

    public f0_2(g_2.a_2 dispatcher, String e, long f, long g) {
        c = 0;
        d = dispatcher;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public f0_2(com.applovin.exoplayer2.m.n_2.a_2 dispatcher, String e, long f, long g) {
        c = 1;
        d = dispatcher;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public f0_2(com.google.android.exoplayer2.audio.c_2.a_2 dispatcher, String e, long f, long g) {
        c = 2;
        d = dispatcher;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public f0_2(com.google.android.exoplayer2.video.d_2.a_2 dispatcher, String e, long f, long g) {
        c = 3;
        d = dispatcher;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
