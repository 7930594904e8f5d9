/*
 * Both public lookups run the same query on their own collection, matching the path exactly
 * against the DATA column, so each call searches only the video table or only the image table.
 */
package media

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Finds the MediaStore row id of a file from its path, -1 when the file is not indexed.
 */
object MediaIdHelper {
    @JvmStatic
    fun videoMediaId(context: Context, path: String): Long =
        mediaId(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path)

    @JvmStatic
    fun imageMediaId(context: Context, path: String): Long =
        mediaId(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path)

    /**
     * If several rows share the same path, the first row the cursor returns wins.
     */
    private fun mediaId(context: Context, collection: Uri, path: String): Long {
        context.contentResolver.query(
            collection,
            arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DATA + "=?",
            arrayOf(path),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        // Reached when the query gives no cursor or no row.
        return -1L
    }
}
