// Stand-in for crystalrangeseekbar's OnRangeSeekbarFinalValueListener, under the shrunk name the code
// calls (no registry serves crystalrangeseekbar): a is called when a thumb is let go, with both
// selected values as Long.
package i2;

public interface a_2 {
    void a(Number minValue, Number maxValue);
}
