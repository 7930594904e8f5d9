/*
 * Pushes the value of a shared integer holder into the edit activity's loading dialog when run. If
 * the activity has no dialog at that moment, nothing happens.
 */
package app.edit;

import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity;

import kotlin.jvm.internal.Ref;

import dialog.loading.AddMusicLoadingDialog;

/**
 * Both mode values run identical code, pushing completePercentage.element into the activity's progress
 * dialog.
 */
public final class ProgressUpdateRunnable implements Runnable {
    public final int mode;
    public final EditVideoActivity activity;
    /**
     * Shared holder whose element other code can change after construction. The value is read only
     * in run, not in the constructor.
     */
    public final Ref.IntRef completePercentage;

    public ProgressUpdateRunnable(EditVideoActivity editVideoActivity, Ref.IntRef completePercentage, int mode) {
        this.mode = mode;
        this.activity = editVideoActivity;
        this.completePercentage = completePercentage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                EditVideoActivity owner = this.activity;
                Ref.IntRef completePercentage = this.completePercentage;
                // The dialog field is read at run time, so a dialog set or cleared after
                // construction is what counts. When it is null, the update is dropped.
                AddMusicLoadingDialog addMusicLoadingDialog = owner.progressDialog;
                if (addMusicLoadingDialog != null) {
                    // Uses the value current at execution. If element was 10 when this was built
                    // and 42 when it runs, setProgress receives 42.
                    addMusicLoadingDialog.setProgress(completePercentage.element);
                    return;
                }
                return;
            default:
                EditVideoActivity owner2 = this.activity;
                Ref.IntRef completePercentage2 = this.completePercentage;
                AddMusicLoadingDialog addMusicLoadingDialog2 = owner2.progressDialog;
                if (addMusicLoadingDialog2 != null) {
                    addMusicLoadingDialog2.setProgress(completePercentage2.element);
                    return;
                }
                return;
        }
    }
}
