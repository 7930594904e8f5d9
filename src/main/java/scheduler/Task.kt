package scheduler

abstract class Task(
    /**
     * Submission time of the task.
     */
    var submissionTime: Long,

    /**
     * [TaskContext] of the task; its mode marks blocking tasks.
     */
    var taskContext: TaskContext
) : Runnable {
    /**
     * Defaults to submission time zero and the non-blocking context.
     */
    constructor() : this(0L, NonBlockingContext)
}
