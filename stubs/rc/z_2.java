// Stand-in for a kotlinx.coroutines internal class (shrunk name: its linked-list Segment) that
// first-commit code names; only the members that code uses. e is the segment's id, i() its number
// of slots, j() cancels the waiter in a slot and k() counts a slot as cleaned (in cleaned).
package rc;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

public abstract class z_2<S extends z_2<S>> {
    public final long e;
    public final AtomicInteger cleaned;

    public z_2(long id, S prev, int pointers) {
        this.e = id;
        this.cleaned = new AtomicInteger();
    }

    public abstract int i();

    public abstract void j(int index, Throwable cause, CoroutineContext context);

    public final void k() {
        cleaned.incrementAndGet();
    }
}
