package scheduler

/**
 * What a task runs under: taskMode 1 marks a blocking task, and afterTask runs once the task ends.
 */
interface TaskContext {
    val taskMode: Int

    fun afterTask()
}

/**
 * The context of a task that doesn't block; nothing is left to do after it.
 */
object NonBlockingContext : TaskContext {
    override val taskMode: Int
        get() = 0

    override fun afterTask() {
    }
}
