/*
 * Walks from first by step and stops when it has returned last itself, so last must be a whole
 * number of steps from first. (1, 5, 2) yields 1, 3, 5, and an iterator that starts empty throws
 * on nextInt.
 */
package ranges

import iterators.IntValueIterator
import java.util.NoSuchElementException

class IntRangeIterator(first: Int, last: Int, val step: Int) : IntValueIterator() {
    val finalElement: Int = last
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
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
