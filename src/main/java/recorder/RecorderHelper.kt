package recorder

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.melbeto.screen.recorder.services.ScreenRecordService
import storage.RecorderPaths

/**
 * Hands a screen's capture consent to ScreenRecordService, which records or takes the screenshot,
 * and relays what the recording does to the screen's listener.
 */
class RecorderHelper(
    private val activity: Activity,
    private val listener: RecorderListener
) {
    /**
     * Where the recording's file goes.
     */
    var videoFolder: String = RecorderPaths.videoDir

    /**
     * Called right after the consent screen is opened: until its answer comes, no earlier screen
     * hears of the recording.
     */
    fun release() {
        ScreenRecordService.recorderListener = null
    }

    /**
     * Passes the consent answer to the service with action, which names the job: recording or
     * screenshot.
     */
    fun startProjection(data: Intent, resultCode: Int, activity: Activity, action: String) {
        ScreenRecordService.recorderListener = listener
        val intent = Intent(activity, ScreenRecordService::class.java)
            .setAction(action)
            .putExtra(ScreenRecordService.KEY_RESULT_CODE, resultCode)
            .putExtra(ScreenRecordService.KEY_RESULT_DATA, data)
            .putExtra(ScreenRecordService.KEY_FOLDER, videoFolder)
        ContextCompat.startForegroundService(activity, intent)
    }

    /**
     * Stops the recording and saves its file.
     */
    fun stop() {
        val intent = Intent(activity, ScreenRecordService::class.java)
            .setAction(ScreenRecordService.ACTION_SAVE)
        ContextCompat.startForegroundService(activity, intent)
    }
}
