// Stand-in for Firebase Remote Config (no registry serves it): it serves the defaults the app sets; a fetch fails as offline.
// This is one of its internal lambdas (under a shrunk name): B ends a put of defaults with no result.
package androidx.core.content;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c_2;

public final class a_2 implements SuccessContinuation<c_2, Void> {
    public static final a_2 B = new a_2();

    @Override
    public Task<Void> then(c_2 container) {
        return Tasks.forResult(null);
    }
}
