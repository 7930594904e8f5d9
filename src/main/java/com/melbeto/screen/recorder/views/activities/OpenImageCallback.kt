/*
 * Opens ViewImageActivity for the path fixed at construction, wrapped in an ImageModel under
 * KEY_IMAGE_MODEL; MainActivity.showViewImageDialog passes it to VideoPlayerDialog, and the String
 * given to invoke is ignored.
 */
package com.melbeto.screen.recorder.views.activities

import android.content.Intent

import com.melbeto.screen.recorder.models.ImageModel
import com.melbeto.screen.recorder.views.activities.view.ViewImageActivity

internal class OpenImageCallback(private val path: String, private val activity: MainActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        val imageModel = ImageModel(path = path)
        val intent: Intent = Intent(activity, ViewImageActivity::class.java)
        intent.putExtra("KEY_IMAGE_MODEL", imageModel)
        activity.startActivity(intent)
    }
}
