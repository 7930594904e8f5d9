package utils

import android.util.Log

/**
 * Logcat output by level. Nothing is written while debug is false; GlobalApp turns it off at
 * start.
 */
object Logger2 {
    @JvmStatic
    var debug: Boolean = true

    /** The same as debug. */
    @JvmStatic
    fun log(tag: String?, message: String?) = debug(tag, message)

    @JvmStatic
    fun verbose(tag: String?, message: String?) {
        if (debug) Log.v(tag, message.toString())
    }

    @JvmStatic
    fun debug(tag: String?, message: String?) {
        if (debug) Log.d(tag, message.toString())
    }

    @JvmStatic
    fun info(tag: String?, message: String?) {
        if (debug) Log.i(tag, message.toString())
    }

    @JvmStatic
    fun warn(tag: String?, message: String?) {
        if (debug) Log.w(tag, message.toString())
    }

    @JvmStatic
    fun error(tag: String?, message: String?) {
        if (debug) Log.e(tag, message.toString())
    }
}
