/*
 * Dialog for a recorded video with close, share, delete and thumbnail controls. It acts on
 * whatever filePath the caller sets. All four views route their touches to onViewTouched, which
 * dispatches on the view id. Share and delete refuse missing files with a toast. The thumbnail
 * passes the path to onThumbClick.
 */
package dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.ShareDeleteItemBase
import app.iap.BaseDialog
import extensions.setScaledSize
import ads.facebook.ToastUtil
import com.melbeto.screen.recorder.R
import listener.DialogListener
import utils.AppLauncher
import util.ShareHelper
import java.io.File

class VideoPlayerDialog(
    context: Context,
    val onThumbClick: (String) -> Unit,
    val onDeleteClick: () -> Unit
) : BaseDialog<ShareDeleteItemBase>(context), DialogListener {

    /**
     * Stays empty until the caller sets it; an empty path fails every existence check below.
     */
    var filePath = ""

    override fun initViews() {

    }

    override fun initData() {
        // The dialog is the touch listener for all four views, so their touches reach
        // onViewTouched.
        AppLauncher.setTouchListener(binding.ivClose, this)
        AppLauncher.setTouchListener(binding.ivShare, this)
        AppLauncher.setTouchListener(binding.ivDelete, this)
        AppLauncher.setTouchListener(binding.ivThumb, this)
    }

    override fun initListeners() {
        binding.ivClose.setScaledSize(64)
        binding.ivShare.setScaledSize(64)
        binding.ivDelete.setScaledSize(64)
    }


    override fun onViewTouched(view: View?, event: MotionEvent) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.iv_share -> {
                // Checks for both an empty path and a missing file, and both show the same toast.
                if (AppLauncher.isEmpty(filePath) || !File(filePath).exists()) {
                    ToastUtil.show(context.resources.getString(R.string.text_file_not_exists))
                    return
                }
                try {
                    ShareHelper.getInstance().share(context, filePath)
                } catch (e: Exception) {
                    // A failed share is only printed, and the dialog stays open.
                    e.printStackTrace()
                }
            }

            R.id.iv_delete -> {
                if (AppLauncher.isEmpty(filePath) || !File(filePath).exists()) {
                    ToastUtil.show(context.resources.getString(R.string.text_file_not_exists))
                    return
                }
                // Deleting is left to the callback; the dialog stays open.
                onDeleteClick()
            }

            R.id.iv_thumb -> {
                // With a missing file, or an empty filePath, no callback runs and no toast
                // appears, but the dialog still closes.
                if (File(filePath).exists()) {
                    onThumbClick.invoke(filePath)
                }
                dismiss()
            }


        }

    }

    override val layoutId: Int get() = R.layout.dialog_play_video


}
