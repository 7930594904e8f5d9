// Stand-in for an ExoPlayer RTSP loader callback under the shrunk name that first-commit code names
// (the served 2.19.1 has no such name); only what that code uses: c, what it reports to.
package com.google.android.exoplayer2.source.rtsp;

public final class c_2 {
    public final Object c;

    public c_2(Object c) {
        this.c = c;
    }
}
