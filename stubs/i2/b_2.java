// Stand-in for crystalrangeseekbar's OnRangeSeekbarChangeListener, under the shrunk name the code calls
// (no registry serves crystalrangeseekbar): b is called while a thumb moves, with both selected values
// as Long.
package i2;

public interface b_2 {
    void b(Number minValue, Number maxValue);
}
