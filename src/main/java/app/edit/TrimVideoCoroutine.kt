/*
 * Runs the trim's ffmpeg command asynchronously and reports back on the UI thread. Completion goes
 * to ApplyTextRunnable and progress to ProgressUpdateRunnable, both tagged 1, while the overlay
 * render passes 0. Unlike the render path, each ffmpeg log line is written to the log.
 * TrimVideoCoroutine wraps the call as a coroutine body that returns once the run is queued.
 */
package app.edit

import android.util.Log
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.LogCallback
import com.arthenica.ffmpegkit.StatisticsCallback
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

fun trimVideo(command: Array<String>, activity: EditVideoActivity) {
    FFmpegKit.executeWithArgumentsAsync(
        command,
        FFmpegSessionCompleteCallback { session ->
            activity.runOnUiThread(ApplyTextRunnable(session, activity, 1))
        },
        LogCallback { log ->
            Log.e("EditVideoActivity", "apply: $log")
        },
        StatisticsCallback { statistics ->
            Log.e("EditVideoActivity","apply: $statistics")
            // Percent is elapsed milliseconds over the trim length in milliseconds, rounded half
            // up. For example, a 12 s trim at 3000 ms gives 25.
            val totalDuration = activity.trimEndSeconds - activity.trimStartSeconds
            val time = statistics.time
            if (time > 0) {
                val percentage = Ref.IntRef()
                percentage.element = BigDecimal(time).multiply(BigDecimal(100))
                    .divide(BigDecimal(totalDuration * 1000), 0, BigDecimal.ROUND_HALF_UP)
                    .toInt()
                // Statistics past the trim length would push this above 100, so it is capped.
                if (percentage.element >= 100) percentage.element = 100
                activity.runOnUiThread(ProgressUpdateRunnable(activity, percentage, 1))
            }
        }
    )
}

/**
 * The trim as EditVideoActivity launches it: a coroutine body that starts the ffmpeg run, which
 * goes on by itself and reports through its callbacks.
 */
class TrimVideoCoroutine(
    private val command: Array<String?>,
    private val activity: EditVideoActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any null argument makes requireNoNulls throw before ffmpeg starts.
        trimVideo(command.requireNoNulls(), activity)
    }
}
