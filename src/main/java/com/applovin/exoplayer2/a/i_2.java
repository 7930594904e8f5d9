package com.applovin.exoplayer2.a;

import app.jobs.JobRecord;
import app.tasks.RetryScheduler;

/**
 * A job handed to the scheduler's executor: run() runs it there with the same attempt number.
 */
public final class i_2 implements Runnable {
    public final RetryScheduler scheduler;
    public final JobRecord jobRecord;
    public final int attempt;

    public i_2(RetryScheduler scheduler, JobRecord jobRecord, int attempt) {
        this.scheduler = scheduler;
        this.jobRecord = jobRecord;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        scheduler.runJob(jobRecord, attempt);
    }
}
