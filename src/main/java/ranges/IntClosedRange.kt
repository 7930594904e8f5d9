/*
 * A step-1 Int range from the base class's first to last. Any range with first > last counts as
 * empty, and all empty ranges are equal and hash to -1, whatever their bounds.
 */
package ranges

class IntClosedRange(start: Int, endInclusive: Int) : IntStepRange(start, endInclusive, 1) {

    companion object {
        val EMPTY: IntClosedRange = IntClosedRange(1, 0)
    }

    fun contains(value: Int) = first <= value && value <= last

    override fun equals(other: Any?): Boolean =
        other is IntClosedRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"
}
