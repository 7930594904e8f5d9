package androidx.navigation.dynamicfeatures.fragment.ui;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.view.View;
import android.view.WindowManager;

import com.melbeto.screen.recorder.views.fragments.ImageFragment;
import com.melbeto.screen.recorder.views.fragments.VideoFragment;

import animation.StopListener;
import app.media.viewmodel.ImageListLoaderKt;
import app.store.ModuleState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import utils.Prefs;
import utils.TaskScheduler;
import viewmodel.MediaViewModel;

/**
 * Tag c records which constructor ran and d holds what it took. Tag 0 (run) cleans up the store;
 * tag 1 (then) passes a finished task's result or failure on to the TaskCompletionSource; tag 2
 * (onStop) ends the bubble's slide to its side after a drop on the trash by saving that side, where
 * the bubble appears when it is shown again; tags 3 and 4 (onTimeout) load the video or image list
 * again once a new capture is saved.
 */
public final class a_2 implements Runnable, Continuation, StopListener, TaskScheduler.TimeoutCallback {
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

    public a_2(VideoFragment fragment) {
        this.c = 3;
        this.d = fragment;
    }

    public a_2(ImageFragment fragment) {
        this.c = 4;
        this.d = fragment;
    }

    @Override
    public final void onTimeout() {
        if (this.c == 3) {
            ((VideoFragment) this.d).getViewModel().loadVideos();
        } else {
            MediaViewModel viewModel = ((ImageFragment) this.d).getViewModel();
            BuildersKt.launch(viewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    ImageListLoaderKt.ImageListLoader(viewModel, null));
        }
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
