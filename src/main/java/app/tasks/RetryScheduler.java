package app.tasks;

import storage.ModuleState;

/**
 * What a job's retry works with: the store that records failed entries and next run times, and the
 * clock those times are read from.
 */
public class RetryScheduler {
    public final ModuleState store;
    public final Clock clock;

    public RetryScheduler(ModuleState store, Clock clock) {
        this.store = store;
        this.clock = clock;
    }

    /**
     * Gives the current time, in the units the store keeps next run times in.
     */
    public interface Clock {
        long now();
    }
}
