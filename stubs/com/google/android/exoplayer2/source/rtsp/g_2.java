// Stand-in for ExoPlayer's RtspClient under the shrunk name that first-commit code names (the served
// 2.19.1 has no such name); only what that code uses: l, its message channel.
package com.google.android.exoplayer2.source.rtsp;

public final class g_2 {
    public final k_2 l;

    public g_2(k_2 l) {
        this.l = l;
    }
}
