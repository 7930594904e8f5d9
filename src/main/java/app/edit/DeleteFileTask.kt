/*
 * Deletes the file at filePath and shows a success or file_not_exist toast depending on the
 * Boolean that File.delete returns. It then dismisses the activity's delete dialog in either case.
 */
package app.edit

import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import ads.facebook.ToastUtil
import java.io.File

class DeleteFileTask(
    private val filePath: String,
    private val activity: EditVideoActivity
) : () -> Unit {

    override fun invoke() {
        if (File(filePath).delete()) {
            ToastUtil.show(activity.resources.getString(R.string.text_delete_success))
        } else {
            ToastUtil.show(activity.resources.getString(R.string.file_not_exist))
        }
        activity.deleteDialog?.dismiss()
    }
}
