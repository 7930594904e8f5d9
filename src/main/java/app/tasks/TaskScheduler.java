package app.tasks;

import app.jobs.JobRecord;

/**
 * Schedules a job's next run; TaskRunner holds one.
 */
public interface TaskScheduler {
    void schedule(JobRecord job, int attempt);
}
