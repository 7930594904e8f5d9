/*
 * Dialog for a GIF with close, share, delete and thumbnail controls. The caller sets filePath. The
 * dialog then handles touches on the four views itself, through onViewTouched. Share, delete and
 * thumbnail first check that the file exists, and the delete and thumbnail actions are left to the
 * constructor callbacks.
 */
package dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.ShareDeleteBase
import app.iap.BaseDialog
import extensions.setScaledSize
import ads.facebook.ToastUtil
import com.melbeto.screen.recorder.R
import listener.DialogListener
import utils.AppLauncher
import util.ShareHelper
import java.io.File

class GifPreviewDialog(
    context: Context,
    val onDeleteClick: () -> Unit,
    val onThumbClick: () -> Unit
) : BaseDialog<ShareDeleteBase>(context), DialogListener {

    /**
     * The path the dialog acts on; it stays empty until set, and then every action except close
     * only shows a toast.
     */
    @JvmField var filePath = ""

    override fun initViews() {

    }

    override fun initData() {
        // The dialog is the touch listener for all four views, so every touch lands in
        // onViewTouched.
        AppLauncher.setTouchListener(binding.ivClose, this)
        AppLauncher.setTouchListener(binding.ivShare, this)
        AppLauncher.setTouchListener(binding.ivDelete, this)
        AppLauncher.setTouchListener(binding.ivThumb, this)
    }

    override fun initListeners() {
        // Only the three buttons get the 64 size; the thumbnail is not resized here.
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
                // An empty path and a path to a missing file show the same toast and stop here.
                if (AppLauncher.isEmpty(filePath) || !File(filePath).exists()) {
                    ToastUtil.show(context.resources.getString(R.string.text_file_not_exists))
                    return
                }
                try {
                    ShareHelper.getInstance().share(context, filePath)
                } catch (e: Exception) {
                    // A failed share is only printed; the dialog stays open.
                    e.printStackTrace()
                }
            }

            R.id.iv_delete -> {
                if (AppLauncher.isEmpty(filePath) || !File(filePath).exists()) {
                    ToastUtil.show(context.resources.getString(R.string.text_file_not_exists))
                    return
                }
                // The dialog neither deletes the file nor dismisses itself; onDeleteClick does
                // whatever removal is needed.
                onDeleteClick()
            }

            R.id.iv_thumb -> {
                if (AppLauncher.isEmpty(filePath) || !File(filePath).exists()) {
                    ToastUtil.show(context.resources.getString(R.string.text_file_not_exists))
                    return
                }
                onThumbClick()
            }

        }

    }

    override val layoutId: Int get() = R.layout.dialog_play_gif


}
