package tracking

import utils.Logger2

/**
 * Reports an error that the app caught and went on from.
 */
object ErrorTracker {
    @JvmStatic
    fun report(where: String?, message: String?) {
        Logger2.error("ErrorTracker", "$where: $message")
    }
}
