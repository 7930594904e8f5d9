// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's video renderer event listener,
// shrunk name) that first-commit code names; only what that code uses: a_2 hands its listener b a
// decoder's initialization (b) or a new input format (c).
package com.applovin.exoplayer2.m;

public interface n_2 {
    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoInputFormatChanged(com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation);

    final class a_2 {
        public final n_2 b;

        public a_2(n_2 b) {
            this.b = b;
        }

        public static void b(a_2 dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            dispatcher.b.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        public static void c(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
            dispatcher.b.onVideoInputFormatChanged(format, evaluation);
        }
    }
}
