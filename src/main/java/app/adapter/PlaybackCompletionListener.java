/*
 * When the player finishes a track, stops playback through the stored row holder's stopMusic. This
 * is the same call a selection tap in MusicTouchListener makes.
 */
package app.adapter;

import android.media.MediaPlayer;

import checks.NullChecks;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicAdapter.MusicViewHolder holder;

    public PlaybackCompletionListener(MusicAdapter.MusicViewHolder musicViewHolder) {
        this.holder = musicViewHolder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MusicAdapter.MusicViewHolder musicHolder = this.holder;
        NullChecks.checkParameter(musicHolder, "this$0");
        musicHolder.stopMusic();
    }
}
