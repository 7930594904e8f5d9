/*
 * Looks up a TransportBackend by name; the result may be null.
 */
package app.backend;

import androidx.annotation.Nullable;

public interface BackendRegistry {
    @Nullable
    TransportBackend get(String name);
}
