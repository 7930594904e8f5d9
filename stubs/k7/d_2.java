// Stand-in for Firebase Crashlytics (no registry serves it), under the shrunk names GlobalApp calls: it keeps nothing.
// FirebaseCrashlytics: a() is getInstance, a its core.
package k7;

import android.app.ActivityThread;

import b7.e_2;
import o7.b0_2;
import o7.g0_2;

public final class d_2 {
    private static d_2 instance;

    public final b0_2 a;

    private d_2(b0_2 core) {
        a = core;
    }

    /** The app is found through the platform, as no Firebase start-up provider is declared. */
    public static synchronized d_2 a() {
        if (instance == null) {
            instance = new d_2(new b0_2(new g0_2(new e_2(ActivityThread.currentApplication()))));
        }
        return instance;
    }
}
