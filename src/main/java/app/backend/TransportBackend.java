package app.backend;

import q2.m_2;

/**
 * decorate maps one event to another; send takes a whole request.
 */
public interface TransportBackend {
    m_2 decorate(m_2 event);

    com.google.android.datatransport.runtime.backends.BackendResponse send(com.google.android.datatransport.runtime.backends.b_2 request);
}
