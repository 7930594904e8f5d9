package util

import utils.TaskScheduler

/**
 * Hands callback to scheduler when it runs, so a Handler's delay ends on the scheduler's thread.
 */
class DelayedTask(
    private val scheduler: TaskScheduler,
    private val callback: TaskScheduler.TimeoutCallback,
) : Runnable {
    override fun run() {
        scheduler.post(callback)
    }
}
