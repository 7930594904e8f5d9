// Stand-in for Firebase Crashlytics (no registry serves it), under the shrunk names GlobalApp calls: it keeps nothing.
// The data-collection setting: a its preferences, b the app, c the lock over d, the task that
// completes once collection is on, e whether d has completed, f whether the manifest was read,
// g the setting made in code (null: none).
package o7;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.content.SharedPreferences;

import b7.e_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class g0_2 {
    public final SharedPreferences a;
    public final e_2 b;
    public final Object c = new Object();
    public TaskCompletionSource<Void> d = new TaskCompletionSource<>();
    public boolean e;
    public boolean f;
    public Boolean g;

    public g0_2(e_2 app) {
        b = app;
        a = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    /** The setting in the manifest's meta-data, or null when it has none. */
    public Boolean a(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String key = "firebase_crashlytics_collection_enabled";
            return metaData != null && metaData.containsKey(key) ? metaData.getBoolean(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether collection is on: as set in code, else on. */
    public boolean b() {
        return g == null || g;
    }
}
