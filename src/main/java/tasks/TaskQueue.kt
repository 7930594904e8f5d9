package tasks

/**
 * An on/off state for whoever holds it: enabled while the state it was made with isn't 0.
 */
class TaskQueue(private val state: Int) {
    fun isEnabled(): Boolean = state != 0
}
