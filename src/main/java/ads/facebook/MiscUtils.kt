package ads.facebook

import kotlin.math.roundToInt

/**
 * Small number helpers.
 */
object MiscUtils {
    /** The nearest whole number; a half rounds up. */
    fun roundToInt(value: Double): Int = value.roundToInt()
}
