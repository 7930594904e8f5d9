// Stand-in for Google data-transport's Uploader under the shrunk name (package w2) that first-commit
// code names; only what that code uses: c the event store (A records events sent) and i the store of
// client health metrics (d counts events dropped for a reason, by log source).
package w2;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class e_2 {
    public final EventStore c;
    public final HealthMetrics i;

    public e_2(EventStore c, HealthMetrics i) {
        this.c = c;
        this.i = i;
    }

    public interface EventStore {
        void A(Iterable events);
    }

    public interface HealthMetrics {
        void d(long count, LogEventDropped.Reason reason, String logSource);
    }
}
