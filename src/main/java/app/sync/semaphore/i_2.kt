package app.sync.semaphore

/**
 * SemaphoreSegment's constants: f is the number of slots in a segment, e marks a cancelled slot.
 */
object i_2 {
    const val f = 16

    @JvmField
    val e = Any()
}
