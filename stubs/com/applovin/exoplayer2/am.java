// Stand-in for an AppLovin SDK internal (a value type of its repackaged ExoPlayer, shrunk name) that
// first-commit code names as a type only.
package com.applovin.exoplayer2;

public final class am {
}
