package app.tasks;

/**
 * Schedules a job's next run; TaskRunner holds one.
 */
public interface TaskScheduler {
}
