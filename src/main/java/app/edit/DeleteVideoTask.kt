/*
 * Deletes the edited output video at outputVideoPath. On Android 11 (API 30) and later it goes
 * through the system MediaStore delete request. On older versions it shows DeleteFileDialog with a
 * DeleteFileTask for the same path.
 */
package app.edit

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import dialog2.DeleteFileDialog
import media.MediaIdHelper

class DeleteVideoTask(private val activity: EditVideoActivity) : () -> Unit {
    override fun invoke() {
        val filePath = activity.outputVideoPath
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // createDeleteRequest takes content Uris, not file paths, so the MediaStore id for the
            // path is looked up first and appended to the external video collection Uri.
            val deleteUri = ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaIdHelper.videoMediaId(activity, filePath)
            )
            val pi = MediaStore.createDeleteRequest(activity.contentResolver, listOf(deleteUri))
            // The user's answer to the system confirmation comes back to the activity under
            // request code 1.
            activity.startIntentSenderForResult(pi.intentSender, 1, null, 0, 0, 0, null)
        } else {
            DeleteFileDialog(activity, DeleteFileTask(filePath, activity)).show()
        }
    }
}
