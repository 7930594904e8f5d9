// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's Format, shrunk name) that
// first-commit code names as a type only.
package com.applovin.exoplayer2;

public final class v_2 {
}
