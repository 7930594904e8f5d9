package ranges

/**
 * The longs from first to last by step; the base of LongClosedRange.
 */
open class LongStepRange(start: Long, endInclusive: Long, val step: Long) {
    val first: Long = start

    val last: Long = endInclusive
}
