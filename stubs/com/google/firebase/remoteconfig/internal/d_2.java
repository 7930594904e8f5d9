// Stand-in for Firebase Remote Config (no registry serves it): it serves the defaults the app sets; a fetch fails as offline.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Map;

/**
 * Fetches config values (shrunk name of the fetch handler); there is no server to reach. k holds
 * the minutes to wait after each failed fetch in a row; h, the fetch metadata, is null: none is kept.
 */
public class d_2 {
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public e_2 h;

    /** fetch, at most once per minimumFetchIntervalSeconds: it fails as offline. */
    public Task<Void> a(long minimumFetchIntervalSeconds) {
        return Tasks.forException(new IOException("The client is offline."));
    }

    /** fetch once task completes, with custom headers: it fails as offline like a. */
    public Task<Void> c(Task task, long minimumFetchIntervalSeconds, Map customHeaders) {
        return a(minimumFetchIntervalSeconds);
    }
}
