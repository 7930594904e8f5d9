package app.backend;

/**
 * Marks BackendRequestData's constructor; never built, so that constructor takes null for it.
 */
final class BackendRequestData$Marker {
    private BackendRequestData$Marker() {
    }
}
