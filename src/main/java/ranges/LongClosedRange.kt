/*
 * The Long form of a step-1 closed range, where all ranges with first > last are equal and hash to
 * -1. Other hashes fold each bound's high 32 bits into its low bits, so 1..3 gives 31*1+3 = 34.
 */
package ranges

class LongClosedRange(start: Long, endInclusive: Long) : LongStepRange(start, endInclusive, 1L) {

    companion object {
        val EMPTY: LongClosedRange = LongClosedRange(1, 0)
    }

    fun contains(value: Long): Boolean = first <= value && value <= last

    override fun equals(other: Any?): Boolean =
        other is LongClosedRange && (isEmpty() && other.isEmpty() || (first == other.first && last == other.last))

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"
}
