package app.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.databinding.FileMenuBinding
import com.melbeto.screen.recorder.R
import extensions.hide
import utils.AppLauncher

/**
 * A list row's file menu (popup_more_file): edit (videos only), rename, open with, delete and
 * share. Each choice closes the menu and goes to listener.
 */
class FileMenuPopup(private val context: Context) {
    var listener: FileMenuListener? = null

    interface FileMenuListener {
        fun onEditClick()
        fun onRenameClick()
        fun onOpenWithClick()
        fun onDeleteClick()
        fun onShareClick()
    }

    /**
     * Builds the menu; the caller places it with showAsDropDown.
     */
    fun show(isVideo: Boolean): PopupWindow? {
        val binding: FileMenuBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_more_file, null, false)
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        if (!isVideo) binding.tvEdit.hide()
        AppLauncher.bindClick(binding.tvEdit) { popup.dismiss(); listener?.onEditClick() }
        AppLauncher.bindClick(binding.tvRename) { popup.dismiss(); listener?.onRenameClick() }
        AppLauncher.bindClick(binding.tvOpenWith) { popup.dismiss(); listener?.onOpenWithClick() }
        AppLauncher.bindClick(binding.tvDelete) { popup.dismiss(); listener?.onDeleteClick() }
        AppLauncher.bindClick(binding.tvShare) { popup.dismiss(); listener?.onShareClick() }
        return popup
    }
}
