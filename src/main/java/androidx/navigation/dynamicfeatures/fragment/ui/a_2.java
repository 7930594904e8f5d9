package androidx.navigation.dynamicfeatures.fragment.ui;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.view.View;
import android.view.WindowManager;

import animation.StopListener;
import app.store.ModuleState;
import utils.Prefs;

/**
 * Tag c records which constructor ran and d holds what it took. Tag 0 (run) cleans up the store;
 * tag 1 (then) passes a finished task's result or failure on to the TaskCompletionSource; tag 2
 * (onStop) ends the bubble's slide to its side after a drop on the trash by saving that side, where
 * the bubble appears when it is shown again.
 */
public final class a_2 implements Runnable, Continuation, StopListener {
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

    public a_2(View rootView) {
        this.c = 2;
        this.d = rootView;
    }

    @Override
    public final void onStop() {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) ((View) this.d).getLayoutParams();
        Prefs.putInt("FLOATING_VIEW_X", params.x);
        Prefs.putInt("FLOATING_VIEW_Y", params.y);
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
