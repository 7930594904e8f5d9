// Stand-in for Google data-transport's CreationContextFactory (shrunk name) that first-commit code
// builds; it keeps what it is built from.
package r2;

import android.content.Context;

import z2.a_2;

public final class e_2 {
    public final Context context;
    public final a_2 wallClock;
    public final a_2 monotonicClock;

    public e_2(Context context, a_2 wallClock, a_2 monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
