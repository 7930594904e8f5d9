package com.melbeto.screen.recorder.compress

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.VideoModel
import com.melbeto.screen.recorder.views.activities.videos.ChooseVideoActivity
import com.melbeto.screen.recorder.views.activities.videos.VideoCompressActivity
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity
import com.melbeto.screen.recorder.views.fragments.ExtensionFragment
import dialog.VideoPreviewDialog
import dialog.loading.CompressLoadingDialog
import dialog.quality.QualityDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import storage.RecorderPaths
import java.io.File
import java.time.Duration

/**
 * Compress a video: from the tools tab through the video picker to the compress screen, which shows
 * the video's resolution; the quality is picked in its dialog, and compress writes a smaller file at
 * the same resolution into the compress folder and shows it in the preview; cancel stops the
 * compression and leaves no file. The device's videos are a MediaStore row for the test's video.
 */
@RunWith(RobolectricTestRunner::class)
class CompressVideoTest {
    private lateinit var source: File

    @Before
    fun makeVideo() {
        Robolectric.setupContentProvider(VideoStore::class.java, MediaStore.AUTHORITY)
        source = File(RecorderPaths.videoDir, "source.mp4")
        source.parentFile!!.mkdirs()
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=6:size=320x240:rate=10", "-f", "lavfi",
            "-i", "sine=duration=6", "-shortest", "-qp", "10", source.path)
        // what the platform's retriever reports for this file
        ShadowMediaMetadataRetriever.addMetadata(source.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(source.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        ShadowMediaMetadataRetriever.addMetadata(source.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "6000")
    }

    @Test
    fun compressWritesASmallerVideoAndShowsIt() {
        val activity = startCompressScreen()
        assertEquals("320P", activity.mBinding.sizeText.text.toString())

        activity.mBinding.shareLayout.performClick()
        (ShadowDialog.getLatestDialog() as QualityDialog).binding.llQualityLow.performClick()
        assertEquals("Low", activity.mBinding.timeText.text.toString())

        activity.mBinding.titleText.performClick()
        idle(Duration.ofMillis(800))
        assertTrue(ShadowDialog.getLatestDialog() is CompressLoadingDialog)
        waitFor { ShadowDialog.getLatestDialog() is VideoPreviewDialog }

        val output = File(activity.outputPath)
        assertTrue(output.path.startsWith(RecorderPaths.videoCompressPrefix))
        assertTrue(output.length() in 1 until source.length())
        assertEquals("320,240", run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
            "stream=width,height", "-of", "csv=p=0", output.path).trim())
        assertEquals(activity.getString(R.string.text_video_compress_success), ShadowToast.getTextOfLatestToast())

        val preview = ShadowDialog.getLatestDialog() as VideoPreviewDialog
        assertEquals(output.name, preview.binding.tvName.text.toString())
        preview.binding.ivThumb.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ViewVideoActivity::class.java.name, opened.component!!.className)
        assertEquals(output.path, (opened.getSerializableExtra("KEY_VIDEO_MODEL") as VideoModel).pathVideo)
    }

    @Test
    fun cancelStopsTheCompression() {
        val activity = startCompressScreen()
        activity.mBinding.titleText.performClick()
        idle(Duration.ofMillis(800))
        val loading = ShadowDialog.getLatestDialog() as CompressLoadingDialog
        loading.binding.cancelText.performClick()
        waitFor { FFmpegKitConfig.RUNNING.isEmpty() }
        idle(Duration.ZERO)

        assertFalse(loading.isShowing)
        assertFalse(ShadowDialog.getLatestDialog() is VideoPreviewDialog)
        assertTrue(File(RecorderPaths.videoDir).listFiles()!!.none { it.path.startsWith(RecorderPaths.videoCompressPrefix) })
    }

    /** The tools tab's compress, then the video in the picker. */
    private fun startCompressScreen(): VideoCompressActivity {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tools = ExtensionFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tools).commitNow()
        tools.mBinding.llVideoCompress.performClick()
        val picker = Robolectric.buildActivity(ChooseVideoActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
        waitFor { picker.mBinding.rvSecond.childCount == 1 }
        picker.mBinding.rvSecond.getChildAt(0).performClick()
        return Robolectric.buildActivity(VideoCompressActivity::class.java, shadowOf(picker).nextStartedActivity)
            .setup().get()
    }

    private fun idle(duration: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
    }

    /** ffmpeg runs on real threads: the main looper runs what they post until done holds. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle(Duration.ZERO)
        }
        assertTrue(done())
    }

    /** The device's MediaStore as far as the picker reads it: a row for the test's video. */
    class VideoStore : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            val source = File(RecorderPaths.videoDir, "source.mp4")
            val row = mapOf(MediaStore.MediaColumns._ID to 1L, MediaStore.MediaColumns.DATA to source.path,
                MediaStore.MediaColumns.SIZE to source.length(), MediaStore.MediaColumns.DATE_ADDED to 1L,
                MediaStore.Video.Media.DURATION to 6000)
            if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) cursor.addRow(projection!!.map { row[it] })
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectErrorStream(false).start()
        val out = process.inputStream.bufferedReader().readText()
        process.errorStream.bufferedReader().readText()
        assertEquals(0, process.waitFor())
        return out
    }
}
