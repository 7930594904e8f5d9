/*
 * Holder for the executor, scheduler, event store and synchronization guard that a task runner
 * needs, with every field final and set once. Parameter names differ from field names:
 * backendRegistry becomes client and workScheduler becomes scheduler.
 */
package app.tasks;

import java.util.concurrent.Executor;

import storage.ModuleState;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class TaskRunner {
    public final Executor executor;
    public final TaskScheduler client;
    public final ModuleState store;
    public final SynchronizationGuard scheduler;

    public TaskRunner(Executor executor, ModuleState eventStore, TaskScheduler backendRegistry, SynchronizationGuard workScheduler) {
        this.executor = executor;
        this.client = backendRegistry;
        this.store = eventStore;
        this.scheduler = workScheduler;
    }
}
