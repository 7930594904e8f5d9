package ranges

/**
 * The ints from first to last by step; the base of IntClosedRange.
 */
open class IntStepRange(start: Int, endInclusive: Int, val step: Int) {
    val first: Int = start

    val last: Int = endInclusive

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}
