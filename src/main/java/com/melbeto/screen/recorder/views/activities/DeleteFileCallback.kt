/*
 * Deletes one file when invoked, as the callback MainActivity.deleteMedia hands to
 * DeleteFileDialog below API 30. Success closes the activity's preview dialog, posts
 * KEY_LOADING_FILE and toasts; any failed delete, not only a missing file, shows file_not_exist.
 */
package com.melbeto.screen.recorder.views.activities

import java.io.File

import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.MessageEvent

import ads.facebook.ToastUtil

import org.greenrobot.eventbus.EventBus

internal class DeleteFileCallback(private val file: File, private val activity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        if (file.delete()) {
            activity.dialog?.dismiss()
            EventBus.getDefault().post(
                MessageEvent(
                    messageCode = MessageEvent.KEY_LOADING_FILE
                )
            )
            ToastUtil.show(activity.resources.getString(R.string.text_delete_success))
        }
        else {
            ToastUtil.show(activity.resources.getString(R.string.file_not_exist))
        }
    }
}
