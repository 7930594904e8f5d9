package media

import android.content.ContentResolver
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.RequiresApi

/**
 * Builds the system request (Android 11+) asking the user to confirm deleting a media file.
 */
object DeleteRequestHelper {
    /**
     * description names the request in the error thrown when the system returns none.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    @JvmStatic
    fun createDeleteRequest(uri: Uri, resolver: ContentResolver, description: String): IntentSender =
        checkNotNull(MediaStore.createDeleteRequest(resolver, listOf(uri))) { description }.intentSender
}
