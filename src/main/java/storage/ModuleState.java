package storage;

import jobs.JobRecord;

/**
 * The store of jobs' entries: whether a job has entries pending, its entries, which entries failed
 * and when each job runs next.
 */
public interface ModuleState {
    boolean checkPending(JobRecord job);

    Iterable<?> loadEntries(JobRecord job);

    void markFailed(Iterable<?> entries);

    void setNextTime(JobRecord job, long time);
}
