// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's video size, shrunk name) that
// first-commit code names as a type only.
package com.applovin.exoplayer2.m;

public final class o_2 {
}
