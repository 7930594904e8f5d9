package video

import android.content.Context
import android.net.Uri
import trim.MediaUtils

/**
 * trim.MediaUtils under the names the video editor calls.
 */
object VideoUtils {
    /** The video's duration in whole seconds, 0 when it can't be read. */
    fun getDuration(context: Context, uri: Uri?): Long = MediaUtils.getDuration(context, uri)

    /** The trim mode of a TrimOption: 1, 2 or 3 as given, any other value 0 (a free trim). */
    fun parseTrimMode(mode: Int): Int = MediaUtils.getTrimType(mode)
}
