/*
 * Given a video path, wraps it in a VideoModel and opens ViewVideoActivity with the model as an
 * extra. The path is the only field this code sets.
 */
package app.edit

import android.content.Intent
import com.melbeto.screen.recorder.models.VideoModel
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity

class OpenVideoCallback(private val activity: EditVideoActivity) : (String) -> Unit {
    override fun invoke(path: String) {
        val choice = VideoModel(pathVideo = path)
        val playIntent = Intent(activity, ViewVideoActivity::class.java)
        // putExtra only accepts VideoModel here because it is Parcelable or Serializable.
        playIntent.putExtra("KEY_VIDEO_MODEL", choice)
        activity.startActivity(playIntent)
    }
}
