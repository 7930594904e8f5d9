package compress

/** The screen a CompressTask reports to, on the main thread. */
interface CompressTaskListener {
    /** The compression starts: the screen shows its progress dialog. */
    fun showCancelDialog()

    /** Percent of the video written so far. */
    fun onProgressUpdate(progress: Float)

    /** The compressed video is complete at the output path. */
    fun onSuccess()

    fun onCompressFailed()
}
