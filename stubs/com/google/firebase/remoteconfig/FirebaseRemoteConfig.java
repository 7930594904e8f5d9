// Stand-in for Firebase Remote Config (no registry serves it): it serves the defaults the app sets; a fetch fails as offline.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.d_2;

import java.util.concurrent.Executor;

/** The shrunk fields callers use: c the executor, f the defaults cache, g the fetch handler. */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Executor c = com.google.firebase.concurrent.c_2.INSTANCE;
    public final b_2 f = new b_2();
    public final d_2 g = new d_2();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The default set for key, or "" when there is none. */
    public String getString(String key) {
        return f.get().optString(key, "");
    }

    /** The default set for key, or 0 when there is none or it is no number. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
