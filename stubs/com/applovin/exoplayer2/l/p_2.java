// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's listener set, shrunk name) that
// first-commit code names; only its two callback types: a_2 hands one event to a listener, b_2 tells
// a listener which events one step raised.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }

    public interface b_2<T> {
        void invoke(T listener, m_2 flags);
    }
}
