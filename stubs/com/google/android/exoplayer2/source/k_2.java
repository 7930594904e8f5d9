// Stand-in for ExoPlayer's MediaSourceEventListener under the shrunk name that first-commit code
// names (the served 2.19.1 has no such name); only what that code uses: M takes a load's data, and
// a_2 holds the window index a and media period b that events are about.
package com.google.android.exoplayer2.source;

public interface k_2 {
    void M(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    final class a_2 {
        public final int a;
        public final MediaSource.MediaPeriodId b;

        public a_2(int a, MediaSource.MediaPeriodId b) {
            this.a = a;
            this.b = b;
        }
    }
}
