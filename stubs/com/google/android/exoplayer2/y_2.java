// Stand-in for ExoPlayer's Player under the shrunk name that first-commit code names as a type only
// (the served 2.19.1 has no such name); b_2 is the set of commands a player takes.
package com.google.android.exoplayer2;

public interface y_2 {
    final class b_2 {
    }
}
