package components;

import units.TimeUnitHolder;

/**
 * Starts a session under the given id, made by the given generator, at the given time with the
 * given session data.
 */
public interface SessionComponent {
    void startSession(String sessionId, String generator, long startedAtSeconds, TimeUnitHolder sessionData);
}
