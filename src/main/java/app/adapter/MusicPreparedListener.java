package app.adapter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import checks.NullChecks;

/**
 * Starts the prepared player at startTime and, when an end time is given, stops it at endTime,
 * both in seconds.
 */
public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int endTime;
    public final MediaPlayer player;
    public final int startTime;
    public final MusicAdapter adapter;
    public final MusicAdapter.MusicViewHolder holder;

    public MusicPreparedListener(int endTime, MediaPlayer player, int startTime, MusicAdapter musicAdapter, MusicAdapter.MusicViewHolder musicViewHolder) {
        this.endTime = endTime;
        this.player = player;
        this.startTime = startTime;
        this.adapter = musicAdapter;
        this.holder = musicViewHolder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int endTime = this.endTime;
        MediaPlayer runPlayer = this.player;
        int startTime = this.startTime;
        MusicAdapter musicAdapter = this.adapter;
        MusicAdapter.MusicViewHolder musicHolder = this.holder;
        NullChecks.checkParameter(runPlayer, "$this_run");
        NullChecks.checkParameter(musicAdapter, "this$0");
        NullChecks.checkParameter(musicHolder, "this$1");
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        // Converts seconds to milliseconds. For example, startTime 10 and endTime 25 seek to
        // 10000 ms and schedule the stop after 15000 ms.
        runPlayer.seekTo(startTime * 1000);
        // An endTime of 0 or less means the track plays on from startTime with no stop scheduled.
        if (endTime > 0) {
            // The handler is created once on the main looper and kept in the adapter, which lets
            // pausing remove this pending stop.
            if (musicAdapter.handler == null) {
                musicAdapter.handler = new Handler(Looper.getMainLooper());
            }
            Handler handler = musicAdapter.handler;
            if (handler != null) {
                // Multiplying by 1000L makes the delay a long, so large ranges do not overflow an
                // int.
                handler.postDelayed(new androidx.activity.c_2(musicHolder), (endTime - startTime) * 1000L);
            }
        }
    }
}
