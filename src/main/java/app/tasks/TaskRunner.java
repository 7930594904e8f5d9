package app.tasks;

import java.util.concurrent.Executor;

import storage.ModuleState;
import sync.TaskExecutor;

/**
 * Holds shared dependencies. The constructor parameters come in a different order, and under
 * different names, than the fields they fill.
 */
public class TaskRunner {
    public final Executor executor;
    public final TaskScheduler client;
    public final ModuleState store;
    public final TaskExecutor scheduler;

    public TaskRunner(Executor executor, ModuleState eventStore, TaskScheduler backendRegistry, TaskExecutor workScheduler) {
        this.executor = executor;
        this.client = backendRegistry;
        this.store = eventStore;
        this.scheduler = workScheduler;
    }
}
