package app.sync;

import java.util.concurrent.Executor;

/**
 * Runs what a RetryScheduler hands it: the store's clean-up and jobs put off.
 */
public interface TaskExecutor extends Executor {
}
