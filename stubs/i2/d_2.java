// Stand-in for crystalrangeseekbar's OnSeekbarFinalValueListener, under the shrunk name the code calls
// (no registry serves crystalrangeseekbar): a is called when the thumb is let go, with its value as
// Long.
package i2;

public interface d_2 {
    void a(Number value);
}
