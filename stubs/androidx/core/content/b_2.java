// Stand-in for Firebase Remote Config (no registry serves it): it serves the defaults the app sets; a fetch fails as offline.
// This is one of its internal lambdas (under a shrunk name): D ends a fetch with no result.
package androidx.core.content;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 implements SuccessContinuation<Void, Void> {
    public static final b_2 D = new b_2();

    @Override
    public Task<Void> then(Void response) {
        return Tasks.forResult(null);
    }
}
