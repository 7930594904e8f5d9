package app.music.addaudio

import android.app.Activity
import android.content.Intent
import com.melbeto.screen.recorder.models.MusicModel
import com.melbeto.screen.recorder.views.activities.music.AddMusicActivity
import com.melbeto.screen.recorder.views.activities.music.ChooseMusicActivity

/**
 * A track applied in the music picker: it goes back to the add-music screen that asked for a
 * replacement, or opens that screen with the picked video.
 */
class ChooseMusicResultLambda(private val activity: ChooseMusicActivity) : (MusicModel, Int) -> Unit {
    override fun invoke(music: MusicModel, position: Int) {
        if (activity.replaceAudio) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("KEY_MUSIC_MODEL", music))
            activity.finish()
        } else {
            val intent = Intent(activity, AddMusicActivity::class.java)
            intent.putExtra("KEY_VIDEO_MODEL", activity.videoModel)
            intent.putExtra("KEY_MUSIC_MODEL", music)
            activity.startActivity(intent)
        }
    }
}
