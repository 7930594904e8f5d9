// Stand-in for ExoPlayer's AudioRendererEventListener under the shrunk name that first-commit code
// names (the served 2.19.1 has no such name); only what that code uses: r reports an underrun, x and
// q a new input format (q with its decoder reuse evaluation), i the playback position reached, and
// a_2 holds the listener b that events go to.
package com.google.android.exoplayer2.audio;

public interface c_2 {
    void r(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void x(com.google.android.exoplayer2.Format format);

    void q(com.google.android.exoplayer2.Format format, com.google.android.exoplayer2.decoder.DecoderReuseEvaluation evaluation);

    void i(long positionUs);

    final class a_2 {
        public final c_2 b;

        public a_2(c_2 b) {
            this.b = b;
        }
    }
}
