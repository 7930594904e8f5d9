/*
 * Preview dialog for a video file, with close, share, delete and thumbnail controls. showFile
 * records the path and, when the file exists, fills in the name and thumbnail. The four views send
 * their touches to onViewTouched, which re-checks that the file exists before sharing, deleting or
 * handing the path to onThumbClick.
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

class VideoPreviewDialog(
    context: Context,
    val onThumbClick: (String) -> Unit,
    val onDeleteClick: () -> Unit
) : BaseDialog<ShareDeleteItemBase>(context), DialogListener {

    /**
     * Set through showFile; it stays empty until then, which makes share and delete show the
     * missing-file toast.
     */
    var filePath = ""

    override fun initViews() {

    }

    override fun initData() {
        // Makes this dialog the touch listener for all four views, so their touches reach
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

    fun showFile(f: String?) {
        // A null path leaves the previous filePath and views unchanged.
        if (f == null) return
        // The path is stored even when the file is missing, so later touches still test it and
        // show the toast.
        filePath = f
        val file = File(f)
        if (file.exists()) {
            binding.tvName.setText(file.name)
            // The same placeholder drawable is passed for both image slots.
            AppLauncher.loadImage(
                context,
                binding.ivThumb,
                f,
                R.drawable.mylibsutil_bg_null,
                R.drawable.mylibsutil_bg_null
            )
        }
    }

    override fun onViewTouched(view: View?, event: MotionEvent) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.iv_share -> {
                // An empty path and a missing file give the same toast.
                if (AppLauncher.isEmpty(filePath) || !File(filePath).exists()) {
                    ToastUtil.show(context.resources.getString(R.string.text_file_not_exists))
                    return
                }
                try {
                    ShareHelper.getInstance().share(context, filePath)
                } catch (e: Exception) {
                    // A failed share is only printed.
                    e.printStackTrace()
                }
            }

            R.id.iv_delete -> {
                if (AppLauncher.isEmpty(filePath) || !File(filePath).exists()) {
                    ToastUtil.show(context.resources.getString(R.string.text_file_not_exists))
                    return
                }
                // The callback owns the delete; this dialog does not dismiss.
                onDeleteClick()
            }

            R.id.iv_thumb -> {
                // A missing file skips the callback without a toast, but the dialog is dismissed
                // either way.
                if (File(filePath).exists()) {
                    onThumbClick.invoke(filePath)
                }
                dismiss()
            }

        }

    }

    override val layoutId: Int get() = R.layout.dialog_play_video


}
