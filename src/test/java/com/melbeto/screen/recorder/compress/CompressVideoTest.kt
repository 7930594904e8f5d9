/*
 * Drives the compress feature end to end under Robolectric, checking the written file with ffprobe
 * through probe. Each test first builds a synthetic source clip in makeVideo, then
 * startCompressScreen walks from the home screen to the compress screen and stores the AppRun in
 * appRun. The tests then click views directly and use appRun's run and until to advance the app
 * until the expected dialog or state appears. The success test follows the output from the loading
 * dialog to the preview and the viewer it opens. The cancel test instead waits for
 * FFmpegKitConfig.RUNNING to empty and checks that nothing was written.
 */
package com.melbeto.screen.recorder.compress

import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.VideoModel
import com.melbeto.screen.recorder.start.AppRun
import com.melbeto.screen.recorder.start.TestMediaStore
import com.melbeto.screen.recorder.start.probe
import com.melbeto.screen.recorder.views.activities.videos.VideoCompressActivity
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity
import dialog.VideoPreviewDialog
import dialog.loading.CompressLoadingDialog
import dialog.quality.QualityDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.RecorderPaths
import java.io.File

/**
 * Compress a video: from the tools tab through the video picker to the compress screen, which shows
 * the video's resolution; the quality is picked in its dialog, and compress writes a smaller file at
 * the same resolution into the compress folder and shows it in the preview; cancel stops the
 * compression and leaves no file.
 */
@RunWith(RobolectricTestRunner::class)
class CompressVideoTest {
    /**
     * The clip made in makeVideo; its byte length is the upper bound the compressed output must
     * stay below.
     */
    private lateinit var source: File
    /**
     * Set only by startCompressScreen, so each test must call it before using run or until.
     */
    private lateinit var appRun: AppRun

    @Before
    fun makeVideo() {
        TestMediaStore.install()
        source = TestMediaStore.video("source.mp4", 6, "320x240", 10, "-qp", "10")
    }

    @Test
    fun compressWritesASmallerVideoAndShowsIt() {
        val activity = startCompressScreen()
        // The screen's resolution label for the 320x240 source.
        assertEquals("320P", activity.mBinding.tvResolutionVideo.text.toString())

        activity.mBinding.llQuality.performClick()
        (ShadowDialog.getLatestDialog() as QualityDialog).binding.llQualityLow.performClick()
        assertEquals("Low", activity.mBinding.tvQuality.text.toString())

        activity.mBinding.tvCompress.performClick()
        // After 800 ms of app time the loading dialog is expected to be the latest dialog.
        appRun.run(800)
        assertTrue(ShadowDialog.getLatestDialog() is CompressLoadingDialog)
        // The preview dialog only appears once the compression has finished, so this wait covers
        // the whole ffmpeg run.
        appRun.until { ShadowDialog.getLatestDialog() is VideoPreviewDialog }

        val output = File(activity.outputPath)
        assertTrue(output.path.startsWith(RecorderPaths.videoCompressPrefix))
        // The range 1 until source.length() rejects both an empty file and one at least as large
        // as the source.
        assertTrue(output.length() in 1 until source.length())
        assertEquals("320,240", probe("stream=width,height", output))
        assertEquals(activity.getString(R.string.text_video_compress_success), ShadowToast.getTextOfLatestToast())

        val preview = ShadowDialog.getLatestDialog() as VideoPreviewDialog
        assertEquals(output.name, preview.binding.tvName.text.toString())
        preview.binding.ivThumb.performClick()
        // Tapping the preview's thumbnail starts ViewVideoActivity, which is read back from the
        // shadow's started-activity queue along with its VideoModel extra.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ViewVideoActivity::class.java.name, opened.component!!.className)
        assertEquals(output.path, (opened.getSerializableExtra("KEY_VIDEO_MODEL") as VideoModel).pathVideo)
    }

    @Test
    fun cancelStopsTheCompression() {
        val activity = startCompressScreen()
        activity.mBinding.tvCompress.performClick()
        appRun.run(800)
        val loading = ShadowDialog.getLatestDialog() as CompressLoadingDialog
        loading.binding.cancelText.performClick()
        // Waits until no ffmpeg session is registered, then run(0) lets the tasks already due on
        // the app side finish.
        appRun.until { FFmpegKitConfig.RUNNING.isEmpty() }.run(0)

        assertFalse(loading.isShowing)
        assertFalse(ShadowDialog.getLatestDialog() is VideoPreviewDialog)
        // No file in the video folder may carry the compress prefix after the cancel.
        assertTrue(File(RecorderPaths.videoDir).listFiles()!!.none { it.path.startsWith(RecorderPaths.videoCompressPrefix) })

        // A compression a second later is written under a name of its own.
        val first = activity.outputPath
        // A full second passes so that a name built from the time would differ; the test expects
        // outputPath to change.
        Thread.sleep(1_000)
        activity.mBinding.tvCompress.performClick()
        appRun.run(800)
        assertNotEquals(first, activity.outputPath)
        (ShadowDialog.getLatestDialog() as CompressLoadingDialog).binding.cancelText.performClick()
        // The second run is cancelled too, so no ffmpeg session is left running into the next
        // test.
        appRun.until { FFmpegKitConfig.RUNNING.isEmpty() }.run(0)
    }

    /** The home screen's tools tab, its compress, then the video in the picker. */
    private fun startCompressScreen(): VideoCompressActivity {
        // Tools tab, its compress entry, then the picker's video, which lands on
        // VideoCompressActivity.
        appRun = AppRun().home(R.id.extension_fragment).tap(R.id.ll_video_compress).pickVideo()
        return appRun.current as VideoCompressActivity
    }
}
