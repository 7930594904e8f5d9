// Stand-in for ExoPlayer's DefaultTrackSelector under the shrunk name (package w4) that first-commit
// code names; only what that code uses: j the order of format values, d_2 the selection parameters
// (k and l the viewport's width and height, m whether its orientation may change), and h_2 one
// track's information, made by an h_2.a_2 for each track of a group: g_2 for audio, i_2 for video.
// No caller reads a track's information back, so g_2 and i_2 keep none of it.
package w4;

import e4.m_2;

import java.util.List;

import com.google.common.collect.Ordering;

public final class f_2 {
    public static final Ordering<Integer> j = Ordering.natural();

    public static final class d_2 {
        public final int k;
        public final int l;
        public final boolean m;

        public d_2(int k, int l, boolean m) {
            this.k = k;
            this.l = l;
            this.m = m;
        }
    }

    public abstract static class h_2 {
        public interface a_2 {
            List a(int rendererIndex, m_2 trackGroup, int[] supports);
        }
    }

    public static final class g_2 extends h_2 {
        public g_2(int rendererIndex, m_2 trackGroup, int trackIndex, d_2 parameters, int support, String language) {
        }
    }

    public static final class i_2 extends h_2 {
        public i_2(int rendererIndex, m_2 trackGroup, int trackIndex, d_2 parameters, int support, int rendererSupport,
                boolean withinViewport) {
        }
    }
}
