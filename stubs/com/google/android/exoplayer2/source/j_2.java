// Stand-in for ExoPlayer's MediaSource under the shrunk name that first-commit code names as a type
// only (the served 2.19.1 has no such name); b_2 names one media period.
package com.google.android.exoplayer2.source;

public interface j_2 {
    final class b_2 {
    }
}
