// Stand-in for Firebase Remote Config (no registry serves it): it serves the defaults the app sets; a fetch fails as offline.
// This is one of its internal lambdas (under a shrunk name): D ends a fetch with no result.
// R8 merged an app lambda into the same shrunk class: n, which MainActivity's overlay permission
// dialog posts once the overlay settings are open, marks that a recording waits for the return
// (KEY_PERMISSION_OVER, which MainActivity.onResume reads).
package androidx.core.content;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import utils.Prefs;
import utils.TaskScheduler;

public final class b_2 implements SuccessContinuation<Void, Void> {
    public static final b_2 D = new b_2();
    public static final TaskScheduler.TimeoutCallback n = () -> Prefs.putBoolean("KEY_PERMISSION_OVER", true);

    @Override
    public Task<Void> then(Void response) {
        return Tasks.forResult(null);
    }
}
