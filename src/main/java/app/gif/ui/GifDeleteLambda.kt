package app.gif.ui

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import ads.facebook.ToastUtil
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity
import dialog2.DeleteFileDialog
import media.DeleteRequestHelper
import media.MediaIdHelper
import java.io.File

/**
 * The GIF preview's delete. From Android 11 the user confirms through MediaStore (request code 1,
 * which the activity's onActivityResult closes the preview for); before it, a confirm dialog
 * deletes the file.
 */
class GifDeleteLambda(private val activity: VideoToGifActivity) : () -> Unit {
    override fun invoke() {
        val path = activity.outputPath
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val uri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaIdHelper.imageMediaId(activity, path)
            )
            activity.startIntentSenderForResult(
                DeleteRequestHelper.createDeleteRequest(uri, activity.contentResolver, "delete $path"),
                1, null, 0, 0, 0
            )
        } else {
            DeleteFileDialog(activity) {
                if (File(path).delete()) {
                    activity.loadingDialog?.dismiss()
                    ToastUtil.show(activity.resources.getString(R.string.text_delete_success))
                } else {
                    ToastUtil.show(activity.resources.getString(R.string.file_not_exist))
                }
            }.show()
        }
    }
}
