package app.gif.ui

import android.util.Log
import com.applovin.exoplayer2.b.e0_2
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity
import dialog.loading.GifLoadingDialog
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.LogCallback

/**
 * Runs the GIF command in ffmpeg; its end goes to the UI thread as e0_2's GIF result (tag 6).
 */
class ExecuteGifCoroutine(
    private val command: Array<String>,
    private val activity: VideoToGifActivity,
    private val loadingDialog: GifLoadingDialog
) {
    fun invoke() {
        FFmpegKit.executeWithArgumentsAsync(
            command,
            FFmpegSessionCompleteCallback { session ->
                activity.runOnUiThread(e0_2(loadingDialog, session, activity))
            },
            LogCallback { log ->
                Log.e("VideoToGifActivity", "apply: $log")
            },
            null
        )
    }
}
