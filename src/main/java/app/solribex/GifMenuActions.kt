/*
 * Handles the per-item menu actions for one GIF: edit, delete, open with, share and rename. Each
 * action acts on the GifModel and adapter position captured when the menu was opened. It works
 * directly on the fragment's public state: viewModel, gifList, adapter, pendingGif and the
 * binding. On Android R and above, a delete is only requested here. The fragment finishes it in
 * onActivityResult once the user confirms.
 */
package app.solribex

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.popup.FileMenuPopup
import extensions.hide
import extensions.show
import ads.facebook.ToastUtil
import ads.interstitial.AnalyticsEvent
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.GifModel
import com.melbeto.screen.recorder.views.activities.edit.EditImageActivity
import dialog2.DeleteFileDialog
import dialog2.RenameFileDialog
import utils.AppLauncher
import util.ShareHelper
import files.FileHelper
import media.MediaIdHelper
import java.io.File

/**
 * The position is the adapter index of the item when the popup was built, and rename writes the
 * updated model back at that index.
 */
class GifMenuActions(
    private val activity: FragmentActivity,
    private val fragment: VideoToGifFragment,
    private val gif: GifModel,
    private val position: Int
) : FileMenuPopup.FileMenuListener {

    /**
     * Launches the editor through the fragment with no extras, so the editor gets no reference to
     * this GIF.
     */
    override fun onEditClick() {
        fragment.startActivity(
            Intent(activity, EditImageActivity::class.java)
        )
    }

    override fun onDeleteClick() {
        fragment.trackEvent(AnalyticsEvent.FUNC_DELETE)
        // The whole delete is skipped when the fragment is not attached to an activity.
        fragment.activity?.let { activity ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Scoped storage: the user confirms the deletion through MediaStore
                fragment.pendingGif = gif
                // This builds a content URI under the external images collection from the media id
                // looked up for the file path.
                val uri =
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaIdHelper.imageMediaId(
                            activity,
                            path = gif.pathGif
                        )
                    )

                val pendingIntent = MediaStore.createDeleteRequest(
                    activity.contentResolver,
                    listOf(uri)
                )
                // Request code 1 must match the code the fragment checks in onActivityResult, or
                // the confirmed deletion never reaches the list.
                fragment.startIntentSenderForResult(pendingIntent.intentSender, 1, null, 0, 0, 0, null)
            } else {
                // Below R, the file is deleted directly once the dialog calls back. The dialog
                // uses the constructor's activity, not the fragment's current one.
                DeleteFileDialog(this.activity) {
                    if (File(gif.pathGif).delete()) {
                        fragment.viewModel.removeGif(gif)
                        // ZERO is 0, so the empty view shows only when gifList holds no items at
                        // this moment.
                        if (fragment.gifList.size <= VideoToGifFragment.ZERO) {
                            fragment.mBinding.rlContainerEmpty.show()
                        } else {
                            fragment.mBinding.rlContainerEmpty.hide()
                        }
                        ToastUtil.show(fragment.resources.getString(R.string.text_delete_success))
                    } else {
                        ToastUtil.show(fragment.resources.getString(R.string.file_not_exist))
                    }
                }.show()
            }
        }
    }

    override fun onOpenWithClick() {
        fragment.trackEvent(AnalyticsEvent.FUNC_OPEN_WITH)
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for the app, and the file's path must be one that provider covers.
            intent.setDataAndType(FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(gif.pathGif)), "image/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fragment.startActivity(intent)
        } catch (e: Exception) {
            // A failure to build the URI or to find a viewer is only logged, and the user sees
            // nothing.
            e.printStackTrace()
        }
    }

    override fun onShareClick() {
        fragment.trackEvent(AnalyticsEvent.FUNC_SHARE)
        ShareHelper.getInstance().share(activity, gif.pathGif)
    }

    override fun onRenameClick() {
        fragment.trackEvent(AnalyticsEvent.FUNC_RENAME)
        val dialog = RenameFileDialog(activity) {
            val file = File(gif.pathGif)
            val parent = file.parent
            // The template adds the dot itself. So for a file at /x/a.gif, the name b and an
            // extension of gif give /x/b.gif.
            val pathNew = "$parent/$it.${FileHelper.getExtension(file)}"
            // A name already taken, or a rename the storage refuses, leaves the file, its row and
            // the model as they were.
            if (!FileHelper.rename(gif.pathGif, pathNew)) {
                ToastUtil.show(fragment.resources.getString(R.string.text_rename_fail))
                return@RenameFileDialog
            }
            // This runs while gif.pathGif still holds the old path, so it has to come before the
            // model is updated below.
            FileHelper.onFileRenamed(activity, gif.pathGif, pathNew, it)
            AppLauncher.scanFile(fragment.activity, pathNew)
            // The name and path change on this instance in place.
            gif.nameGif = it
            gif.pathGif = pathNew
            // Only the row at the captured position is redrawn. A null adapter skips the UI
            // update, although the model was already changed.
            fragment.adapter?.apply {
                items[position] = gif
                notifyItemChanged(position)
            }
            ToastUtil.show(fragment.resources.getString(R.string.text_rename_success))
        }
        // The dialog receives the model before it is shown.
        dialog.bindModel(gif)
        dialog.show()
    }

}
