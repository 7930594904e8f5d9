package scheduler

/**
 * The context of a task that may block; nothing is left to do after it.
 */
object BlockingContext : TaskContext {
    override val taskMode: Int
        get() = 1

    override fun afterTask() {
    }
}
