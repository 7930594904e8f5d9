package androidx.navigation.dynamicfeatures.fragment.ui;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.store.ModuleState;

/**
 * Tag c records which constructor ran and d holds what it took. Tag 0 (run) cleans up the store;
 * tag 1 (then) passes a finished task's result or failure on to the TaskCompletionSource.
 */
public final class a_2 implements Runnable, Continuation {
    public final int c;
    public final Object d;

    public a_2(ModuleState moduleState) {
        this.c = 0;
        this.d = moduleState;
    }

    public a_2(TaskCompletionSource source) {
        this.c = 1;
        this.d = source;
    }

    @Override
    public final void run() {
        ((ModuleState) this.d).cleanUp();
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.d;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }
}
