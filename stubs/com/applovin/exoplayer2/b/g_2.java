// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's audio renderer event listener,
// shrunk name) that first-commit code names; only what that code uses: a_2 hands its listener b an
// underrun (i), a decoder's initialization (e), a new input format (f) or the playback position
// reached (c).
package com.applovin.exoplayer2.b;

public interface g_2 {
    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioInputFormatChanged(com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation);

    void onAudioPositionAdvancing(long positionUs);

    final class a_2 {
        public final g_2 b;

        public a_2(g_2 b) {
            this.b = b;
        }

        public static void i(a_2 dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            dispatcher.b.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }

        public static void e(a_2 dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            dispatcher.b.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        public static void f(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
            dispatcher.b.onAudioInputFormatChanged(format, evaluation);
        }

        public static void c(a_2 dispatcher, long positionUs) {
            dispatcher.b.onAudioPositionAdvancing(positionUs);
        }
    }
}
