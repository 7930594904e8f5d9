// Stand-in for ExoPlayer's VideoRendererEventListener under the shrunk name that first-commit code
// names (the served 2.19.1 has no such name); only what that code uses: v and l a new input format
// (l with its decoder reuse evaluation), and a_2 holds the listener b that events go to.
package com.google.android.exoplayer2.video;

public interface d_2 {
    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void v(com.google.android.exoplayer2.Format format);

    void l(com.google.android.exoplayer2.Format format, com.google.android.exoplayer2.decoder.DecoderReuseEvaluation evaluation);

    final class a_2 {
        public final d_2 b;

        public a_2(d_2 b) {
            this.b = b;
        }
    }
}
