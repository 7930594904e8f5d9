/*
 * Wraps a Runnable as a Choreographer frame callback; each time the callback is posted, the next
 * frame runs the action and the frame time is ignored.
 */
package androidx.profileinstaller;

import android.view.Choreographer;

public final class b_2 implements Choreographer.FrameCallback {
    public final Runnable action;

    public b_2(Runnable action) {
        this.action = action;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.action.run();
    }
}
