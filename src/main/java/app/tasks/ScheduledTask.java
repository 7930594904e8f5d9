/*
 * Bundles four deferred actions in one class, chosen by which constructor ran and recorded in
 * mode, so the four generic fields mean different things per mode. Modes 1 and 2 schedule a
 * runnable or callable on an a_2 executor through a, mode 3 starts a session through onFuture, and
 * mode 0 reschedules jobs through execute. Each entry point reads the fields in its own mode's
 * layout, so it must be called only on an instance built by the matching constructor.
 */
package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import components.SessionComponent;
import concurrency.ScheduledCallable;
import concurrency.ScheduledRunnable;
import deferred.FutureHolder;
import deferred.FutureScheduler;
import jobs.JobRecord;
import session.SessionData;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduledTask implements SynchronizationGuard.CriticalSection, com.google.firebase.concurrent.b_2.c_2, FutureScheduler.FutureCallable {
    public final int mode;
    public final Object target;
    public final Object argument;
    /**
     * Holds the delay for the executor modes, a session value for mode 3, and for mode 0 an offset
     * added to the clock time.
     */
    public final long amount;
    public final Object extra;

    public ScheduledTask(com.google.firebase.concurrent.a_2 executor, Runnable runnable, long delay, TimeUnit timeUnit) {
        this.mode = 1;
        this.target = executor;
        this.argument = runnable;
        this.amount = delay;
        this.extra = timeUnit;
    }

    public ScheduledTask(com.google.firebase.concurrent.a_2 executor, Callable callable, long delay, TimeUnit timeUnit) {
        this.mode = 2;
        this.target = executor;
        this.argument = callable;
        this.amount = delay;
        this.extra = timeUnit;
    }

    public ScheduledTask(String sessionId, String generator, long value, SessionData sessionData) {
        this.mode = 3;
        this.target = sessionId;
        this.argument = generator;
        this.amount = value;
        this.extra = sessionData;
    }

    public ScheduledTask(RetryScheduler retryScheduler, Iterable records, JobRecord jobRecord, long delay) {
        this.mode = 0;
        this.target = retryScheduler;
        this.argument = records;
        this.extra = jobRecord;
        this.amount = delay;
    }

    @Override // com.google.firebase.concurrent.b_2.c_2
    public final ScheduledFuture a(com.google.firebase.concurrent.b_2.b_3 completer) {
        switch (this.mode) {
            case 1: {
                com.google.firebase.concurrent.a_2 executor = (com.google.firebase.concurrent.a_2) this.target;
                // The runnable is wrapped together with the completer, and amount and extra supply
                // the delay and its TimeUnit.
                return executor.d.schedule(new ScheduledRunnable(executor, (Runnable) this.argument, completer, 1), this.amount, (TimeUnit) this.extra);
            }
            default: {
                // Every mode except 1 takes this branch, reading argument as a Callable.
                com.google.firebase.concurrent.a_2 executor = (com.google.firebase.concurrent.a_2) this.target;
                return executor.d.schedule(new ScheduledCallable(executor, (Callable) this.argument, completer), this.amount, (TimeUnit) this.extra);
            }
        }
    }

    @Override // deferred.FutureScheduler.FutureCallable
    public final void onFuture(FutureHolder futureHolder) {
        ((SessionComponent) futureHolder.get()).startSession((String) this.target, (String) this.argument, this.amount, (SessionData) this.extra);
    }

    @Override // SynchronizationGuard.CriticalSection
    public final Object execute() {
        RetryScheduler owner = (RetryScheduler) this.target;
        // Marks the given records failed first, then sets the job's next time to now plus amount,
        // so at clock 10000 with amount 3000 the next time is 13000.
        owner.store.markFailed((Iterable) this.argument);
        owner.store.setNextTime((JobRecord) this.extra, owner.clock.now() + this.amount);
        return null;
    }
}
