package app.music.addaudio

import android.content.ContentUris
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import com.arthenica.ffmpegkit.FFmpegKit
import ads.facebook.ToastUtil
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.music.AddMusicActivity
import dialog2.DeleteFileDialog
import kotlinx.coroutines.CoroutineScope
import media.MediaIdHelper
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The merge of the trimmed audio with the video, as AddMusicMergeTask launches it: ffmpeg runs the
 * arguments; its progress (percent of the video's length) and its end go to the activity on the
 * main thread.
 */
class AddMusicCoroutine(
    private val arguments: Array<String>,
    private val activity: AddMusicActivity,
    private val outputPath: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val durationMillis = activity.videoModel?.durationVideo ?: 0
        FFmpegKit.executeWithArgumentsAsync(arguments, { session ->
            activity.runOnUiThread(AddMusicMergeTask(session, activity, outputPath, 0))
        }, null) { statistics ->
            if (durationMillis > 0) {
                val percentage = Ref.IntRef()
                percentage.element = minOf(100L, statistics.time * 100 / durationMillis).toInt()
                activity.runOnUiThread(AddMusicProgressTask(activity, percentage, 0))
            }
        }
    }

    /** The preview's thumbnail: the saved video opens in the video viewer. */
    class OpenVideoViewLambda(private val path: String, private val activity: AddMusicActivity) : (String) -> Unit {
        override fun invoke(file: String) {
            val intent = Intent().setClassName(activity, VIEW_VIDEO_ACTIVITY)
            intent.putExtra("KEY_URL_VIDEO", path)
            activity.startActivity(intent)
        }
    }

    /**
     * The preview's delete: from Android 11 through the system's request (its result comes back
     * under request code 2), before that after the app's own dialog.
     */
    class DeleteVideoFileLambda(private val activity: AddMusicActivity, private val path: String) : () -> Unit {
        override fun invoke() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaIdHelper.videoMediaId(activity, path)
                )
                val request = MediaStore.createDeleteRequest(activity.contentResolver, listOf(uri))
                activity.startIntentSenderForResult(request.intentSender, 2, null, 0, 0, 0, null)
            } else {
                DeleteFileDialog(activity) {
                    if (File(path).delete()) {
                        activity.previewDialog?.dismiss()
                        ToastUtil.show(activity.resources.getString(R.string.text_delete_success))
                    }
                }.show()
            }
        }
    }

    private companion object {
        const val VIEW_VIDEO_ACTIVITY = "com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity"
    }
}
