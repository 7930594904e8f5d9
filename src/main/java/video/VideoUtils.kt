package video

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

/**
 * What a trim screen reads of its video and of its TrimOption.
 */
object VideoUtils {
    /** The video's duration in whole seconds, 0 when it can't be read. */
    fun getDuration(context: Context, uri: Uri?): Long {
        if (uri == null) return 0
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0) / 1000
        } catch (e: RuntimeException) {
            0
        } finally {
            retriever.release()
        }
    }

    /**
     * The trim mode of a TrimOption: 1 a fixed length, 2 a least length, 3 a range from min to max;
     * any other value is the free trim (0).
     */
    fun parseTrimMode(mode: Int): Int = if (mode in 1..3) mode else 0
}
