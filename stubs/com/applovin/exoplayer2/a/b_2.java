// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's analytics listener, shrunk name)
// that first-commit code names; only what that code uses: an event's value with its time (a_2), and
// the events of one player step.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;

public interface b_2 {
    void onEvent(a_2 eventTime, Object value);

    void onEvents(an player, m_2 flags);

    final class a_2 {
    }
}
