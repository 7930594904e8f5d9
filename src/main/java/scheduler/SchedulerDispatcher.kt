package scheduler

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Dispatcher backed by its own CoroutineScheduler, built from the given pool sizes, keep-alive and
 * name.
 */
open class SchedulerDispatcher(
    val corePoolSize: Int,
    val maxPoolSize: Int,
    val idleWorkerKeepAliveNs: Long,
    val schedulerName: String
) : ExecutorCoroutineDispatcher() {

    @JvmField
    var scheduler = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // The coroutine context is not consulted; every block is submitted with
        // NonBlockingContext.
        scheduler.dispatch(block, NonBlockingContext, false)
    }
}
