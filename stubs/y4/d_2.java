// Stand-in for ExoPlayer's BandwidthMeter under the shrunk name (package y4) that first-commit code
// names; only what that code uses: a_2 is its event listener, and a_3.a_4 holds one listener b of
// its event dispatcher.
package y4;

public interface d_2 {
    interface a_2 {
        void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);

        final class a_3 {
            public static final class a_4 {
                public final a_2 b;

                public a_4(a_2 b) {
                    this.b = b;
                }
            }
        }
    }
}
