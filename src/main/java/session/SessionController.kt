/*
 * Contract for components notified on session changes that report whether they're enabled.
 */
package session

interface SessionController {

    enum class ReporterType {
        CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
    }

    data class SessionDetails(val sessionId: String)


    fun onSessionChanged(session: SessionDetails)

    fun isEnabled(): Boolean
}
