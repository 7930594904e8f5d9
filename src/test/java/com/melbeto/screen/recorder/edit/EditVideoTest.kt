package com.melbeto.screen.recorder.edit

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.start.AppRun
import com.melbeto.screen.recorder.start.TestMediaStore
import com.melbeto.screen.recorder.start.tab
import com.melbeto.screen.recorder.start.ffmpeg
import com.melbeto.screen.recorder.start.probe
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import com.melbeto.screen.recorder.views.fragments.VideoFragment
import com.skydoves.colorpickerview.ColorPickerView
import decor.TextDecorItem
import dialog.VideoPreviewDialog
import dialog2.AddTextDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.RecorderPaths
import java.io.File

/**
 * The video editor, opened from the file menu of a row in the home screen's video list: trim, a
 * text and a sticker over the video, save through ffmpeg; and a cancel that leaves nothing behind.
 * Robolectric's default graphics record a canvas's draws but paint no pixels: the test reads the
 * overlay's draws from the view's drawing cache, and paints the sticker into the overlay PNG the
 * app wrote, which ffmpeg then lays over the trimmed video.
 */
@RunWith(RobolectricTestRunner::class)
class EditVideoTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var run: AppRun

    @Before
    fun media() {
        TestMediaStore.install()
    }

    @Test
    fun trimWithTextAndStickerSavesTheTrimmedVideoWithTheOverlay() {
        val activity = open(TestMediaStore.video("clip.mp4", 4, "320x240", 25, "-pix_fmt", "yuv420p"))

        // The trim: the range bar's left thumb to 1 s and its right thumb to 3 s.
        val range = activity.mBinding.includedControls.rangeSeekBar
        drag(range, from = 0f, to = 0.25f)
        drag(range, from = 1f, to = 0.75f)
        assertEquals(1L, activity.trimStartSeconds)
        assertEquals(3L, activity.trimEndSeconds)
        assertEquals("00:01", activity.mBinding.tvDurationStart.text.toString())
        assertEquals("00:03", activity.mBinding.tvDurationEnd.text.toString())

        // A text, tapped again to write it, recoloured through the colour picker.
        run.tap(R.id.ll_add_text)
        val drawView = activity.mBinding.drawView
        tap(drawView, drawView.width / 2f, drawView.height / 2f)
        val textDialog = ShadowDialog.getLatestDialog() as AddTextDialog
        textDialog.binding.edtText.setText("Hello")
        run.tap(textDialog.binding.llChooseColor)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.findViewById<ColorPickerView>(com.skydoves.colorpickerview.R.id.colorPickerView)!!.selectByHsvColor(Color.RED)
        run.tap(picker.getButton(AlertDialog.BUTTON_POSITIVE))
        run.tap(textDialog.binding.tvOk)
        val text = drawView.getDecor()[0] as TextDecorItem
        assertEquals("Hello", text.text)
        assertEquals(Color.RED, text.textColor)

        // A sticker from the panel: the first of the first pack, a solid red square.
        run.tap(R.id.ll_add_sticker)
        run.tap(activity.mBinding.includedList.recyclerBottom.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(2, drawView.getDecorCount())

        // Save: after the interstitial's 800 ms the overlay is written and the trim starts.
        run.tap(R.id.tv_save).run(800)
        val progress = activity.progressDialog!!
        assertEquals(activity.getString(R.string.text_trim_video), progress.binding.tvTitle.text.toString())
        val overlay = File(activity.textImagePath)
        assertEquals("${drawView.width},${drawView.height}", probe("stream=width,height", overlay))
        // The overlay's draws, as Robolectric records them: the text's and the sticker's bitmaps, each at its place.
        val drawn = shadowOf(drawView.drawingCache).description
        for (item in drawView.getDecor()) {
            val at = "at (${item.x - item.width / 2f},${item.y - item.height / 2f}) with height=${item.height.toFloat()} and width=${item.width.toFloat()}"
            assertTrue(drawn, drawn.contains(at))
        }
        // What the draws paint on a device, the sticker on top: its asset at its place in the PNG.
        // The render reads the PNG once the trim is done, on the main looper (not run till now).
        val sticker = drawView.getDecor()[1]
        val asset = File.createTempFile("sticker", ".png").apply { writeBytes(app.assets.open("sticker/sticker_1/text1.png").readBytes()) }
        ffmpeg("-f", "lavfi", "-i", "color=c=black@0:s=${drawView.width}x${drawView.height},format=rgba",
            "-i", asset.path, "-filter_complex", "[1]scale=${sticker.width}:${sticker.height}[s];[0][s]overlay=" +
                "${sticker.x - sticker.width / 2f}:${sticker.y - sticker.height / 2f}", "-frames:v", "1", overlay.path)
        assertEquals(activity.getString(R.string.text_trim_video), progress.binding.tvTitle.text.toString())

        run.until { (ShadowDialog.getLatestDialog() as? VideoPreviewDialog)?.isShowing == true }
        val saved = File(RecorderPaths.videoDir).listFiles()!!.single { it.name.startsWith("AddText_") }
        assertEquals(saved.path, (ShadowDialog.getLatestDialog() as VideoPreviewDialog).filePath)
        assertEquals(2.0, probe("format=duration", saved).toDouble(), 0.2)
        // The sticker lies at the centre of the overlay, so it covers the centre of every frame.
        val centre = frameCentre(saved)
        assertTrue("centre pixel ${centre.toList()}", near(centre, intArrayOf(0xE5, 0x39, 0x35)))
    }

    @Test
    fun cancelDuringTheRenderLeavesNothingBehind() {
        val activity = open(TestMediaStore.video("long.mp4", 20, "640x480", 25, "-pix_fmt", "yuv420p"))
        val before = File(RecorderPaths.videoDir).list()!!.toSet()

        run.tap(R.id.tv_save).run(800)
        val adding = activity.getString(R.string.text_add_text)
        run.until {
            val dialog = activity.progressDialog
            dialog != null && dialog.binding.tvTitle.text.toString() == adding && File(activity.outputVideoPath).exists()
        }
        val progress = activity.progressDialog!!
        progress.binding.tvCancel.performClick()
        run.until { !File(activity.outputVideoPath).exists() }
        run.run(100)

        assertFalse(progress.isShowing)
        assertEquals(before, File(RecorderPaths.videoDir).list()!!.toSet())

        // A save a second later is written under a name of its own.
        val first = activity.outputVideoPath
        Thread.sleep(1_000)
        run.tap(R.id.tv_save).run(800)
        assertNotEquals(first, activity.outputVideoPath)
        activity.progressDialog!!.binding.tvCancel.performClick()
        run.until { FFmpegKitConfig.RUNNING.isEmpty() }.run(100)
    }

    /** The home screen's video list, the row's menu, Edit: the editor. */
    private fun open(video: File): EditVideoActivity {
        run = AppRun().open(Intent(app, MainActivity::class.java))
        val list = (run.current as MainActivity).tab() as VideoFragment
        run.until { list.videoAdapter?.displayList?.size == 2 }
        list.mBinding.recyclerList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_more)!!.performClick()
        run.tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_edit)!!).run(100)
        val editor = run.current as EditVideoActivity
        assertEquals(video.path, editor.videoPath)
        return editor
    }

    /** The RGB of the middle pixel of the frame at 1 s. */
    private fun frameCentre(file: File): IntArray {
        val rgb = File.createTempFile("frame", ".rgb")
        ffmpeg("-ss", "1", "-i", file.path, "-frames:v", "1", "-vf", "crop=2:2", "-f", "rawvideo", "-pix_fmt", "rgb24", rgb.path)
        return rgb.readBytes().take(3).map { it.toInt() and 0xFF }.toIntArray()
    }

    private fun near(actual: IntArray, expected: IntArray) =
        actual.size == 3 && actual.indices.all { Math.abs(actual[it] - expected[it]) <= 40 }

    /** Drags the range bar's thumb at one fraction of its track to another, as a finger would. */
    private fun drag(view: View, from: Float, to: Float) {
        val radius = 8 * view.resources.displayMetrics.density
        fun x(fraction: Float) = radius + fraction * (view.width - 2 * radius)
        val y = view.height / 2f
        touch(view, MotionEvent.ACTION_DOWN, x(from), y)
        touch(view, MotionEvent.ACTION_MOVE, x(to), y)
        touch(view, MotionEvent.ACTION_UP, x(to), y)
        run.run(100)
    }

    private fun tap(view: View, x: Float, y: Float) {
        touch(view, MotionEvent.ACTION_DOWN, x, y)
        touch(view, MotionEvent.ACTION_UP, x, y)
        run.run(100)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }
}
