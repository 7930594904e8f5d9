package compress

/** Whether a compression is running: set while ffmpeg works, cleared at its end or by a cancel. */
object CompressState {
    @Volatile
    var isRunning = false
}
