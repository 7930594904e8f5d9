/*
 * Runs each runnable right away on the calling thread, with no queue.
 */
package tasks

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {

    override fun execute(r: Runnable) {
        r.run()
    }
}
