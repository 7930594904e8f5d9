package compress

import android.os.Handler
import android.os.Looper
import model.VideoQuality
import s.b_2
import s.h_2

/**
 * Compresses a video from API 31 on, as an AsyncTask: execute(input, output) starts it and
 * cancel(true) stops it. level is the quality's place in VideoQuality (1 high, 2 medium, 3 low).
 * The listener hears of the start at once and of the progress and the end on the main thread; a
 * cancelled run reports nothing more.
 */
class CompressTask(private val listener: GifAdapter, private val level: Int) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var session: b_2? = null

    fun execute(vararg paths: String?) {
        listener.showCancelDialog()
        session = CompressManager.start(paths[0]!!, paths[1]!!, VideoQuality.entries[level], false,
            { progress -> mainHandler.post { listener.onProgressUpdate(progress) } }) { code ->
            mainHandler.post {
                if (h_2.b(code)) {
                    listener.onSuccess()
                } else if (!h_2.a(code)) {
                    listener.onCompressFailed()
                }
            }
        }
    }

    fun cancel(mayInterruptIfRunning: Boolean) {
        session?.cancel()
    }
}
