package com.melbeto.screen.recorder.views.activities.gif

import androidx.lifecycle.lifecycleScope
import app.gif.ui.CancelGifFFmpegLambda
import app.gif.ui.ExecuteGifCoroutine
import com.melbeto.screen.recorder.models.enums.EOptionGif
import app.adapter.DateUtils
import dialog.loading.GifLoadingDialog
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.RecorderPaths

/**
 * Called with the chosen frame rate; fills the activity's ffmpeg fields, builds the command and
 * runs it on the IO dispatcher.
 */
class GifFormatListener(activity: VideoToGifActivity) : (EOptionGif) -> Unit {
    private val activity : VideoToGifActivity = activity

    override fun invoke(gifFormat: EOptionGif) {
        val loadingDialog = GifLoadingDialog(this.activity, CancelGifFFmpegLambda.INSTANCE)
        // Without a video path it returns before the dialog is shown and before any field except
        // inputPath changes.
        activity.inputPath = this.activity.videoPath ?: return

        val currentTimeMillis = System.currentTimeMillis()
        // A 24-hour clock down to the second, so each later conversion gets its own name and the
        // -y flag overwrites no earlier GIF.
        val dateFormat = SimpleDateFormat("MM-dd-yyyy-HH-mm-ss")
        val date = DateUtils.currentDate(dateFormat)
        // a 10-digit value is taken as seconds
        if (currentTimeMillis.toString().length == 10) {
            date.time = currentTimeMillis * 1000
        } else {
            date.time = currentTimeMillis
        }
        activity.outputPath =
            "${RecorderPaths.gifDir}VideoToGif_${dateFormat.format(date)}.gif"
        // trimLength is passed to -ss unchanged.
        activity.startTimeArg = activity.trimLength.toString()


        // Each cap keeps the frame count near 300: 5x60, 10x30, 12x25, 20x15 and 25x12 are 300,
        // 7x42 is 294, 8x35 is 280, 33x10 is 330. Any other option keeps the previous durationArg
        // and gifFps.
        when (gifFormat) {
            EOptionGif.FPS_5 -> {
                activity.durationArg = when {
                    activity.selectedDuration > 60 -> {
                        60
                    }

                    else -> {
                        activity.selectedDuration
                    }
                }.toString()
                activity.gifFps = 5
            }
            EOptionGif.FPS_7 -> {
                activity.durationArg = when {
                    activity.selectedDuration > 42 -> {
                        42
                    }

                    else -> {
                        activity.selectedDuration
                    }
                }.toString()
                activity.gifFps = 7
            }
            EOptionGif.FPS_8 -> {
                activity.durationArg = when {
                    activity.selectedDuration > 35 -> {
                        35
                    }

                    else -> {
                        activity.selectedDuration
                    }
                }.toString()
                activity.gifFps = 8
            }
            EOptionGif.FPS_10 -> {
                activity.durationArg = when {
                    activity.selectedDuration > 30 -> {
                        30
                    }

                    else -> {
                        activity.selectedDuration
                    }
                }.toString()
                activity.gifFps = 10
            }
            EOptionGif.FPS_12 -> {
                activity.durationArg = when {

                    activity.selectedDuration > 25 -> {
                        25
                    }

                    else -> {
                        activity.selectedDuration
                    }
                }.toString()
                activity.gifFps = 12
            }
            EOptionGif.FPS_20 -> {
                activity.durationArg = when {

                    activity.selectedDuration > 15 -> {
                        15
                    }

                    else -> {
                        activity.selectedDuration
                    }
                }.toString()
                activity.gifFps = 20
            }
            EOptionGif.FPS_25 -> {
                activity.durationArg = when {
                    activity.selectedDuration > 12 -> {
                        12
                    }

                    else -> {
                        activity.selectedDuration
                    }
                }.toString()
                activity.gifFps = 25
            }
            EOptionGif.FPS_33 -> {
                activity.durationArg = when {

                    activity.selectedDuration > 10 -> {
                        10
                    }

                    else -> {
                        activity.selectedDuration
                    }
                }.toString()
                activity.gifFps = 33
            }
            else -> {}
        }

        
        // -ss before -i seeks the input; the filter resamples to gifFps, scales to gifWidth
        // keeping aspect (-1), then builds a palette from one copy and applies it to the other;
        // -loop 0 makes the GIF loop forever.
        val cmd = arrayOf(
            "-y",
            // -t is the range's length (end less start), at most the cap for the frame rate.
            "-ss", activity.startTimeArg, "-t", minOf(activity.durationArg.toLong(), activity.selectedDuration - activity.trimLength).toString(),
            "-i", activity.inputPath,
            "-vf",
            "fps=" + activity.gifFps + ",scale=" + activity.gifWidth + ":-1:flags=lanczos,split[s0][s1];[s0]palettegen[p];[s1][p]paletteuse",
            "-loop", activity.loopCount, activity.outputPath
        )

        if (!loadingDialog.isShowing) loadingDialog.show()
        // Encoding runs off the main thread; lifecycleScope cancels the coroutine when the
        // activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            ExecuteGifCoroutine(cmd,activity, loadingDialog).invoke()
        }
    }
}
