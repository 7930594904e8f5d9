// Stand-in for a Firebase internal class (shrunk name: its delegating scheduled executor) that
// first-commit code names; only the member that code uses: d, the executor that schedules.
package com.google.firebase.concurrent;

import java.util.concurrent.ScheduledExecutorService;

public final class a_2 {
    public final ScheduledExecutorService d;

    public a_2(ScheduledExecutorService d) {
        this.d = d;
    }
}
