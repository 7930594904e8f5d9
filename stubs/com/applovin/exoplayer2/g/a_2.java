// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's Metadata, shrunk name) that
// first-commit code names as a type only.
package com.applovin.exoplayer2.g;

public final class a_2 {
}
