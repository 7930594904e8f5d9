// Stand-in for ExoPlayer's media period queue under the shrunk name that first-commit code names
// (the served 2.19.1 has no such name); only what that code uses: c, the analytics collector it
// tells about the queue.
package com.google.android.exoplayer2;

public final class u_2 {
    public final c3.s_2 c;

    public u_2(c3.s_2 c) {
        this.c = c;
    }
}
