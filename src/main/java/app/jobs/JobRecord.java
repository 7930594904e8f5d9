package app.jobs;

/**
 * One job that a RetryScheduler runs; attempt counts the runs before this one.
 */
public interface JobRecord {
    void run(int attempt);
}
