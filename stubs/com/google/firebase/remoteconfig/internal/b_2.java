// Stand-in for Firebase Remote Config (no registry serves it): it serves the defaults the app sets; a fetch fails as offline.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

/** Holds the defaults (shrunk name of the config cache client). */
public class b_2 {
    private c_2 defaults;

    /** put: keeps container as the defaults. */
    public synchronized Task<c_2> c(c_2 container) {
        defaults = container;
        return Tasks.forResult(container);
    }

    /** The defaults' values; empty until some are put. */
    public synchronized JSONObject get() {
        return defaults != null ? defaults.configs : new JSONObject();
    }
}
