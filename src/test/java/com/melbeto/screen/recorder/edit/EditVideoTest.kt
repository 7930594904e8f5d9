package com.melbeto.screen.recorder.edit

import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import com.skydoves.colorpickerview.ColorPickerView
import decor.TextDecorItem
import dialog.VideoPreviewDialog
import dialog2.AddTextDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import storage.RecorderPaths
import trimmer.VideoTrimBuilder
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The video editor, opened from the video list's Edit as VideoMenuActions opens it: trim, a text
 * and a sticker over the video, save through ffmpeg; and a cancel that leaves nothing behind.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditVideoTest {

    @Test
    fun trimWithTextAndStickerSavesTheTrimmedVideoWithTheOverlay() {
        val source = makeVideo("clip.mp4", seconds = 4, size = "320x240")
        val activity = open(source)

        // The trim: the range bar's left thumb to 1 s and its right thumb to 3 s.
        val range = activity.mBinding.includedControls.rangeSeekBar
        drag(range, from = 0f, to = 0.25f)
        drag(range, from = 1f, to = 0.75f)
        assertEquals(1L, activity.trimStartSeconds)
        assertEquals(3L, activity.trimEndSeconds)
        assertEquals("00:01", activity.mBinding.textDuration.text.toString())
        assertEquals("00:03", activity.mBinding.textTitle.text.toString())

        // A text, tapped again to write it, recoloured through the colour picker.
        activity.findViewById<View>(R.id.ll_add_text)!!.performClick()
        settle()
        val drawView = activity.mBinding.drawView
        tap(drawView, drawView.width / 2f, drawView.height / 2f)
        val textDialog = ShadowDialog.getLatestDialog() as AddTextDialog
        textDialog.binding.edtText.setText("Hello")
        textDialog.binding.llChooseColor.performClick()
        settle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.findViewById<ColorPickerView>(com.skydoves.colorpickerview.R.id.colorPickerView)!!.selectByHsvColor(Color.RED)
        settle()
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        textDialog.binding.tvOk.performClick()
        settle()
        val text = drawView.getDecor()[0] as TextDecorItem
        assertEquals("Hello", text.text)
        assertEquals(Color.RED, text.textColor)

        // A sticker from the panel: the first of the first pack, a solid red-orange square.
        activity.findViewById<View>(R.id.ll_add_sticker)!!.performClick()
        settle()
        activity.mBinding.includedList.recyclerBottom.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertEquals(2, drawView.getDecorCount())

        activity.findViewById<View>(R.id.tv_save)!!.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? VideoPreviewDialog)?.isShowing == true }

        val saved = File(RecorderPaths.videoDir).listFiles()!!.single { it.name.startsWith("AddText_") }
        assertEquals(saved.path, (ShadowDialog.getLatestDialog() as VideoPreviewDialog).filePath)
        assertEquals(2.0, probe("format=duration", saved).toDouble(), 0.2)
        // The sticker lies at the centre of the overlay, so it covers the centre of every frame.
        val centre = frameCentre(saved)
        assertTrue("centre pixel ${centre.toList()}", near(centre, intArrayOf(0xE5, 0x39, 0x35)))
    }

    @Test
    fun cancelDuringTheRenderLeavesNothingBehind() {
        val source = makeVideo("long.mp4", seconds = 20, size = "640x480")
        val activity = open(source)
        val before = File(RecorderPaths.videoDir).list()!!.toSet()

        activity.findViewById<View>(R.id.tv_save)!!.performClick()
        val adding = activity.getString(R.string.text_add_text)
        waitFor {
            val dialog = activity.progressDialog
            dialog != null && dialog.binding.tvTitle.text.toString() == adding && File(activity.outputVideoPath).exists()
        }
        val progress = activity.progressDialog!!
        progress.binding.tvCancel.performClick()
        waitFor { !File(activity.outputVideoPath).exists() }
        settle()

        assertFalse(progress.isShowing)
        assertEquals(before, File(RecorderPaths.videoDir).list()!!.toSet())
    }

    private fun open(source: File): EditVideoActivity {
        for (key in mapOf(
            MediaMetadataRetriever.METADATA_KEY_DURATION to probe("format=duration", source).toDouble().times(1000).toLong().toString(),
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to probe("stream=width", source),
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to probe("stream=height", source)
        )) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(source.path), key.key, key.value)
        }
        // The intent of the video list's Edit, built as VideoMenuActions builds it.
        val intent = VideoTrimBuilder(source.path).apply {
            options.type = 4
            options.durations = longArrayOf(10, 60)
            prepare()
        }.intentFor(RuntimeEnvironment.getApplication(), EditVideoActivity::class.java)
        val activity = Robolectric.buildActivity(EditVideoActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun makeVideo(name: String, seconds: Int, size: String): File {
        val file = File(RecorderPaths.videoDir, name)
        file.parentFile!!.mkdirs()
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=$seconds:size=$size:rate=25",
            "-f", "lavfi", "-i", "sine=duration=$seconds", "-shortest", "-pix_fmt", "yuv420p", file.path)
        return file
    }

    private fun probe(entry: String, file: File): String =
        run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entry, "-of", "csv=p=0", file.path).trim()

    /** The RGB of the middle pixel of the frame at 1 s. */
    private fun frameCentre(file: File): IntArray {
        val rgb = File.createTempFile("frame", ".rgb")
        run("ffmpeg", "-y", "-v", "error", "-ss", "1", "-i", file.path, "-frames:v", "1", "-vf", "crop=2:2", "-f", "rawvideo", "-pix_fmt", "rgb24", rgb.path)
        return rgb.readBytes().take(3).map { it.toInt() and 0xFF }.toIntArray()
    }

    private fun near(actual: IntArray, expected: IntArray) =
        actual.size == 3 && actual.indices.all { Math.abs(actual[it] - expected[it]) <= 40 }

    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        assertTrue(process.waitFor(60, TimeUnit.SECONDS))
        assertEquals(output, 0, process.exitValue())
        return output
    }

    /** Drags the range bar's thumb at one fraction of its track to another, as a finger would. */
    private fun drag(view: View, from: Float, to: Float) {
        val radius = 8 * view.resources.displayMetrics.density
        fun x(fraction: Float) = radius + fraction * (view.width - 2 * radius)
        val y = view.height / 2f
        touch(view, MotionEvent.ACTION_DOWN, x(from), y)
        touch(view, MotionEvent.ACTION_MOVE, x(to), y)
        touch(view, MotionEvent.ACTION_UP, x(to), y)
        settle()
    }

    private fun tap(view: View, x: Float, y: Float) {
        touch(view, MotionEvent.ACTION_DOWN, x, y)
        touch(view, MotionEvent.ACTION_UP, x, y)
        settle()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Runs the main looper until the condition holds: ffmpeg works on its own threads meanwhile. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
