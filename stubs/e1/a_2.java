// Stand-in for Firebase Analytics (no registry serves it): it keeps nothing.
// FirebaseAnalytics under its shrunk name: c is getInstance, h is logEvent.
package e1;

import android.content.Context;
import android.os.Bundle;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 c(Context context) {
        return INSTANCE;
    }

    public void h(String name, Bundle params) {
    }
}
