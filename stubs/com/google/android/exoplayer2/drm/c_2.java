// Stand-in for ExoPlayer's DrmSessionEventListener under the shrunk name that first-commit code names
// (the served 2.19.1 has no such name); only what that code uses: Q takes a DRM error, and a_2 holds
// the window index a and media period b that events are about.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

public interface c_2 {
    void Q(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error);

    final class a_2 {
        public final int a;
        public final MediaSource.MediaPeriodId b;

        public a_2(int a, MediaSource.MediaPeriodId b) {
            this.a = a;
            this.b = b;
        }
    }
}
