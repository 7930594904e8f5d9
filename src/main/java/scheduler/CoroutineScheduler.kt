package scheduler

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The worker pool behind the dispatchers: up to corePoolSize named workers take the queued blocks,
 * and a worker idle for idleWorkerKeepAliveNs ends. Each block runs as a TaskRunnable, so its
 * context's afterTask follows it.
 */
class CoroutineScheduler(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String
) : ThreadPoolExecutor(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
    LinkedBlockingQueue(), { block -> Thread(block, "$schedulerName-worker") }) {

    init {
        allowCoreThreadTimeOut(true)
    }

    fun dispatch(block: Runnable, taskContext: TaskContext, tailDispatch: Boolean) {
        execute(TaskRunnable(block, System.nanoTime(), taskContext))
    }
}
