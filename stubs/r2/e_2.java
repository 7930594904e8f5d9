// Stand-in for Google data-transport's CreationContextFactory (shrunk name) that first-commit code
// builds; it keeps what it is built from.
package r2;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class e_2 {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public e_2(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
