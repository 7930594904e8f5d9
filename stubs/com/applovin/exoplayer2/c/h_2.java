// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's decoder reuse evaluation, shrunk
// name) that first-commit code names as a type only.
package com.applovin.exoplayer2.c;

public final class h_2 {
}
