package androidx.activity;

import app.adapter.MusicAdapter;

/**
 * App lambdas that R8 merged under this name, told apart by the tag a.
 * Tag 0: the end of a music preview's range (MusicPreparedListener): the row stops the list's player.
 */
public final class c_2 implements Runnable {
    public final int a;
    public final Object b;

    public c_2(MusicAdapter.MusicViewHolder holder) {
        this.a = 0;
        this.b = holder;
    }

    @Override
    public void run() {
        ((MusicAdapter.MusicViewHolder) b).stopMusic();
    }
}
