package callbacks

import ads.facebook.ToastUtil
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity
import java.io.File

/**
 * ViewVideoActivity's delete below Android 11, once DeleteFileDialog is confirmed: the file goes
 * and the screen closes; a file already gone is told and the screen stays.
 */
class DeleteFileCallback(
    private val activity: ViewVideoActivity,
    private val path: String = activity.videoPath
) : () -> Unit {
    override fun invoke() {
        if (File(path).delete()) {
            ToastUtil.show(activity.resources.getString(R.string.text_delete_success))
            activity.pausePlayer()
            activity.finish()
        } else {
            ToastUtil.show(activity.resources.getString(R.string.file_not_exist))
        }
    }
}
