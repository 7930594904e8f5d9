package compress

/**
 * What CompressManager.compressVideo reports for the video at index; onStart and onProgress come
 * from a worker thread, onSuccess, onFailure and onCancelled from the main thread.
 */
interface CompressListener {
    fun onStart(index: Int)

    fun onProgress(index: Int, progress: Float)

    fun onSuccess(index: Int, size: Long, path: String?)

    fun onFailure(index: Int, message: String?)

    fun onCancelled(index: Int)
}
