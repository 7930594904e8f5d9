// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's media load data, shrunk name)
// that first-commit code names as a type only.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
