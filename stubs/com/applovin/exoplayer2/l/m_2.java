// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's set of event flags, shrunk name)
// that first-commit code names as a type only.
package com.applovin.exoplayer2.l;

public final class m_2 {
}
