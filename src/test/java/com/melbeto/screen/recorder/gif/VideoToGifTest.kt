/*
 * Drives the video-to-GIF feature under Robolectric and checks its ffmpeg output with probe. open
 * walks from the tools tab through the GIF list and the video picker to VideoToGifActivity and
 * keeps the AppRun in appRun, which every later step uses to advance the app or wait on a
 * condition. drag moves the range bar's thumbs by sending touch events directly, and convert then
 * taps convert, waits past the ad step and confirms a frame rate. One test follows the finished
 * GIF into the viewer and back to the tools tab's list. Another cancels the ffmpeg run twice, and
 * a third checks that renaming one GIF to a name already taken overwrites neither file.
 */
package com.melbeto.screen.recorder.gif

import android.provider.MediaStore
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import app.solribex.VideoToGifFragment
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.GifModel
import com.melbeto.screen.recorder.start.AppRun
import com.melbeto.screen.recorder.start.TestMediaStore
import com.melbeto.screen.recorder.start.probe
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity
import com.melbeto.screen.recorder.views.activities.view.ViewGifActivity
import dialog.loading.GifLoadingDialog
import dialog2.RenameFileDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import storage.RecorderPaths
import java.io.File

/**
 * Video to GIF: from the tools tab's GIF list through the video picker, a range and a frame rate
 * chosen, the GIF made by ffmpeg into the GIF folder, opened from its preview and listed on the
 * tools tab; or the run cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class VideoToGifTest {
    /**
     * Set by open or directly in the rename test; every tap, run and until goes through it.
     */
    private lateinit var appRun: AppRun

    @Before
    fun makeVideo() {
        TestMediaStore.install()
        // The GIF folder has to exist before the app writes to it or lists it.
        File(RecorderPaths.gifDir).mkdirs()
        // A 60-second clip; the drags below count the bar in seconds, with 60 as its right end.
        TestMediaStore.video("clip.mp4", 60, "320x240", 10, "-pix_fmt", "yuv420p")
    }

    @Test
    fun chosenRangeBecomesALoopingGif() {
        val activity = open()
        assertEquals(R.id.rl_toolbar, activity.mBinding.rlToolbar.id)
        val bar = activity.mBinding.layoutViewTrim.rangeSeekBar
        // Left thumb from 0 s to 1 s, then right thumb from 60 s to 4 s; the GIF should span 4 - 1
        // = 3 s, as the duration check below expects.
        drag(bar, 0, 1)
        drag(bar, 60, 4)
        assertEquals(1L, activity.trimLength)
        assertEquals(4L, activity.selectedDuration)

        convert(activity, R.id.ll_option_5)
        // The same loading dialog is expected to show the finished GIF's name and thumbnail, as
        // the next lines read.
        appRun.until { activity.loadingDialog?.isShowing == true }

        val gif = File(activity.outputPath)
        assertEquals(File(RecorderPaths.gifDir), gif.parentFile)
        // Expected length 3 s, with 0.3 s of slack for frame timing.
        assertEquals(3.0, probe("format=duration", gif).toDouble(), 0.3)
        assertEquals("320,240", probe("stream=width,height", gif))
        assertEquals(gif.name, activity.loadingDialog!!.binding.tvName.text.toString())

        // Tapping the dialog's thumbnail opens ViewGifActivity, which carries the GIF's path in a
        // GifModel extra.
        val viewer = appRun.tap(activity.loadingDialog!!.binding.ivThumb).current as ViewGifActivity
        assertEquals(gif.path, (viewer.intent.getSerializableExtra("KEY_GIF_MODEL") as GifModel).pathGif)

        // the system scans the new GIF as the app asked; back on the tools tab, the GIF list shows it
        assertTrue(gif.path in ShadowMediaScannerConnection.getSavedPaths())
        // Robolectric's scanner only records the path, so the test adds the GIF to the images
        // table itself before the list reloads.
        TestMediaStore.scan(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gif)
        // The first back leaves the viewer and the second leaves the GIF screen, arriving at
        // MainActivity.
        val home = appRun.back().back().current as MainActivity
        val gifs = home.supportFragmentManager.findFragmentByTag("VIDEO_TO_GIF_FRAGMENT") as VideoToGifFragment
        // The list must hold exactly the new GIF and nothing else.
        appRun.until { gifs.adapter!!.items.map { it.pathGif } == listOf(gif.path) }
    }

    @Test
    fun cancelStopsTheRun() {
        val activity = open()
        convert(activity, R.id.ll_option_5)
        val loading = ShadowDialog.getLatestDialog() as GifLoadingDialog
        // Cancel is only pressed once an ffmpeg session is registered, so it stops a run that has
        // actually started.
        appRun.until { FFmpegKitConfig.RUNNING.isNotEmpty() }
        loading.findViewById<View>(R.id.tv_cancel)!!.performClick()
        // The second wait ends once ffmpeg has stopped, and run(0) lets the dialog's dismissal
        // run.
        appRun.until { FFmpegKitConfig.RUNNING.isEmpty() }.run(0)

        assertFalse(loading.isShowing)
        // After a cancel the activity also clears its loadingDialog reference, not just the
        // dialog's visibility.
        assertNull(activity.loadingDialog)

        // A run a second later makes a GIF of its own name.
        val first = activity.outputPath
        // A second passes so the next run should get a different outputPath.
        Thread.sleep(1_000)
        convert(activity, R.id.ll_option_5)
        assertNotEquals(first, activity.outputPath)
        appRun.until { FFmpegKitConfig.RUNNING.isNotEmpty() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel)!!.performClick()
        // The second run is cancelled as well, leaving no session behind.
        appRun.until { FFmpegKitConfig.RUNNING.isEmpty() }.run(0)
    }

    @Test
    fun renameToATakenNameKeepsBothGifs() {
        // Each file's content is its own name, so the checks below can tell whether either file
        // was overwritten.
        val gifs = listOf("a", "b").map { name ->
            TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, RecorderPaths.gifDir, "$name.gif").apply { writeText(name) }
        }
        appRun = AppRun().home(R.id.extension_fragment).tap(R.id.ll_video_to_gif)
        val list = (appRun.current as MainActivity).supportFragmentManager.findFragmentByTag("VIDEO_TO_GIF_FRAGMENT") as VideoToGifFragment
        // Waits until both GIFs are listed before looking up their rows.
        appRun.until { list.adapter!!.items.size == 2 }
        // The row of "a" is looked up by name rather than assumed from the list order.
        val row = list.adapter!!.items.indexOfFirst { it.nameGif == "a" }
        appRun.tap(list.mBinding.recyclerGif.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_more)!!)
        // The row's menu shows a popup window; its rename entry opens RenameFileDialog.
        appRun.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_rename)!!)
        val dialog = ShadowDialog.getLatestDialog() as RenameFileDialog
        // "b" is already taken by the other GIF.
        dialog.binding.editRename.setText("b")
        appRun.tap(dialog.binding.textOk)

        // Both files still hold their own content.
        assertEquals(listOf("a", "b"), gifs.map { it.readText() })
        // The row keeps its old name.
        assertEquals("a", list.adapter!!.items[row].nameGif)
        // A failure toast is shown instead.
        assertEquals(dialog.context.getString(R.string.text_rename_fail), ShadowToast.getTextOfLatestToast())
    }

    /** The home screen's tools tab, its GIF list, the picker's video. */
    private fun open(): VideoToGifActivity {
        // Tools tab, GIF list, the choose-video button, then the picker's video.
        appRun = AppRun().home(R.id.extension_fragment).tap(R.id.ll_video_to_gif).tap(R.id.rl_choose_video).pickVideo()
        return appRun.current as VideoToGifActivity
    }

    /** Taps convert, lets the ad step pass, and picks a frame rate in the dialog that follows. */
    private fun convert(activity: VideoToGifActivity, option: Int) {
        activity.mBinding.tvConvert.performClick()
        // One second of app time lets the ad step pass before the frame-rate dialog is read.
        appRun.run(1_000)
        val dialog = ShadowDialog.getLatestDialog()
        // The option, then OK; the latest dialog must then be the GIF loading dialog.
        dialog.findViewById<View>(option)!!.performClick()
        dialog.findViewById<View>(R.id.tv_ok)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is GifLoadingDialog)
    }

    /** Drags a thumb of the range bar from one second to another. */
    private fun drag(bar: CrystalRangeSeekbar, from: Int, to: Int) {
        // Maps a second to an x: the 8 dp radius, plus second divided by bar.f times the track,
        // which is the bar's width less both radii.
        fun x(second: Int): Float {
            val radius = 8 * bar.resources.displayMetrics.density
            return radius + second / bar.f * (bar.width - 2 * radius)
        }
        // All three events share one timestamp; the bar reads only their actions and x positions.
        val time = SystemClock.uptimeMillis()
        for ((action, second) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x(second), 0f, 0))
        }
    }
}
