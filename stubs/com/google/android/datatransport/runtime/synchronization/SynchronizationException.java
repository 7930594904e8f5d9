// Stand-in for Google data-transport's SynchronizationException (no registry serves it), which
// first-commit code catches: a failure to take the store's lock.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
