// Stand-in for Firebase Remote Config (no registry serves it): it serves the defaults the app sets; a fetch fails as offline.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/** The fetch metadata (shrunk name): a the preferences it is kept in, b the lock over them. */
public class e_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public e_2(SharedPreferences a) {
        this.a = a;
    }
}
