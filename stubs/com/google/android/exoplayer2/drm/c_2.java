// Stand-in for ExoPlayer's DrmSessionEventListener under the shrunk name that first-commit code names
// (the served 2.19.1 has no such name); only what that code uses: Q takes a DRM error, and a_2 holds
// the window index a and media period b that events are about.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.j_2;

public interface c_2 {
    void Q(int windowIndex, j_2.b_2 mediaPeriodId, Exception error);

    final class a_2 {
        public final int a;
        public final j_2.b_2 b;

        public a_2(int a, j_2.b_2 b) {
            this.a = a;
            this.b = b;
        }
    }
}
