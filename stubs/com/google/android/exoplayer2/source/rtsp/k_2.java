// Stand-in for ExoPlayer's RTSP message channel under the shrunk name that first-commit code names
// (the served 2.19.1 has no such name); only what that code uses: e the listeners of interleaved
// data by channel id, h whether it is closed, c what it reports to, b_2 such a listener and g_2 the
// sender that writes to the connection's stream c.
package com.google.android.exoplayer2.source.rtsp;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class k_2 {
    public final Map<Integer, b_2> e = new HashMap<>();
    public boolean h;
    public final Object c;

    public k_2(Object c) {
        this.c = c;
    }

    public interface b_2 {
    }

    public static final class g_2 {
        public final k_2 this$0;
        public final OutputStream c;

        public g_2(k_2 channel, OutputStream c) {
            this$0 = channel;
            this.c = c;
        }
    }
}
