// Stand-in for ExoPlayer's RTP data channel under the shrunk name that first-commit code names (the
// served 2.19.1 has no such name); only what that code uses: b its channel id, e the listener for
// data that comes interleaved on the RTSP connection, null when it has none.
package com.google.android.exoplayer2.source.rtsp;

public interface b_2 {
    int b();

    k_2.b_2 e();
}
