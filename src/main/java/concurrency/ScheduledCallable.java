package concurrency;

import java.util.concurrent.Callable;

import com.google.firebase.concurrent.a_2;
import com.google.firebase.concurrent.b_2;

/**
 * Calls a scheduled callable, then completes its future: with the result, or with the exception
 * when it throws. The executor that the scheduling call passes is not needed for that.
 */
public final class ScheduledCallable implements Runnable {
    private final Callable<?> callable;
    private final b_2.b_3 completer;

    public ScheduledCallable(a_2 executor, Callable<?> callable, b_2.b_3 completer) {
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            completer.set(callable.call());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
