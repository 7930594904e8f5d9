/*
 * Runs one of two marker actions on an AddMusicActivity. Mode 0 reveals the start marker; any
 * other mode only calls updateMarkers.
 */
package app.music.addaudio;

import com.melbeto.screen.recorder.views.activities.music.AddMusicActivity;

public final class AddMusicUiTask implements Runnable {
    // Selects which of the two actions run() performs.
    public final int mode;
    public final AddMusicActivity activity;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AddMusicActivity addMusicActivity = this.activity;
                // startVisible is set together with full opacity on both the start marker and its
                // time label, so the flag and the visible state stay in step.
                addMusicActivity.startVisible = true;
                addMusicActivity.getMBinding().markerStart.setAlpha(1.0f);
                addMusicActivity.getMBinding().tvStartTime.setAlpha(1.0f);
                return;
            default:
                AddMusicActivity addMusicActivity2 = this.activity;
                addMusicActivity2.updateMarkers();
                return;
        }
    }

    public AddMusicUiTask(AddMusicActivity addMusicActivity, int mode) {
        this.mode = mode;
        this.activity = addMusicActivity;
    }
}
