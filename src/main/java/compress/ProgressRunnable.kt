package compress

import com.melbeto.screen.recorder.views.activities.videos.VideoCompressActivity

/** Hands a progress report of CompressManager over to the screen on the main thread. */
class ProgressRunnable(
    private val progress: Float,
    private val activity: VideoCompressActivity
) : Runnable {
    override fun run() {
        activity.onProgressUpdate(progress)
    }
}
