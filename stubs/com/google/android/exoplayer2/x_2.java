// Stand-in for an ExoPlayer value type under a shrunk name that first-commit code names as a type
// only (the served 2.19.1 has no such name).
package com.google.android.exoplayer2;

public final class x_2 {
}
