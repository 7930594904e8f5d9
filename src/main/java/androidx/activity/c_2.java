package androidx.activity;

import android.content.Intent;

import app.adapter.MusicAdapter;
import com.melbeto.screen.recorder.views.activities.MainActivity;
import com.melbeto.screen.recorder.views.activities.PermissionActivity;
import com.melbeto.screen.recorder.views.activities.SplashActivity;
import com.melbeto.screen.recorder.views.activities.videos.VideoCompressActivity;
import utils.Prefs;

/**
 * App lambdas that R8 merged under this name, told apart by their tag.
 * Tag 0: the end of a music preview's range (MusicPreparedListener): the row stops the list's player.
 * Tag 1: a compression below API 31 starts; the compress screen shows its progress dialog.
 * Tag 2: SplashActivity's timeout. The splash goes on as ScreenRecordActivity.openNextScreen does:
 * to MainActivity once the overlay permission screen was passed (KEY_GONE_PERMISSION), else to
 * PermissionActivity.
 */
public final class c_2 implements Runnable {
    public final int tag;
    public final Object target;

    public c_2(MusicAdapter.MusicViewHolder holder) {
        this.tag = 0;
        this.target = holder;
    }

    public c_2(VideoCompressActivity activity) {
        this.tag = 1;
        this.target = activity;
    }

    public c_2(SplashActivity activity) {
        this.tag = 2;
        this.target = activity;
    }

    @Override
    public void run() {
        if (tag == 2) {
            SplashActivity activity = (SplashActivity) target;
            Class<?> next = Prefs.getBoolean("KEY_GONE_PERMISSION", false) ? MainActivity.class : PermissionActivity.class;
            activity.startActivity(new Intent(activity, next));
            activity.finish();
            return;
        }
        if (tag == 1) {
            ((VideoCompressActivity) target).showCancelDialog();
            return;
        }
        ((MusicAdapter.MusicViewHolder) target).stopMusic();
    }
}
