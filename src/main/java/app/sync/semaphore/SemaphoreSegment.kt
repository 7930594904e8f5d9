package app.sync.semaphore

import java.util.concurrent.atomic.AtomicReferenceArray

import rc.z_2
import kotlin.coroutines.CoroutineContext
import app.sync.semaphore.i_2

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) :
    z_2<SemaphoreSegment>(id, prev, pointers) {
    /**
     * The size of g and the value reported by i() both come from i_2.f, so the two stay equal.
     */
    @JvmField val g = AtomicReferenceArray<Any?>(i_2.f)
    override fun i(): Int = i_2.f
    /**
     * Overwrites the slot at index with i_2.e whatever it held, then calls k(). Neither cause nor
     * context is used here.
     */
    override fun j(index: Int, cause: Throwable?, context: CoroutineContext) {
        g[index] = i_2.e
        k()
    }
    override fun toString(): String = "SemaphoreSegment[id=$e, hashCode=${hashCode()}]"
}
