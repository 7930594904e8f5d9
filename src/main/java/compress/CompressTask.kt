package compress

import android.os.Handler
import android.os.Looper
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import model.VideoQuality

/**
 * Compresses a video from API 31 on, as an AsyncTask: execute(input, output) starts it and
 * cancel(true) stops it. level is the quality's place in VideoQuality (1 high, 2 medium, 3 low).
 * The listener hears of the start at once and of the progress and the end on the main thread; a
 * cancelled run reports nothing more.
 */
class CompressTask(private val listener: CompressTaskListener, private val level: Int) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var session: FFmpegSession? = null

    fun execute(vararg paths: String?) {
        listener.showCancelDialog()
        session = CompressManager.start(paths[0]!!, paths[1]!!, VideoQuality.entries[level], false,
            { progress -> mainHandler.post { listener.onProgressUpdate(progress) } }) { code ->
            mainHandler.post {
                if (ReturnCode.isSuccess(code)) {
                    listener.onSuccess()
                } else if (!ReturnCode.isCancel(code)) {
                    listener.onCompressFailed()
                }
            }
        }
    }

    fun cancel(mayInterruptIfRunning: Boolean) {
        session?.cancel()
    }
}
