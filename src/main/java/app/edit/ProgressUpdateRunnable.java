package app.edit;

import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity;

import dc.r_2;

import dialog.loading.AddMusicLoadingDialog;

/**
 * Both mode values run identical code, pushing completePercentage.c into the activity's progress
 * dialog.
 */
public final class ProgressUpdateRunnable implements Runnable {
    public final int mode;
    public final EditVideoActivity activity;
    public final r_2 completePercentage;

    public ProgressUpdateRunnable(EditVideoActivity editVideoActivity, r_2 completePercentage, int mode) {
        this.mode = mode;
        this.activity = editVideoActivity;
        this.completePercentage = completePercentage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                EditVideoActivity owner = this.activity;
                r_2 completePercentage = this.completePercentage;
                u.b_2.i(owner, "this$0");
                u.b_2.i(completePercentage, "$completePercentage");
                // The percentage is read when run executes, not at construction; a null dialog
                // drops the update.
                AddMusicLoadingDialog addMusicLoadingDialog = owner.progressDialog;
                if (addMusicLoadingDialog != null) {
                    addMusicLoadingDialog.setProgress(completePercentage.c);
                    return;
                }
                return;
            default:
                EditVideoActivity owner2 = this.activity;
                r_2 completePercentage2 = this.completePercentage;
                u.b_2.i(owner2, "this$0");
                u.b_2.i(completePercentage2, "$completePercentage");
                AddMusicLoadingDialog addMusicLoadingDialog2 = owner2.progressDialog;
                if (addMusicLoadingDialog2 != null) {
                    addMusicLoadingDialog2.setProgress(completePercentage2.c);
                    return;
                }
                return;
        }
    }
}
