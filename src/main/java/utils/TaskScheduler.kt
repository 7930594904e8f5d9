package utils

import android.os.Handler
import android.os.Looper

/**
 * Runs callbacks on the main thread, at once or after a delay.
 */
class TaskScheduler private constructor() {

    /**
     * A piece of work handed to the scheduler.
     */
    fun interface TimeoutCallback {
        fun onTimeout()
    }

    private val handler = Handler(Looper.getMainLooper())

    fun post(callback: TimeoutCallback) {
        handler.post { callback.onTimeout() }
    }

    fun postDelayed(callback: TimeoutCallback, delayMillis: Long) {
        handler.postDelayed({ callback.onTimeout() }, delayMillis)
    }

    companion object {
        private val scheduler by lazy { TaskScheduler() }

        @JvmStatic
        fun getInstance(): TaskScheduler = scheduler
    }
}
