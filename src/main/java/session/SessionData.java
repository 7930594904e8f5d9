package session;

/**
 * The data a session starts with; SessionComponent takes it as a whole.
 */
public final class SessionData {
}
