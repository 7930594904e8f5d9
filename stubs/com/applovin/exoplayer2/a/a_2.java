// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's analytics collector, shrunk name)
// that first-commit code names; only what that code uses: each static member hands one event to a
// listener, M the events of one player step.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;

public final class a_2 {
    public static void u(b_2.a_2 eventTime, an.a_2 commands, b_2 listener) {
        listener.onEvent(eventTime, commands);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
        listener.onEvent(eventTime, metadata);
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData, b_2 listener) {
        listener.onEvent(eventTime, mediaLoadData);
    }

    public static void g0(b_2.a_2 eventTime, ak value, b_2 listener) {
        listener.onEvent(eventTime, value);
    }

    public static void k(b_2.a_2 eventTime, am value, b_2 listener) {
        listener.onEvent(eventTime, value);
    }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize, b_2 listener) {
        listener.onEvent(eventTime, videoSize);
    }

    public static void V(b_2.a_2 eventTime, ac_2 value, b_2 listener) {
        listener.onEvent(eventTime, value);
    }

    public static void M(a_2 collector, an player, b_2 listener, m_2 flags) {
        listener.onEvents(player, flags);
    }
}
