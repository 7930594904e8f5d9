package recorder

/**
 * What a screen hears from the recording that its RecorderHelper handed to the service. Every
 * method does nothing unless the screen overrides it.
 */
interface RecorderListener {
    /** The recording has started. */
    fun onRecorderStart() {}

    /** The recording has started: the screen may show its elapsed-time button. */
    fun showRecorderButton() {}

    /** The recording has ended and its file is saved. */
    fun onRecorderStop() {}

    /** The recording has ended: the screen may hide its elapsed-time button. */
    fun onRecorderStopped() {}

    /** The recorder failed while recording. */
    fun onRecorderError() {}

    /** The consent result gave no screen capture: requestCode is its result code, action the request. */
    fun onPermissionResultHandled(requestCode: Int, permission: String) {}
}
