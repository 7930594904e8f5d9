package scheduler

import java.util.concurrent.TimeUnit

/**
 * Holds the scheduler that DefaultDispatcher hands its blocks to: one worker per processor, at
 * least two, each ending after a minute idle.
 */
object DefaultDispatcherHolder {
    @JvmField
    val defaultScheduler = DefaultScheduler()

    class DefaultScheduler {
        private val poolSize = maxOf(2, Runtime.getRuntime().availableProcessors())

        @JvmField
        val scheduler = CoroutineScheduler(poolSize, poolSize, TimeUnit.SECONDS.toNanos(60), "DefaultDispatcher")
    }
}
