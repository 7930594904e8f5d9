/*
 * Wraps a plain Runnable as a scheduler Task, runs it, and prints its class, address, submission
 * time and context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scheduler

import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress

class TaskRunnable(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext,
) : Task(submissionTime, taskContext) {

    override fun run() {
        try {
            block.run()
        } finally {
            // Runs even when block throws, so the context's after-task step is never skipped.
            taskContext.afterTask()
        }
    }

    override fun toString(): String =
        "Task[${block.classSimpleName}@${block.hexAddress}, $submissionTime, $taskContext]"
}
