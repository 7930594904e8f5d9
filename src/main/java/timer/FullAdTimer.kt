package timer

/**
 * Spaces interstitials: one shows only once intervalTime ms have passed since the last one.
 * SplashActivity sets the interval; AdController records each show.
 */
class FullAdTimer private constructor() {
    var intervalTime: Long = 30000L

    /** When the last interstitial showed, in epoch ms; 0 before any. */
    var lastShowTime: Long = 0L

    fun setReloadInterval(interval: Long) {
        intervalTime = interval
    }

    fun isIntervalPassed(time: Long): Boolean = System.currentTimeMillis() - time >= intervalTime

    companion object {
        private val timer by lazy { FullAdTimer() }

        @JvmStatic
        fun getInstance(): FullAdTimer = timer
    }
}
