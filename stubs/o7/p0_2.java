// Stand-in for Firebase Crashlytics (no registry serves it), under the shrunk name first-commit code
// names: a, the executor that task continuations run on.
package o7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class p0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
