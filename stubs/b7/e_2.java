// Stand-in for Firebase Crashlytics (no registry serves it), under the shrunk names GlobalApp calls: it keeps nothing.
// FirebaseApp: a its application context; a() checks that it is not deleted (it never is).
package b7;

import android.content.Context;

public final class e_2 {
    public final Context a;

    public e_2(Context context) {
        a = context.getApplicationContext();
    }

    public void a() {
    }
}
