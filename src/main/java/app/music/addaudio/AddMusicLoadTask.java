/*
 * Runs one of two UI actions on an AddMusicActivity, chosen by mode. Mode 0 sets endVisible and
 * makes the end marker fully opaque. Any other mode loads the activity's soundFile into the
 * waveform and resets scroll, drag and text state. It then places the markers at 0 and 15 seconds,
 * dismisses the progress dialog and redraws the markers. It writes the activity's fields and views
 * directly, so it must run on the main thread.
 */
package app.music.addaudio;

import android.app.ProgressDialog;

import com.melbeto.screen.recorder.helpers.audio_trim.view.WaveformView;
import com.melbeto.screen.recorder.views.activities.music.AddMusicActivity;

public final class AddMusicLoadTask implements Runnable {
    // Selects which of the two actions run() performs.
    public final int mode;
    public final AddMusicActivity activity;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AddMusicActivity addMusicActivity = this.activity;
                addMusicActivity.endVisible = true;
                addMusicActivity.getMBinding().markerEnd.setAlpha(1.0f);
                return;
            default:
                // Shows the loaded sound file in the waveform and resets the editing state.
                AddMusicActivity addMusicActivity2 = this.activity;
                addMusicActivity2.getMBinding().waveform.setSoundFile(addMusicActivity2.soundFile);
                WaveformView waveformView = addMusicActivity2.getMBinding().waveform;
                float density = addMusicActivity2.density;
                waveformView.cachedHeights = null;
                // The text size is 12 scaled by density and cast to int, which truncates; a
                // density of 2.625 gives 31.5, which becomes 31.
                waveformView.textPaint.setTextSize((int) (12.0f * density));
                waveformView.invalidate();
                WaveformView waveformView2 = addMusicActivity2.getMBinding().waveform;
                // maxOffset is read after setSoundFile, so it comes from the new file's
                // levelLengths at the waveform's current zoomLevel.
                addMusicActivity2.maxOffset = waveformView2.levelLengths[waveformView2.zoomLevel];
                addMusicActivity2.lastStartText = -1;
                addMusicActivity2.lastEndText = -1;
                addMusicActivity2.markerDragging = false;
                addMusicActivity2.scrollOffset = 0;
                addMusicActivity2.targetOffset = 0;
                addMusicActivity2.velocity = 0;
                addMusicActivity2.startMarkerPos = addMusicActivity2.getMBinding().waveform.secondsToPixels(0.0d);
                // The default selection covers the first 15 seconds; secondsToPixels turns both
                // bounds into pixel positions at the current zoom.
                addMusicActivity2.endMarkerPos = addMusicActivity2.getMBinding().waveform.secondsToPixels(15.0d);
                ProgressDialog progressDialog = addMusicActivity2.progressDialog;
                // progressDialog is used without a null check, so it must be set before this mode
                // runs; updateMarkers comes last so it sees the positions set above.
                progressDialog.dismiss();
                addMusicActivity2.updateMarkers();
                return;
        }
    }

    public AddMusicLoadTask(AddMusicActivity addMusicActivity, int mode) {
        this.mode = mode;
        this.activity = addMusicActivity;
    }
}
