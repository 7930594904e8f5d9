/*
 * Implements the file menu for one video in the list, acting on the VideoModel shown at the given
 * adapter position. Each callback logs an analytics event on VideoFragment, then opens the
 * trimmer-based editor, a viewer or a share sheet, or deletes or renames the file. Delete and
 * rename change state owned by the fragment: the view model's list, selectedVideo, the adapter row
 * at position and contentLayout. A rename refreshes the row at position, so that index must still
 * point at this model.
 */
package com.melbeto.screen.recorder.views.fragments

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import ads.interstitial.AnalyticsEvent
import ads.facebook.ToastUtil
import app.popup.FileMenuPopup
import extensions.hide
import extensions.show
import dialog2.DeleteFileDialog
import dialog2.RenameFileDialog
import utils.AppLauncher
import util.ShareHelper
import trimmer.VideoTrimBuilder
import files.FileHelper
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.VideoModel
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import java.io.File

class VideoMenuActions(
    private val fragment: VideoFragment,
    private val model: VideoModel,
    private val activity: FragmentActivity,
    private val position:Int
):FileMenuPopup.FileMenuListener {
    override fun onEditClick() {
        fragment.trackFuncClick(AnalyticsEvent.FUNC_EDIT_VIDEO)
        // Options are set and prepare() is called inside apply, so preparation always finishes
        // before intentFor builds the intent for EditVideoActivity.
        VideoTrimBuilder(model.pathVideo).apply {
            options.type = 4
            options.durations = longArrayOf(10,60)
            prepare()
        }.intentFor(fragment.activity, EditVideoActivity::class.java)
            .run {
                fragment.startActivity(this)
            }

    }

    override fun onDeleteClick() {
        fragment.trackFuncClick(AnalyticsEvent.FUNC_DELETE)
        // When the fragment is detached nothing happens. Inside this block the lambda's activity
        // shadows the constructor field, which is why the dialog below names this.activity.
        fragment.activity?.let { activity ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From Android 11 the user has to confirm the delete through MediaStore
                fragment.selectedVideo = model
                // The model is stored on the fragment first, and this branch never touches the
                // list. The delete request needs a content URI built from model.id under the
                // external video collection, and its result returns to the fragment with request
                // code 1.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    model.id
                )
                val deleteRequest =
                    MediaStore.createDeleteRequest(activity.contentResolver, listOf(uri))
                fragment.startIntentSenderForResult(
                    deleteRequest.
                    intentSender,
                    1,
                    null, 0, 0, 0, null
                )
            } else {
                // Below Android 11 the file is deleted directly once the user confirms.
                DeleteFileDialog(this.activity) {
                    // A false result, such as for a missing file, leaves the list unchanged and
                    // shows the file-not-exist message.
                    val isDeleted = File(model.pathVideo).delete()
                    if (isDeleted) {
                        fragment.viewModel.deleteVideo(model)
                        // contentLayout is shown only when no videos remain after the view model
                        // removes this one.
                        if (fragment.videos.size <= 0) {
                            fragment.mBinding.contentLayout.show()
                        } else {
                            fragment.mBinding.contentLayout.hide()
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
        fragment.trackFuncClick(AnalyticsEvent.FUNC_OPEN_WITH)
        // No content URI is built here; AppLauncher.openFile receives the raw file path.
        AppLauncher.openFile(activity, model.pathVideo)
    }

    override fun onShareClick() {
        fragment.trackFuncClick(AnalyticsEvent.FUNC_SHARE)
        ShareHelper.getInstance().share(activity, model.pathVideo)
    }

    override fun onRenameClick() {
        fragment.trackFuncClick(AnalyticsEvent.FUNC_RENAME)
        val renameFileDialog = RenameFileDialog(activity) {
            val existingFile = File(model.pathVideo)
            val parentDir = existingFile.parent
            val extension = FileHelper.getExtension(existingFile)
            // Only the base name changes: with parent /sdcard/Movies, input demo and extension mp4
            // this gives /sdcard/Movies/demo.mp4.
            val newFileName = "$parentDir/$it.$extension"
            // A name already taken, or a rename the storage refuses, changes nothing.
            if (!FileHelper.rename(model.pathVideo, newFileName)) {
                ToastUtil.show(fragment.resources.getString(R.string.text_rename_fail))
                return@RenameFileDialog
            }
            // Called before model.pathVideo is overwritten, while the old path is still at hand.
            FileHelper.onFileRenamed(
                activity,
                model.pathVideo,
                newFileName,
                it
            )
            AppLauncher.scanFile(fragment.activity, newFileName)
            // The model is changed in place, so the row bound to it shows the new name and path
            // once notified.
            model.nameVideo = it
            model.pathVideo = newFileName
            // Skips the notify when the list has shrunk below position, for example position 4
            // with 2 items; a null adapter counts as 0.
            if (position < (fragment.adapter?.itemCount ?: 0)) {
                fragment.adapter?.notifyItemChanged(position)
            }
            ToastUtil.show(fragment.resources.getString(R.string.text_rename_success))
        }
        // bindModel runs before show so the dialog opens with this model.
        renameFileDialog.bindModel(model)
        renameFileDialog.show()
    }
}
