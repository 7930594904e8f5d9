// Stand-in for ExoPlayer's TrackGroup under the shrunk name (package e4) that first-commit code
// names; only what that code reads: f the group's formats and c how many there are.
package e4;

import com.google.android.exoplayer2.Format;

public final class m_2 {
    public final int c;
    public final Format[] f;

    public m_2(Format... f) {
        this.f = f;
        this.c = f.length;
    }
}
