/*
 * Store read wrapped as a SynchronizationGuard critical section. Mode 0 asks the owner's store
 * checkPending for the job record, and any other mode asks loadEntries. execute returns that
 * result to the guard's caller.
 */
package app.tasks;

import jobs.JobRecord;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DeferredQueryTask implements SynchronizationGuard.CriticalSection {
    public final RetryScheduler owner;
    public final JobRecord data;
    public final int mode;

    public DeferredQueryTask(RetryScheduler retryScheduler, JobRecord jobRecord, int mode) {
        this.mode = mode;
        this.owner = retryScheduler;
        this.data = jobRecord;
    }

    @Override // SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.mode) {
            case 0:
                return this.owner.store.checkPending(this.data);
            default:
                return this.owner.store.loadEntries(this.data);
        }
    }
}
