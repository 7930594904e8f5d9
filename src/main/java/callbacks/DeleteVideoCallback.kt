package callbacks

import com.melbeto.screen.recorder.models.VideoModel
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity

/**
 * ViewVideoActivity's delete below Android 11 of a video opened from the list.
 */
class DeleteVideoCallback(video: VideoModel, activity: ViewVideoActivity) :
    () -> Unit by DeleteFileCallback(activity, video.pathVideo)
