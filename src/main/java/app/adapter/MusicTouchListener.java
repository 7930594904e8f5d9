/*
 * Handles two kinds of touch on a music row. Kind 0 comes from the (adapter, holder, model)
 * constructor and plays, pauses or resumes. A tap on the adapter's current row toggles pause and
 * resume by the holder's selected flag, while a tap on another row moves currentPosition there and
 * starts that track. Kind 1 comes from the (adapter, model, holder) constructor; it reports the
 * track through onItemSelected and then stops playback. The adapter's handler is shared with
 * MusicPreparedListener, which posts the end-time callback that a pause here removes.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.melbeto.screen.recorder.models.MusicModel;

import checks.NullChecks;
import listener.DialogListener;
import utils.Logger2;

public final class MusicTouchListener implements DialogListener {
    /**
     * Set to 0 or 1 by the two constructors, and the default branch serves 1.
     */
    public final int kind;
    public final MusicAdapter adapter;
    public final MusicAdapter.MusicViewHolder holder;
    public final MusicModel model;

    @Override // listener.DialogListener
    public final void onViewTouched(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                MusicAdapter musicAdapter = this.adapter;
                MusicAdapter.MusicViewHolder musicHolder = this.holder;
                MusicModel obj = this.model;
                NullChecks.checkParameter(musicAdapter, "this$0");
                NullChecks.checkParameter(musicHolder, "this$1");
                NullChecks.checkParameter(obj, "$obj");
                if (musicAdapter.currentPosition == musicHolder.getLayoutPosition()) {
                    ObservableBoolean selected = musicHolder.selected;
                    NullChecks.checkNotNull(selected);
                    // The selected flag doubles as the playing state. True means the current row
                    // is playing, so this tap pauses it.
                    if (selected.mValue) {
                        // pause the current track
                        ObservableBoolean playing = musicHolder.selected;
                        if (playing != null && playing.mValue) {
                            playing.mValue = false;
                            synchronized (playing) {}
                        }
                        Logger2.log("MusicAdapter", "pauseMusic");
                        MusicAdapter owner = musicAdapter;
                        // -1 counts as no current row, and then neither the handler nor the player
                        // is touched.
                        if (owner.currentPosition != -1) {
                            Handler handler = owner.handler;
                            if (handler != null) {
                                // Passing null clears every pending callback and message on the
                                // handler, including the one MusicPreparedListener posts for the
                                // end time, so it cannot fire while paused.
                                handler.removeCallbacksAndMessages(null);
                            }
                            MediaPlayer player = musicAdapter.mediaPlayer;
                            if (player != null) {
                                try {
                                    // keeps the checked catch clause legal
                                    if (false) {
                                        throw (IllegalAccessException) null;
                                    }
                                    player.pause();
                                } catch (IllegalAccessException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        return;
                    } else {
                        // resume from the current position, or from the track's start
                        Logger2.log("MusicAdapter", "resumeMusic");
                        if (musicAdapter.currentPosition != -1) {
                            ObservableBoolean playing = musicHolder.selected;
                            if (playing != null && !playing.mValue) {
                                playing.mValue = true;
                                synchronized (playing) {}
                            }
                            try {
                                // keeps the checked catch clause legal
                                if (false) {
                                    throw (IllegalAccessException) null;
                                }
                                // With a player, playback resumes from its current position in
                                // whole seconds, for example 12,500 ms gives 12. Without one it
                                // starts again from the track's durationStart. Both paths end at
                                // durationEnd.
                                MediaPlayer player = musicAdapter.mediaPlayer;
                                if (player == null) {
                                    musicHolder.playMusic(obj.getDurationStart(), obj.getDurationEnd(), obj);
                                } else {
                                    musicHolder.playMusic(player.getCurrentPosition() / 1000, obj.getDurationEnd(), obj);
                                }
                            } catch (IllegalAccessException ex) {
                                ex.printStackTrace();
                            }
                        }
                        return;
                    }
                } else {
                    // Redraws the old current row before currentPosition moves, then the new one
                    // after, so both rows rebind against the new current row.
                    musicAdapter.notifyItemChanged(musicAdapter.currentPosition);
                    musicAdapter.currentPosition = musicHolder.getLayoutPosition();
                    musicAdapter.notifyItemChanged(musicAdapter.currentPosition);
                    // The newly chosen track is started with 0 for both start and end.
                    musicHolder.playMusic(0, 0, obj);
                    return;
                }
            }
            default: {
                MusicAdapter musicAdapter = this.adapter;
                MusicModel obj = this.model;
                MusicAdapter.MusicViewHolder musicHolder = this.holder;
                NullChecks.checkParameter(musicAdapter, "this$0");
                NullChecks.checkParameter(obj, "$obj");
                NullChecks.checkParameter(musicHolder, "this$1");
                // The callback runs before stopMusic, so it is made while the track may still be
                // playing.
                musicAdapter.onItemSelected.invoke(obj, musicHolder.getLayoutPosition());
                musicHolder.stopMusic();
                return;
            }
        }
    }

    public MusicTouchListener(MusicAdapter musicAdapter, MusicAdapter.MusicViewHolder musicViewHolder, MusicModel musicModel) {
        this.kind = 0;
        this.adapter = musicAdapter;
        this.holder = musicViewHolder;
        this.model = musicModel;
    }

    public MusicTouchListener(MusicAdapter musicAdapter, MusicModel musicModel, MusicAdapter.MusicViewHolder musicViewHolder) {
        this.kind = 1;
        this.adapter = musicAdapter;
        this.model = musicModel;
        this.holder = musicViewHolder;
    }
}
