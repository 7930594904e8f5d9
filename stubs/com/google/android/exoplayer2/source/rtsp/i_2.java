// Stand-in for ExoPlayer's RtspMediaPeriod under the shrunk name that first-commit code names (the
// served 2.19.1 has no such name); only what that code uses: f its client, x whether data comes
// interleaved on the RTSP connection, e the check that runs when a track's loading is set up, and
// d_2, one track's load information (c its transport).
package com.google.android.exoplayer2.source.rtsp;

public abstract class i_2 {
    public final g_2 f;
    public boolean x;

    protected i_2(g_2 f) {
        this.f = f;
    }

    public abstract void e();

    public static final class d_2 {
        public final i_2 this$0;
        public String c;

        public d_2(i_2 period) {
            this$0 = period;
        }
    }
}
