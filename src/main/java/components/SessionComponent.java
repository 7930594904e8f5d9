package components;

import session.SessionData;

/**
 * Starts a session under the given id, made by the given generator, at the given time with the
 * given session data.
 */
public interface SessionComponent {
    void startSession(String sessionId, String generator, long startedAtSeconds, SessionData sessionData);
}
