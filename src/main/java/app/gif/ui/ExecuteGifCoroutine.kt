package app.gif.ui

import android.util.Log
import com.applovin.exoplayer2.b.e0_2
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity
import dialog.loading.GifLoadingDialog
import s.a_2
import s.c_2
import s.e_2

/**
 * Runs the GIF command in ffmpeg; its end goes to the UI thread as e0_2's GIF result (tag 6).
 */
class ExecuteGifCoroutine(
    private val command: Array<String>,
    private val activity: VideoToGifActivity,
    private val loadingDialog: GifLoadingDialog
) {
    fun invoke() {
        a_2.a(
            command,
            c_2 { session ->
                activity.runOnUiThread(e0_2(loadingDialog, session, activity))
            },
            e_2 { log ->
                Log.e("VideoToGifActivity", "apply: $log")
            },
            null
        )
    }
}
