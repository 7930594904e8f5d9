/*
 * Builds each new SemaphoreSegment from an id and predecessor, passing 0 pointers.
 */
package app.sync.semaphore

object SemaphoreSegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
