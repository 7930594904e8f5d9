// Stand-in for a Firebase internal class (shrunk name: its delegating scheduled future) that
// first-commit code names; only the types that code uses: c_2 schedules a task for a completer b_3,
// which the task completes with its result or its failure.
package com.google.firebase.concurrent;

import java.util.concurrent.ScheduledFuture;

public final class b_2 {
    public interface b_3 {
        void set(Object result);

        void setException(Throwable error);
    }

    public interface c_2 {
        ScheduledFuture a(b_3 completer);
    }
}
