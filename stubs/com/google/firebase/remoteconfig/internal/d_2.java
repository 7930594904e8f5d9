// Stand-in for Firebase Remote Config (no registry serves it): it serves the defaults the app sets; a fetch fails as offline.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/** Fetches config values (shrunk name of the fetch handler); there is no server to reach. */
public class d_2 {

    /** fetch, at most once per minimumFetchIntervalSeconds: it fails as offline. */
    public Task<Void> a(long minimumFetchIntervalSeconds) {
        return Tasks.forException(new IOException("The client is offline."));
    }
}
