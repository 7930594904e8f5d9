/*
 * A no-argument callback that calls the native FFmpeg cancel with session id 0.
 */
package app.edit

import com.arthenica.ffmpegkit.FFmpegKitConfig

object CancelEncodingTask : () -> Unit {
    override fun invoke() {
        FFmpegKitConfig.nativeFFmpegCancel(0)
    }
}
