// Stand-in for ExoPlayer's AudioAttributes under the shrunk name that first-commit code names as a
// type only (the served 2.19.1 has no such name).
package com.google.android.exoplayer2.audio;

public final class b_2 {
}
