/*
 * Opens the GIF at the activity's current outputPath in ViewGifActivity, wrapping its path, name
 * and modification time in a GifModel extra.
 */
package app.gif.ui

import android.content.Intent
import com.melbeto.screen.recorder.models.GifModel
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity
import com.melbeto.screen.recorder.views.activities.view.ViewGifActivity
import java.io.File

/**
 * The GIF preview's thumbnail: opens the GIF just made in ViewGifActivity.
 */
class OpenGifViewLambda(private val activity: VideoToGifActivity) : () -> Unit {
    override fun invoke() {
        val file = File(activity.outputPath)
        activity.startActivity(Intent(activity, ViewGifActivity::class.java).apply {
            // lastModified returns 0 when the file is missing, so the model is still built, with a
            // zero date.
            putExtra("KEY_GIF_MODEL", GifModel(pathGif = file.path, nameGif = file.name, date = file.lastModified()))
        })
    }
}
