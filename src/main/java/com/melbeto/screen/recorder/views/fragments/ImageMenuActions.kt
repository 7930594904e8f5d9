/*
 * Implements the file menu for one image in the list, acting on the ImageModel shown at the given
 * adapter position. Most callbacks first log an analytics event on ImageFragment, then launch
 * another activity or change the file on disk. Delete and rename change state owned by the
 * fragment: the view model's list, selectedImage, the adapter row at position and contentLayout.
 * The position must still point at this model when a rename finishes, or the wrong row is
 * refreshed.
 */
package com.melbeto.screen.recorder.views.fragments

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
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
import files.FileHelper
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.ImageModel
import com.melbeto.screen.recorder.views.activities.edit.EditImageActivity
import java.io.File

class ImageMenuActions(
    private val activity: FragmentActivity,
    private val fragment: ImageFragment,
    private val model: ImageModel,
    private val position: Int
) : FileMenuPopup.FileMenuListener {
    override fun onEditClick() {
        val intent = Intent(activity, EditImageActivity::class.java)
        fragment.startActivity(intent)
    }

    override fun onDeleteClick() {
        fragment.trackFuncClick(AnalyticsEvent.FUNC_DELETE)
        // When the fragment is detached its activity is null and nothing happens. Inside this
        // block the lambda's activity shadows the constructor field, which is why the dialog below
        // names this.activity explicitly.
        fragment.activity?.let { activity ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From Android 11 the user has to confirm the delete through MediaStore
                fragment.selectedImage = model
                // The model is stored on the fragment before the system dialog opens, and this
                // branch does not touch the list itself. The result comes back to the fragment
                // with request code 1.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    model.id
                )
                // createDeleteRequest works on content URIs rather than file paths, so the model
                // id is appended to the external images collection URI.
                val deleteRequest =
                    MediaStore.createDeleteRequest(activity.contentResolver, listOf(uri))
                fragment.startIntentSenderForResult(
                    deleteRequest.
                    intentSender,
                    1,
                    null, 0, 0, 0, null
                )
            } else {
                // Below Android 11 the file is deleted directly once the user confirms in
                // DeleteFileDialog.
                DeleteFileDialog(this.activity) {
                    // A false result, for example when the file is already gone, leaves the list
                    // untouched and shows the file-not-exist message.
                    val isDeleted = File(model.pathImage).delete()
                    if (isDeleted) {
                        fragment.viewModel.deleteImage(model)
                        // contentLayout is shown when no images remain after the view model
                        // removes this one, and hidden otherwise.
                        if (fragment.images.size <= 0) {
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
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The authority is the package name plus .provider and must match a FileProvider
            // declared for the app. getUriForFile throws for paths outside its configured roots,
            // and startActivity throws when no app can view images; both are caught below.
            val uri: Uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(model.pathImage))
            intent.setDataAndType(uri, "image/*")
            // Without this flag the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fragment.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onShareClick() {
        fragment.trackFuncClick(AnalyticsEvent.FUNC_SHARE)
        ShareHelper.getInstance().share(activity, model.pathImage)
    }

    override fun onRenameClick() {
        fragment.trackFuncClick(AnalyticsEvent.FUNC_RENAME)
        val renameFileDialog = RenameFileDialog(activity) {
            val existingFile = File(model.pathImage)
            val parentDir = existingFile.parent
            val extension = FileHelper.getExtension(existingFile)
            // Only the base name changes, while the directory and extension stay: with parent
            // /sdcard/Pictures, input trip and extension png this gives /sdcard/Pictures/trip.png.
            val newFileName = "$parentDir/$it.$extension"
            // A name already taken, or a rename the storage refuses, changes nothing.
            if (!FileHelper.rename(model.pathImage, newFileName)) {
                ToastUtil.show(fragment.resources.getString(R.string.text_rename_fail))
                return@RenameFileDialog
            }
            // Runs before model.pathImage is overwritten below, so the old path is still available
            // to pass in.
            FileHelper.onFileRenamed(
                activity,
                model.pathImage,
                newFileName,
                it
            )
            AppLauncher.scanFile(fragment.activity, newFileName)
            // The model is updated in place, so the adapter row bound to it shows the new name and
            // path when it is rebound.
            model.nameImage = it
            model.pathImage = newFileName
            // Guards against a list that shrank since the menu opened: position 5 with 3 items
            // skips the notify, and a null adapter counts as 0 items.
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
