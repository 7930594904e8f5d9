package app.sync.semaphore

/**
 * SemaphoreSegment's constants: SEGMENT_SIZE is the number of slots in a segment, CANCELLED marks a
 * cancelled slot.
 */
object SemaphoreSlots {
    const val SEGMENT_SIZE = 16

    @JvmField
    val CANCELLED = Any()
}
