/*
 * Asks for a new file name, prefilled from a video, image or GIF model, and passes the trimmed
 * name before its first dot to onRename.
 */
package dialog2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import ads.facebook.ToastUtil
import app.databinding.BaseRenameBinding
import app.iap.BaseDialog
import extensions.setScaledSize
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.GifModel
import com.melbeto.screen.recorder.models.ImageModel
import com.melbeto.screen.recorder.models.VideoModel
import listener.DialogListener
import utils.AppLauncher

class RenameFileDialog(
    context: Context,
    val onRename: (String) -> Unit,
) :
    BaseDialog<BaseRenameBinding>(context), DialogListener {

    override val layoutId: Int
        get() = R.layout.dialog_rename_file


    override fun initViews() {

    }

    override fun initData() {
        AppLauncher.setTouchListener(binding.textCancel, this)
        AppLauncher.setTouchListener(binding.textOk, this)
    }

    override fun initListeners() {
        binding.imageRename.setScaledSize(64)
    }

    /**
     * An object that is none of the three model types leaves the field unchanged.
     */
    fun bindModel(obj: Any) {
        when (obj) {
            is VideoModel -> {
                binding.editRename.setText(obj.nameVideo)
            }

            is ImageModel -> {
                binding.editRename.setText(obj.nameImage)
            }

            is GifModel -> {
                binding.editRename.setText(obj.nameGif)
            }

        }
    }

    override fun onViewTouched(view: View?, event: MotionEvent) {
        // The dialog closes before the input is checked, so an empty name only shows a toast and
        // onRename is not called.
        dismiss()
        when (view?.id) {
            R.id.tv_cancel -> {

            }

            R.id.tv_ok -> {
                // Trimming comes first, so a name of only spaces reaches isEmpty as an empty
                // string.
                val newName = binding.editRename.text.toString().trim()

                if (AppLauncher.isEmpty(newName)) {
                    ToastUtil.show(
                        context.resources.getString(R.string.input_text_toast)
                    )
                } else {
                    // keep only the part before the first dot
                    val baseName = if (newName.contains(".")){
                        // For example, "clip.v2.mp4" gives "clip", and ".mp4" gives an empty
                        // string, which still reaches onRename.
                        newName.split(".")[0]
                    }else{
                        newName
                    }
                    onRename.invoke(baseName)
                }
            }
        }
    }
}
