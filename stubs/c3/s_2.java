// Stand-in for ExoPlayer's analytics collector under the shrunk name (package c3) that first-commit
// code names; only what that code uses: g, the latest event time of each event, and U, which takes
// the queue of media periods and the one being read.
package c3;

import android.util.SparseArray;

import java.util.List;

public abstract class s_2 {
    public final SparseArray<c_2.a_2> g = new SparseArray<>();

    public abstract void U(List queue, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId readingPeriod);
}
