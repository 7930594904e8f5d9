package com.melbeto.screen.recorder.gif

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.google.gson.Gson
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.GifModel
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity
import com.melbeto.screen.recorder.views.activities.view.ViewGifActivity
import dialog.loading.GifLoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import storage.RecorderPaths
import video.TrimOption
import java.io.File
import java.time.Duration

/**
 * Video to GIF: the screen opened as the video picker opens it, a range and a frame rate chosen,
 * the GIF made by ffmpeg into the GIF folder and opened from its preview, or the run cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class VideoToGifTest {
    private val video = File(RecorderPaths.videoDir, "clip.mp4")

    @Before
    fun makeVideo() {
        File(RecorderPaths.gifDir).mkdirs()
        video.parentFile!!.mkdirs()
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=60:size=320x240:rate=10",
            "-pix_fmt", "yuv420p", video.path)
        val uri = Uri.parse(video.path)
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "60000"
        )
    }

    @Test
    fun chosenRangeBecomesALoopingGif() {
        val activity = open()
        val bar = activity.mBinding.layoutViewTrim.rangeSeekBar
        drag(bar, 0, 1)
        drag(bar, 60, 4)
        assertEquals(1L, activity.trimLength)
        assertEquals(4L, activity.selectedDuration)

        convert(activity, R.id.ll_option_5)
        waitFor { activity.loadingDialog?.isShowing == true }

        val gif = File(activity.outputPath)
        assertEquals(File(RecorderPaths.gifDir), gif.parentFile)
        assertEquals(3.0, run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", gif.path).toDouble(), 0.3)
        assertEquals("320,240", run("ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "csv=p=0", gif.path))
        assertEquals(gif.name, activity.loadingDialog!!.binding.tvName.text.toString())

        activity.loadingDialog!!.binding.ivThumb.performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(ViewGifActivity::class.java.name, viewer.component!!.className)
        assertEquals(gif.path, (viewer.getSerializableExtra("KEY_GIF_MODEL") as GifModel).pathGif)
    }

    @Test
    fun cancelStopsTheRun() {
        val activity = open()
        convert(activity, R.id.ll_option_5)
        val loading = ShadowDialog.getLatestDialog() as GifLoadingDialog
        waitFor { FFmpegKitConfig.RUNNING.isNotEmpty() }
        loading.findViewById<View>(R.id.tv_cancel)!!.performClick()
        waitFor { FFmpegKitConfig.RUNNING.isEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(loading.isShowing)
        assertNull(activity.loadingDialog)
    }

    private fun open(): VideoToGifActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoToGifActivity::class.java)
            .putExtra("trim_video_uri", video.path)
            .putExtra("trim_video_option", Gson().toJson(TrimOption(4, longArrayOf(10, 60))))
        return Robolectric.buildActivity(VideoToGifActivity::class.java, intent).setup().get()
    }

    /** Taps convert, lets the ad step pass, and picks a frame rate in the dialog that follows. */
    private fun convert(activity: VideoToGifActivity, option: Int) {
        activity.mBinding.tvConvert.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(option)!!.performClick()
        dialog.findViewById<View>(R.id.tv_ok)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is GifLoadingDialog)
    }

    /** Drags a thumb of the range bar from one second to another. */
    private fun drag(bar: CrystalRangeSeekbar, from: Int, to: Int) {
        fun x(second: Int): Float {
            val radius = 8 * bar.resources.displayMetrics.density
            return radius + second / bar.f * (bar.width - 2 * radius)
        }
        val time = SystemClock.uptimeMillis()
        for ((action, second) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x(second), 0f, 0))
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val out = process.inputStream.reader().readText().trim()
        assertEquals(out, 0, process.waitFor())
        return out
    }
}
