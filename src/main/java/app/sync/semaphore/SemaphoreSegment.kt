package app.sync.semaphore

import java.util.concurrent.atomic.AtomicReferenceArray

import rc.z_2
import kotlin.coroutines.CoroutineContext

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) :
    z_2<SemaphoreSegment>(id, prev, pointers) {
    /**
     * The size of g and the value reported by i() both come from SemaphoreSlots.SEGMENT_SIZE, so the
     * two stay equal.
     */
    @JvmField val g = AtomicReferenceArray<Any?>(SemaphoreSlots.SEGMENT_SIZE)
    override fun i(): Int = SemaphoreSlots.SEGMENT_SIZE
    /**
     * Overwrites the slot at index with SemaphoreSlots.CANCELLED whatever it held, then calls
     * k(). Neither cause nor context is used here.
     */
    override fun j(index: Int, cause: Throwable?, context: CoroutineContext) {
        g[index] = SemaphoreSlots.CANCELLED
        k()
    }
    override fun toString(): String = "SemaphoreSegment[id=$e, hashCode=${hashCode()}]"
}
