/*
 * Queues scheduler tasks in a 128-slot ring buffer addressed by producer and consumer counters
 * that only grow and are masked to seven bits. offer writes at the producer end, poll takes from
 * the consumer end, and pollIfBlocking clears one slot in place when its blocking mode matches,
 * leaving a hole that poll later skips. The companion's field updaters change every counter
 * atomically, and blockingTasksInBuffer counts stored blocking tasks.
 */
package scheduler

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class WorkQueue {
    @Volatile
    private var producerIndex = 0

    @Volatile
    private var consumerIndex = 0

    @Volatile
    private var blockingTasksInBuffer = 0

    val buffer: AtomicReferenceArray<Task?> = AtomicReferenceArray(128)

    @Volatile
    private var lastScheduledTask: Any? = null


    /**
     * Retrieves and removes the task from the head of this queue.
     */
    fun poll(): Task? {
        while (true) {
            val consumerIdx = consumerIndexUpdater.get(this)
            val producerIdx = producerIndexUpdater.get(this)
            if (producerIdx - consumerIdx == 0) {
                return null
            }

            val index = consumerIdx and 0x7f
            if (consumerIndexUpdater.compareAndSet(
                    this@WorkQueue,
                    consumerIdx,
                    consumerIdx + 1
                )
            ) {
                // An emptied slot is skipped: the consumer index stays advanced and the loop tries
                // again.
                val result = buffer.getAndSet(index, null) ?: continue
                // Task mode 1 marks a blocking task
                if (result.taskContext.taskMode == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(this)
                }
                return result
            }

        }
    }

    fun offer(task: Task): Task? {
        // At 127 stored tasks the task is handed back to the caller; a null return means it was
        // queued.
        if (size() == 127) return task
        if (task.taskContext.taskMode == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this)
        }

        val index: Int = producerIndexUpdater.get(this) and 0x7f
        // Spins until a poll that has already claimed this slot finishes clearing it.
        while (buffer.get(index) != null) {
            Thread.yield()
        }

        buffer.lazySet(index, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }
    /**
     * Takes the task in startIndex's slot, for example 130 maps to slot 2, only if its blocking
     * mode equals shouldBlocking; the consumer index is left unchanged.
     */
    fun pollIfBlocking(startIndex: Int, shouldBlocking: Boolean): Task? {
        val index = startIndex and 0x7f
        val result = buffer.get(index)
        if (result != null && (result.taskContext.taskMode == 1) == shouldBlocking &&
            buffer.compareAndSet(index, result, null)
        ) {
            if (shouldBlocking) {
                blockingTasksInBufferUpdater.decrementAndGet(this@WorkQueue)
            }
            return result
        }

        return null
    }

    fun size(): Int {
        val producerIdx = producerIndexUpdater.get(this)
        val consumerIdx = consumerIndexUpdater.get(this)

        // Int subtraction keeps the count right after the counters overflow, e.g. producer
        // Int.MIN_VALUE + 2 minus consumer Int.MAX_VALUE gives 3.
        return producerIdx - consumerIdx
    }

    companion object {
        val lastScheduledTaskUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                WorkQueue::class.java,
                Any::class.java,
                "lastScheduledTask"
            )

        val producerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "producerIndex")

        val consumerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "consumerIndex")

        val blockingTasksInBufferUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "blockingTasksInBuffer")
    }
}
