/*
 * Drives the add-music feature under Robolectric, using ffmpeg to build the media and ffprobe to
 * check the results. makeMedia registers a Robolectric AAC decoder that copies its input straight
 * to its output, and sound writes each tone file and hands its raw PCM to ShadowMediaExtractor, so
 * the app's decoding returns that PCM. addMusic walks to the add-music screen and waits for the
 * waveform, storing the AppRun in run for the later waits. The other helpers reach private fields
 * by reflection to check that the media player and progress timer are released when the sound is
 * replaced or the screen is left. Two more tests cover resuming a paused preview in the chooser
 * and cancelling a save before the merge.
 */
package com.melbeto.screen.recorder.music

import android.app.Activity
import android.media.MediaPlayer
import android.media.MediaFormat
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import app.adapter.MusicAdapter
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.MusicModel
import com.melbeto.screen.recorder.start.AppRun
import com.melbeto.screen.recorder.start.TestMediaStore
import com.melbeto.screen.recorder.start.command
import com.melbeto.screen.recorder.start.ffmpeg
import com.melbeto.screen.recorder.views.activities.music.AddMusicActivity
import com.melbeto.screen.recorder.views.activities.music.ChooseMusicActivity
import dialog.VideoPreviewDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import storage.RecorderPaths
import java.io.File
import java.time.Duration

/**
 * Add music: from the tools tab, a video and a sound picked, the sound's stretch chosen with the
 * markers, the two saved as one video by ffmpeg. The platform's decoder is Robolectric's
 * MediaExtractor and MediaCodec, fed the sound's PCM.
 */
@RunWith(RobolectricTestRunner::class)
class AddMusicTest {
    /**
     * The application, used for strings and to build the chooser activity by hand.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by addMusic, or directly in the paused-preview test.
     */
    private lateinit var run: AppRun

    @Before
    fun makeMedia() {
        TestMediaStore.install()
        // The decoder copies each input buffer unchanged to its output, so the app decodes exactly
        // the PCM handed to the extractor; both buffers are 8192 bytes.
        ShadowMediaCodec.addDecoder(AAC, ShadowMediaCodec.CodecConfig(8192, 8192) { input, output -> output.put(input) })
        // Every Robolectric media player reports a duration of 20000 ms and no preparation delay,
        // whatever it is given.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20000, 0) }
        // The 4-second video that the saved output must match in length.
        TestMediaStore.video("clip.mp4", 4, "160x120", 10)
    }

    @Test
    fun savesTheChosenStretchWithTheVideo() {
        // The tone is listed as added a day ago.
        val tone = sound("tone.m4a", 20, daysAgo = 1)
        val screen = addMusic()
        // The chosen sound reaches the screen as the MusicModel extra.
        assertEquals(tone.path, (screen.intent.getSerializableExtra("KEY_MUSIC_MODEL") as MusicModel).pathFile)
        val waveform = screen.mBinding.waveform
        // The start marker is moved to 2.5 s; the end marker is moved by the difference between 6
        // s and its current position, so it lands at 6 s.
        drag(screen.mBinding.markerStart, waveform.secondsToPixels(2.5))
        drag(screen.mBinding.markerEnd, waveform.secondsToPixels(6.0) - screen.endMarkerPos)
        // Both marker positions are cut to whole seconds before subtracting, and the test expects
        // a 3-second stretch.
        val seconds = waveform.pixelsToSeconds(screen.endMarkerPos).toInt() -
                waveform.pixelsToSeconds(screen.startMarkerPos).toInt()
        assertEquals(3, seconds)

        // past the ad step's pause the trim starts
        run.tap(screen.mBinding.tvSave).run(1_000)
        val done = app.getString(R.string.text_add_audio_success)
        // The success toast marks the end of the trim and merge.
        run.until { ShadowToast.getTextOfLatestToast() == done }
        val saved = probe(screen.outputPath)
        assertTrue(screen.outputPath.startsWith(RecorderPaths.videoDir))
        // Sorting the codec types makes the check independent of stream order: exactly one audio
        // and one video stream.
        assertEquals(listOf("audio", "video"), saved.filter { it.startsWith("codec_type=") }.map { it.substringAfter('=') }.sorted())
        // The saved video keeps the 4-second length of the source clip.
        assertEquals(4.0, duration(saved), 0.3)
        // The intermediate trimmed sound lasts the chosen stretch, within 0.2 s.
        val trimmed = probe("${RecorderPaths.rootDir(screen)}/.audio/audioTrim.mp3")
        assertEquals(seconds.toDouble(), duration(trimmed), 0.2)
        assertTrue(ShadowDialog.getLatestDialog() is VideoPreviewDialog && ShadowDialog.getLatestDialog().isShowing)

        // saved again a second later, the new video keeps the first
        val first = File(screen.outputPath)
        // A second later the save is expected to use a new output path.
        Thread.sleep(1_000)
        run.tap(screen.mBinding.tvSave).run(1_000)
        // Waits for a different output that exists and for the loading dialog to close.
        run.until { File(screen.outputPath) != first && File(screen.outputPath).exists() && !screen.loadingDialog!!.isShowing }
        // The first video is kept, not replaced.
        assertTrue(first.exists())
    }

    @Test
    fun replacingTheSoundShowsTheNewOne() {
        sound("tone.m4a", 20, daysAgo = 1)
        val screen = addMusic()
        // Added today, beep is newer than the tone; the checks below expect it to be the chooser's
        // first row.
        val second = sound("beep.m4a", 10, daysAgo = 0)
        // The tone's length in waveform pixels, which the shorter replacement must come in under.
        val firstLength = screen.maxOffset
        // The tone's player, whose release is checked at the end.
        val firstPlayer = preview(screen)

        screen.mBinding.tvReplace.performClick()
        // Robolectric only records the launch, so the test builds ChooseMusicActivity itself from
        // the recorded intent.
        val ask = shadowOf(screen).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(ChooseMusicActivity::class.java, ask.intent).setup().get()
        run.until { chooser.mBinding.rvMusic.childCount == 2 }
        applyFirstTrack(chooser)
        assertTrue(chooser.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        val result = shadowOf(chooser).resultIntent
        assertEquals(second.path, (result.getSerializableExtra("KEY_MUSIC_MODEL") as MusicModel).pathFile)

        // The chooser's result is handed back to the screen as if it had returned.
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, result)
        // Waits until the waveform has reloaded for the shorter sound.
        run.until { screen.maxOffset in 1 until firstLength }
        // The 10-second beep should span 10 s of waveform, within 2 pixels.
        assertEquals(screen.mBinding.waveform.secondsToPixels(10.0).toDouble(), screen.maxOffset.toDouble(), 2.0)
        assertEquals("00:10", screen.mBinding.tvDuration.text.toString())
        // The tone's player has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPlayer).state)
    }

    @Test
    fun leavingTheScreenLetsGoOfItsPlayerAndTimer() {
        sound("tone.m4a", 20, daysAgo = 1)
        val screen = addMusic()
        val player = preview(screen)
        // handler and progressRunnable are private, so they are read by reflection.
        val handler = ReflectionHelpers.getField<Handler>(screen, "handler")
        run.back()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        // The progress runnable is no longer queued once the screen has been left.
        assertFalse(handler.hasCallbacks(ReflectionHelpers.getField(screen, "progressRunnable")))
    }

    @Test
    fun aPausedPreviewGoesOnWhereItStopped() {
        // a track whose length MediaStore does not hold
        sound("tone.m4a", 20, daysAgo = 1, listedMillis = 0)
        run = AppRun().home(R.id.extension_fragment).tap(R.id.ll_add_music).pickVideo()
        val list = (run.current as ChooseMusicActivity).mBinding.rvMusic
        run.until { list.childCount == 1 }
        // The first click plays the row's sound, 5 s of main-looper time pass, and the second
        // click pauses it.
        list.getChildAt(0)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        list.getChildAt(0)!!.performClick()
        idle()
        val player = (list.adapter as MusicAdapter).mediaPlayer!!
        assertFalse(player.isPlaying)
        // The position at which playback was paused.
        val paused = player.currentPosition
        // A third click resumes playback.
        list.getChildAt(0)!!.performClick()
        idle()
        assertTrue(player.isPlaying)
        // it goes on from the whole second where it was paused
        assertTrue(player.currentPosition >= paused / 1000 * 1000)
    }

    @Test
    fun cancellingTheSaveWritesNoVideo() {
        sound("tone.m4a", 20, daysAgo = 1)
        val screen = addMusic()
        // the output folder outlives a test; an earlier save may have left its video
        outputs().forEach { it.delete() }
        screen.mBinding.tvSave.performClick()
        // past the ad step's pause the trim starts; the main thread stays still, so no merge can follow
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val end = System.currentTimeMillis() + 60_000
        // Spins on the test thread for up to 60 s until the trim's ffmpeg session registers,
        // failing with "no trim" otherwise.
        while (FFmpegKitConfig.RUNNING.isEmpty()) check(System.currentTimeMillis() < end) { "no trim" }
        screen.loadingDialog!!.binding.tvCancel.performClick()
        run.until { FFmpegKitConfig.RUNNING.isEmpty() }
        // Twenty 100 ms idles give the main looper two seconds to run anything the cancel left
        // queued.
        repeat(20) { idle() }
        assertFalse(screen.loadingDialog!!.isShowing)
        // The cancelled save leaves no AddMusic_ file behind.
        assertEquals(emptyList<File>(), outputs())
        assertFalse(ShadowDialog.getLatestDialog() is VideoPreviewDialog)
    }

    /** Taps the list's first track, which plays it and shows its Apply, then taps Apply. */
    private fun applyFirstTrack(chooser: ChooseMusicActivity) {
        val list = chooser.mBinding.rvMusic
        list.getChildAt(0)!!.performClick()
        idle()
        // The first click starts playback and reveals the row's Apply.
        assertTrue((list.adapter as MusicAdapter).mediaPlayer!!.isPlaying)
        val apply = list.getChildAt(0)!!.findViewById<View>(R.id.tv_apply)!!
        assertTrue(apply.isShown)
        apply.performClick()
    }

    /** The add-music screen's player of the sound, once built. */
    private fun preview(screen: AddMusicActivity): MediaPlayer {
        // mediaPlayer is private and built later, so the field is polled until it is non-null.
        run.until { ReflectionHelpers.getField<MediaPlayer?>(screen, "mediaPlayer") != null }
        return ReflectionHelpers.getField(screen, "mediaPlayer")
    }

    /**
     * The saved videos in the video folder, recognised by their AddMusic_ prefix.
     */
    private fun outputs() = File(RecorderPaths.videoDir).listFiles()!!.filter { it.name.startsWith("AddMusic_") }

    /**
     * The home screen's tools tab, its add music, the picker's video and the first sound listed:
     * the add-music screen with its waveform loaded.
     */
    private fun addMusic(): AddMusicActivity {
        run = AppRun().home(R.id.extension_fragment).tap(R.id.ll_add_music).pickVideo()
        val chooser = run.current as ChooseMusicActivity
        // With one sound on the device, the list shows a single row.
        run.until { chooser.mBinding.rvMusic.childCount == 1 }
        applyFirstTrack(chooser)
        // run(0) lets the chooser's finish hand over to AddMusicActivity.
        val screen = run.run(0).current as AddMusicActivity
        // maxOffset becomes positive once the waveform has loaded.
        run.until { screen.maxOffset > 0 }
        return screen
    }

    /**
     * A mono 44.1 kHz AAC sine on the device, listed in MediaStore as added daysAgo days ago; the
     * decoder shadows get its PCM.
     */
    private fun sound(name: String, seconds: Int, daysAgo: Int, listedMillis: Int = seconds * 1000): File {
        // The public Music folder, created here if missing.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name)
        file.parentFile!!.mkdirs()
        // A 440 Hz sine of the given length, mono at 44.1 kHz, written to the file.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds", "-ac", "1", "-ar", "44100", file.path)
        val pcm = File(file.path + ".pcm")
        // The same sound decoded to raw signed 16-bit little-endian PCM; this is what the app's
        // decoder hands back.
        ffmpeg("-i", file.path, "-f", "s16le", "-ac", "1", "-ar", "44100", pcm.path)
        val format = MediaFormat.createAudioFormat(AAC, 44100, 1)
        // The duration is in microseconds: 20 s gives 20,000,000.
        format.setLong(MediaFormat.KEY_DURATION, seconds * 1_000_000L)
        // The extractor shadow serves this format and PCM for the file's path.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), format, pcm.readBytes())
        // The sound is listed in MediaStore's audio table with listedMillis as its length and
        // daysAgo as its age.
        TestMediaStore.scan(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, file, listedMillis, daysAgo)
        return file
    }

    /** A finger on the marker, moved by dx pixels and lifted. */
    private fun drag(marker: View, dx: Int) {
        val now = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx.toFloat(), MotionEvent.ACTION_UP to dx.toFloat())) {
            // DOWN at x=100, then MOVE and UP at 100 + dx, all at y=10, so the marker moves by dx
            // pixels.
            marker.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100f + x, 10f, 0))
        }
        idle()
    }

    /**
     * Advances the main looper by 100 ms.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun probe(path: String): List<String> =
        command("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration", "-of", "default=nw=1", path).lines()

    /**
     * Reads the first duration= line as seconds.
     */
    private fun duration(probe: List<String>) = probe.first { it.startsWith("duration=") }.substringAfter('=').toDouble()

    private companion object {
        // The MIME type used for both the decoder shadow and the extractor's track format.
        const val AAC = "audio/mp4a-latm"
    }
}
