// Stand-in for ExoPlayer's VideoSize under the shrunk name (package a5) that first-commit code names;
// only what that code reads: c the width, d the height, e the rotation still to apply in degrees and
// f the ratio of a pixel's width to its height.
package a5;

public final class m_2 {
    public final int c;
    public final int d;
    public final int e;
    public final float f;

    public m_2(int c, int d, int e, float f) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
