// Stand-in for ExoPlayer's Format under the shrunk name that first-commit code names (the served
// 2.19.1 has no such name); only what that code reads: s the width and t the height in pixels, -1
// when unknown.
package com.google.android.exoplayer2;

public final class o_2 {
    public final int s;
    public final int t;

    public o_2(int s, int t) {
        this.s = s;
        this.t = t;
    }
}
