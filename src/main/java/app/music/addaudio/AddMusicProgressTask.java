/*
 * Copies a shared percentage into the activity's loading dialog. Both mode values do exactly the
 * same thing. The value is read from the IntRef when run executes, not when the task is built, so
 * it shows the latest progress. If loadingDialog is null, nothing happens.
 */
package app.music.addaudio;

import com.melbeto.screen.recorder.views.activities.music.AddMusicActivity;

import dialog.loading.AddMusicLoadingDialog;

import kotlin.jvm.internal.Ref;

public final class AddMusicProgressTask implements Runnable {
    public final int mode;
    public final AddMusicActivity activity;
    /**
     * A mutable holder shared with the code that creates this task; only its element is read,
     * inside run.
     */
    public final Ref.IntRef percentage;

    @Override
    public final void run() {
        Ref.IntRef completePercentage;
        switch (this.mode) {
            case 0:
                AddMusicActivity addMusicActivity = this.activity;
                completePercentage = this.percentage;
                AddMusicLoadingDialog addMusicLoadingDialog = addMusicActivity.loadingDialog;
                if (addMusicLoadingDialog != null) {
                    // setProgress receives the raw element value, so the holder must already hold
                    // a percentage, such as 42 for 42 %.
                    addMusicLoadingDialog.setProgress(completePercentage.element);
                    return;
                }
                return;
            default:
                AddMusicActivity addMusicActivity2 = this.activity;
                completePercentage = this.percentage;
                AddMusicLoadingDialog addMusicLoadingDialog2 = addMusicActivity2.loadingDialog;
                if (addMusicLoadingDialog2 != null) {
                    addMusicLoadingDialog2.setProgress(completePercentage.element);
                    return;
                }
                return;
        }
    }

    public AddMusicProgressTask(AddMusicActivity addMusicActivity, Ref.IntRef completePercentage, int mode) {
        this.mode = mode;
        this.activity = addMusicActivity;
        this.percentage = completePercentage;
    }
}
