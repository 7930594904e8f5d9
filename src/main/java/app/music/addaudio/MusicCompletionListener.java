/*
 * The MediaPlayer calls this when playback reaches the end, and it hands control to the activity's
 * stopPlayback.
 */
package app.music.addaudio;

import android.media.MediaPlayer;

import com.melbeto.screen.recorder.views.activities.music.AddMusicActivity;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AddMusicActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.stopPlayback();
    }

    public MusicCompletionListener(AddMusicActivity addMusicActivity) {
        this.activity = addMusicActivity;
    }
}
