package androidx.privacysandbox.ads.adservices.java.internal;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.appcompat.app.AlertDialog;

import com.melbeto.screen.recorder.helpers.audio_trim.soundfile.SoundFile;
import com.melbeto.screen.recorder.views.activities.music.AddMusicActivity;

import utils.TaskScheduler;

import java.util.List;

/**
 * Tag c records which constructor ran, and d and e are cast to whatever that constructor stored.
 * Each method fits one tag only: 1 onTimeout, 10 reportProgress.
 */
public final class a_2 implements TaskScheduler.TimeoutCallback, SoundFile.ProgressListener {
    public final int c;
    public final Object d;
    public final Object e;

    public boolean reportProgress(double fraction) {
        AddMusicActivity activity = (AddMusicActivity) this.d;
        ProgressDialog progressDialog = (ProgressDialog) this.e;
        int ignoredConstant = AddMusicActivity.DEFAULT_STATE;
        long currentTimeMillis = System.currentTimeMillis();
        // Update the dialog at most every 100 ms
        if (currentTimeMillis - activity.lastProgressTime > 100L) {
            // The fraction is scaled to the dialog maximum, so 0.5 with a max of 100 shows 50.
            progressDialog.setProgress((int) (progressDialog.getMax() * fraction));
            // The timestamp moves only when the dialog is updated, so the 100 ms window counts
            // from the last visible update.
            activity.lastProgressTime = currentTimeMillis;
        }
        // The activity's keepLoading flag is returned on every call, throttled or not.
        return activity.keepLoading;
    }

    @Override
    public void onTimeout() {
        Activity activity = (Activity) this.d;
        Dialog dialog = (AlertDialog) this.e;
        List<AlertDialog> shownDialogs = i.DialogRegistry.shownDialogs;
        // Showing a dialog on a finishing or destroyed activity's window can fail with a bad-token
        // error, so the dialog is skipped then.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
            // The dim amount is set after show(). Only dialogs that were actually shown are added
            // to the registry.
            dialog.getWindow().setDimAmount(0.45F);
            ((List) i.DialogRegistry.shownDialogs).add((Object) dialog);
        }
    }

    public a_2(Activity activity, AlertDialog alertDialog) {
        this.c = 1;
        this.d = activity;
        this.e = alertDialog;
    }

    public a_2(AddMusicActivity activity, ProgressDialog progressDialog) {
        this.c = 10;
        this.d = activity;
        this.e = progressDialog;
    }
}
