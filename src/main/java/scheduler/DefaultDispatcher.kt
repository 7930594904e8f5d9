/*
 * Dispatches every coroutine block to the default scheduler held by DefaultDispatcherHolder,
 * tagging each with BlockingContext.
 */
package scheduler

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

object DefaultDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable): Unit =
        DefaultDispatcherHolder.defaultScheduler.scheduler.dispatch(block, BlockingContext, false)
}
