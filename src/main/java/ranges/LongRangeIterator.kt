/*
 * Ends by matching last exactly rather than by comparing, so last must lie a whole number of steps
 * from first. (10, 0, -5) yields 10, 5, 0, and an iterator that starts empty throws on nextLong.
 */
package ranges

import iterators.LongValueIterator
import java.util.NoSuchElementException

class LongRangeIterator(first: Long, last: Long, val step: Long) : LongValueIterator() {
    val finalElement: Long = last
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    var next: Long = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
