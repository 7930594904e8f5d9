package jobs;

/**
 * Names one job: the store keeps its pending entries and its next run time.
 */
public final class JobRecord {
}
