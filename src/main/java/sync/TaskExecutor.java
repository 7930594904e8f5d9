package sync;

/**
 * The guard that store calls run under; a TaskCallable is one such call, giving back its result.
 */
public interface TaskExecutor {
    interface TaskCallable {
        Object execute();
    }
}
