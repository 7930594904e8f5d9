package trim

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

/**
 * What the GIF screen reads of its video and its trim option.
 */
object MediaUtils {
    /**
     * The video's length in whole seconds, 0 when it can't be read.
     */
    fun getDuration(context: Context, uri: Uri?): Long {
        if (uri == null) return 0
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0) / 1000
        } catch (e: RuntimeException) {
            0
        } finally {
            retriever.release()
        }
    }

    /**
     * The trim modes a TrimOption may carry: 1 fixed length, 2 at least a length, 3 a given range;
     * any other value is 0, a free range.
     */
    fun getTrimType(type: Int): Int = if (type in 1..3) type else 0
}
