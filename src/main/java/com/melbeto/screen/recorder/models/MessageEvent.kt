/*
 * Carries an integer message code together with one payload, which is a path, a time in
 * milliseconds, a Long or a String. The class is open, so subclasses may extend it.
 */
package com.melbeto.screen.recorder.models

open class MessageEvent(
    var messageCode: Int = 0,
    var longVal: Long = 0,
    var stringVal: String = "",
    private var timeInMilliseconds: Long = 0,
    var mPath: String = ""
) {

    /**
     * Sets only the code and the path, so longVal, stringVal and the time stay at their defaults
     * of 0 and empty.
     */
    constructor(messageCode: Int, finalPath: String) : this() {
        this.messageCode = messageCode
        mPath = finalPath
    }

    /**
     * Sets only the code and the time, which is private and is read back through runningTime.
     */
    constructor(messageCode: Int, timeInMilliseconds: Long) : this() {
        this.messageCode = messageCode
        this.timeInMilliseconds = timeInMilliseconds
    }

    val path: String
        get() = mPath
    val runningTime: Long
        get() = timeInMilliseconds

    /**
     * These are the codes compared against messageCode, and GET_SCREENSHOT is 3 both here and in
     * EventBusModel.
     */
    companion object {
        const val ON_COUNT_DOWN_FINISHED = 1
        const val ON_SAVE_RECORDER = 2
        const val GET_SCREENSHOT = 3
        const val ON_SCREENSHOT = 4
        const val GET_TIME_IN_MILLISECONDS = 5
        const val ON_RECORDER = 6
        const val REMOVED_FLOATING_VIEW = 7
        const val KEY_DELETE_IMAGE = 10
        const val KEY_DELETE_VIDEO = 8
        const val KEY_SHARE_VIDEO = 9
        const val REMOVE_ADS = 11
        const val GONE_TIME_IN_MILLISECONDS = 11
        const val GONE_FLOATING = 15
        const val KEY_SHARE_IMG = 7
        const val KEY_LOADING_FILE = 14
        const val SAVE_IMAGE = 12
        const val SAVE_VIDEO = 13
    }
}
