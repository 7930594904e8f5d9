package config

import android.os.Handler

/**
 * The pending splash timeout: the handler it was posted to and the runnable, so it can be
 * dropped before another is posted.
 */
class TimeoutUtils {
    var handler: Handler? = null
    var runnable: Runnable? = null
}
