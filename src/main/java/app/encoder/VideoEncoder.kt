/*
 * Holds the size, bit rate and frame rate for a video encode and tells consumer whether an AVC
 * encoder could be chosen from a codec list. The constructor wraps the selection in a callback,
 * hands it with the AVC mime type to a_2, and runs that on a single-thread executor that is shut
 * down as soon as the task is queued. savedWidth and savedHeight stay 0 until that callback
 * succeeds.
 */
package app.encoder

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaFormat
import androidx.constraintlayout.motion.widget.a_2
import app.audio.EncoderFinder
import java.util.concurrent.Executors

class VideoEncoder
    (var context: Context, var width: Int, var height: Int, @JvmField var bitRate: Int, @JvmField var frameRate: Int, mimeType: String, consumer: (Boolean) -> Unit
    ) {
    @JvmField var mimeType: String
    @JvmField var savedWidth = 0
    @JvmField var savedHeight = 0

    init {
        this.mimeType = ""
        this.mimeType = mimeType
        // An empty or missing codec list reports failure
        val onCodecInfos = { codecInfos: Array<MediaCodecInfo>? ->
            if (!codecInfos.isNullOrEmpty()) {
                try {
                    // The selected codec is not kept; success only needs selectCodec to return
                    // without throwing, and a throw leads to consumer(false).
                    EncoderFinder.selectCodec(codecInfos, MediaFormat.MIMETYPE_VIDEO_AVC)
                    savedWidth = width
                    savedHeight = height
                    consumer(true)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    consumer(false)
                }
            } else {
                consumer(false)
            }
        }
        // The executor's thread ends once the look-up has run.
        Executors.newSingleThreadExecutor().apply { execute(a_2(onCodecInfos, MediaFormat.MIMETYPE_VIDEO_AVC)) }.shutdown()
    }
}
