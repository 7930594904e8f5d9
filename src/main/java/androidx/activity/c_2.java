package androidx.activity;

import app.adapter.MusicAdapter;
import com.melbeto.screen.recorder.views.activities.videos.VideoCompressActivity;

/**
 * App lambdas that R8 merged under this name, told apart by the tag a.
 * Tag 0: the end of a music preview's range (MusicPreparedListener): the row stops the list's player.
 * Tag 1: a compression below API 31 starts; the compress screen shows its progress dialog.
 */
public final class c_2 implements Runnable {
    public final int a;
    public final Object b;

    public c_2(MusicAdapter.MusicViewHolder holder) {
        this.a = 0;
        this.b = holder;
    }

    public c_2(VideoCompressActivity activity) {
        this.a = 1;
        this.b = activity;
    }

    @Override
    public void run() {
        if (a == 1) {
            ((VideoCompressActivity) b).showCancelDialog();
            return;
        }
        ((MusicAdapter.MusicViewHolder) b).stopMusic();
    }
}
