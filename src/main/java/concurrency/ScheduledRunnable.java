package concurrency;

import com.google.firebase.concurrent.a_2;
import com.google.firebase.concurrent.b_2;

/**
 * Runs a scheduled block, then completes its future: with null when the block returns, with the
 * exception when it throws. The executor and the kind that the scheduling call passes are not
 * needed for that.
 */
public final class ScheduledRunnable implements Runnable {
    private final Runnable block;
    private final b_2.b_3 completer;

    public ScheduledRunnable(a_2 executor, Runnable block, b_2.b_3 completer, int kind) {
        this.block = block;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            block.run();
            completer.set(null);
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
