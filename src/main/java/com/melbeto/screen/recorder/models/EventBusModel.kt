/*
 * Carries a message code and a path that is fixed at construction and read back through path.
 */
package com.melbeto.screen.recorder.models

class EventBusModel(
    var messageCode: Int, finalPath: String
) {
    private var mPath: String = ""
    val path: String
        get() = mPath

    companion object {
        const val GET_SCREENSHOT = 3
    }

    init {
        mPath = finalPath
    }
}
