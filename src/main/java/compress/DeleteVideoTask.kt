/*
 * Deletes the file at path when invoked, toasts success or failure, then dismisses the activity's
 * delete dialog if one is set.
 */
package compress

import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.videos.VideoCompressActivity
import java.io.File
import kotlin.jvm.internal.Lambda

class DeleteVideoTask(
    private val path: String,
    private val activity: VideoCompressActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A false return covers any file not deleted, not only missing ones.
        if (File(path).delete()) {
            ads.facebook.ToastUtil.show(activity.resources.getString(R.string.text_delete_success))
        } else {
            ads.facebook.ToastUtil.show(activity.resources.getString(R.string.file_not_exist))
        }

        activity.deleteDialog?.dismiss()
    }
}
