package compress

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Statistics
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.VideoQuality
import storage.RecorderPaths
import java.io.File

/** The compressor under the name the compress screen cancels it by. */
typealias CompressWorker = CompressManager

/**
 * The app's video compressor. It re-encodes a video at its own size through ffmpeg (FFmpegKit), with a
 * video bit rate cut to the quality's share of the source's, and copies the sound. CompressTask
 * runs it from API 31 on; below that the screen launches compressVideo here as job.
 */
object CompressManager : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    var job: Job? = null

    /**
     * Starts compressing input into output and returns the ffmpeg session, which cancel stops.
     * onProgress gets the percent written and onEnd the return code, both on ffmpeg's thread; an
     * output that didn't complete is deleted before onEnd.
     */
    fun start(
        input: String,
        output: String,
        quality: VideoQuality,
        streamable: Boolean,
        onProgress: (Float) -> Unit,
        onEnd: (ReturnCode?) -> Unit
    ): FFmpegSession {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(input)
        val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        retriever.release()
        // The source's bit rate from its size and length; 0 (length unknown) leaves the rate to ffmpeg.
        val bitRate = if (durationMs > 0) File(input).length() * 8000 / durationMs else 0L
        val args = mutableListOf("-y", "-i", input, "-b:v", "${(bitRate * quality.bitRateShare).toLong()}", "-c:a", "copy")
        if (streamable) args += listOf("-movflags", "+faststart")
        args += output
        File(output).parentFile?.mkdirs()
        CompressState.isRunning = true
        return FFmpegKit.executeWithArgumentsAsync(args.toTypedArray(), { session ->
            CompressState.isRunning = false
            if (!ReturnCode.isSuccess(session.returnCode)) File(output).delete()
            onEnd(session.returnCode)
        }, null, { statistics: Statistics ->
            if (durationMs > 0) onProgress(statistics.time * 100f / durationMs)
        })
    }

    /**
     * Compresses uris[index] into RecorderPaths' compress folder (which lies in the shared folder
     * that directory names), puts the file in outputFile and tells listener. ffmpeg reads files,
     * so the content goes through a copy in the cache. Cancelling the coroutine stops ffmpeg.
     */
    suspend fun compressVideo(
        uris: List<Uri>,
        index: Int,
        context: Context,
        directory: String,
        streamable: Boolean,
        outputFile: Ref.ObjectRef<File>,
        listener: CompressListener,
        options: CompressOptions
    ) {
        listener.onStart(index)
        val input = File(context.cacheDir, "compress_input.mp4")
        context.contentResolver.openInputStream(uris[index])!!.use { from ->
            input.outputStream().use { from.copyTo(it) }
        }
        outputFile.element = File("${RecorderPaths.videoCompressPrefix}${System.currentTimeMillis()}.mp4")
        val code = suspendCancellableCoroutine { continuation ->
            val session = start(input.path, outputFile.element.path, options.level, streamable,
                { listener.onProgress(index, it) }) { continuation.resume(it) }
            continuation.invokeOnCancellation { session.cancel() }
        }
        input.delete()
        withContext(Dispatchers.Main) {
            when {
                ReturnCode.isSuccess(code) -> {
                    if (options.deleteOriginal) context.contentResolver.delete(uris[index], null, null)
                    listener.onSuccess(index, outputFile.element.length(), outputFile.element.path)
                }
                ReturnCode.isCancel(code) -> listener.onCancelled(index)
                else -> listener.onFailure(index, "ffmpeg ended with $code")
            }
        }
    }
}
