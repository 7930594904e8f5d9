package app.tasks;

import android.content.Context;

import app.jobs.JobRecord;
import app.store.ModuleState;
import app.sync.TaskExecutor;

/**
 * What a job's retry works with: the store that records failed entries and next run times (store
 * and moduleState are the same store), the clock those times are read from, the context whose
 * network state decides whether a job runs now, the executor that jobs put off go to and the
 * scheduler of a job's next run.
 */
public class RetryScheduler {
    public final storage.ModuleState store;
    public final ModuleState moduleState;
    public final Clock clock;
    public final Context context;
    public final TaskExecutor executor;
    public final TaskScheduler workScheduler;

    public RetryScheduler(Context context, ModuleState store, Clock clock, TaskExecutor executor, TaskScheduler workScheduler) {
        this.context = context;
        this.store = store;
        this.moduleState = store;
        this.clock = clock;
        this.executor = executor;
        this.workScheduler = workScheduler;
    }

    /**
     * Runs the job now, on the calling thread.
     */
    public void runJob(JobRecord job, int attempt) {
        job.run(attempt);
    }

    /**
     * Gives the current time, in the units the store keeps next run times in.
     */
    public interface Clock {
        long now();
    }
}
