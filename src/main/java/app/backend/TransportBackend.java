/*
 * Backend contract: decorate returns an adjusted event and send turns a b_2 request into a
 * BackendResponse.
 */
package app.backend;

import com.google.android.datatransport.runtime.EventInternal;

public interface TransportBackend {
    EventInternal decorate(EventInternal event);

    com.google.android.datatransport.runtime.backends.BackendResponse send(com.google.android.datatransport.runtime.backends.b_2 request);
}
