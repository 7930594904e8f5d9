// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's media source event listener,
// shrunk name) that first-commit code names; only what that code uses: a_2.c hands a listener a
// load's data.
package com.applovin.exoplayer2.h;

public interface q_2 {
    void onMediaLoadData(m_2 mediaLoadData);

    final class a_2 {
        public static void c(a_2 dispatcher, q_2 listener, m_2 mediaLoadData) {
            listener.onMediaLoadData(mediaLoadData);
        }
    }
}
