/*
 * Lets the user pick a stretch of a music track to lay over a silent preview of a video, then
 * trims that stretch and hands it on to be merged. initView reads the video and music models from
 * the intent and plays the video muted in an ExoPlayer. loadSoundFile prepares a MediaPlayer and
 * decodes the track into a SoundFile, each on its own thread. Marker and waveform callbacks move
 * startMarkerPos, endMarkerPos and scrollOffset, all counted in waveform pixels, and each move
 * ends in updateMarkers, which eases the scroll, follows playback and lays out the markers and
 * their time labels. On save the markers become whole seconds, FFmpeg cuts the track to a fixed
 * file, and the finished session goes to AddMusicMergeTask on the main thread.
 */
package com.melbeto.screen.recorder.views.activities.music

import android.app.ProgressDialog
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import ads.interstitial.AnalyticsEvent
import ads.interstitial.InterstitialAd2
import premium.AdsConfig
import callback.ResultCallback
import app.music.addaudio.AddMusicLoadTask
import app.music.addaudio.AddMusicMergeTask
import app.edit.CancelEncodingTask
import com.arthenica.ffmpegkit.FFmpegKit
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.helpers.audio_trim.soundfile.SoundFile
import com.melbeto.screen.recorder.helpers.audio_trim.view.MarkerView
import com.melbeto.screen.recorder.helpers.audio_trim.view.WaveformView
import com.melbeto.screen.recorder.models.MusicModel
import com.melbeto.screen.recorder.models.VideoModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import storage.RecorderPaths
import app.databinding.AudioTrimBinding
import dialog.loading.AddMusicLoadingDialog
import utils.AppLauncher
import utils.setClickListener
import ads.facebook.AdUtils
import ads.facebook.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.DialogListener
import dialog.VideoPreviewDialog
import extensions.buttonEffect
import extensions.hide
import extensions.show
import config.AdKeys
import app.format.TimeFormat
import extensions.setTitleText
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Acts as the listener for both marker views and the waveform, so every drag, fling, tap and
 * redraw comes back into this class and ends up in updateMarkers.
 */
class AddMusicActivity : BaseActivity<AudioTrimBinding>(), DialogListener,
    MarkerView.Listener, WaveformView.Listener {

    // variable for MarkerView
    @JvmField var startMarkerPos = 0
    @JvmField var endMarkerPos = 0
    /**
     * The marker positions last written into the time labels, so progressRunnable only rewrites a
     * label after its marker has moved.
     */
    @JvmField var lastStartText = 0
    @JvmField var lastEndText = 0
    /**
     * Whether each marker is currently shown at full alpha, so updateMarkers changes the alpha
     * only when a marker crosses the left edge of the view.
     */
    @JvmField var startVisible = false
    @JvmField var endVisible = false

    private var isPlaying = false
    /**
     * True while a marker is being nudged by markerLeft or markerRight; waveformDraw then skips
     * its own scroll easing.
     */
    @JvmField var markerDragging = false
    @JvmField var progressDialog: ProgressDialog? = null
    @JvmField var loadStartTime: Long = 0
    /**
     * Polled by the decode progress listener and checked before AddMusicLoadTask is run.
     */
    @JvmField var isLoading = false
    private var audioFile: File? = null
    private var player: ExoPlayer? = null
    @JvmField var loadingDialog: AddMusicLoadingDialog? = null
    @JvmField var previewDialog: VideoPreviewDialog? = null
    @JvmField var videoModel: VideoModel? = null
    private var musicModel: MusicModel? = null
    @JvmField var soundFile: SoundFile? = null
    private var mediaPlayer: MediaPlayer? = null
    private var handler: Handler? = null
    /**
     * Set while a finger is down on a marker or the waveform; setTargetOffset ignores new targets
     * and updateMarkers skips scroll easing and fling while it is set.
     */
    private var touching = false
    /**
     * Where the touch began, together with the scroll offset and marker positions captured at that
     * moment; moves are computed relative to these values.
     */
    private var touchX = 0f
    private var initialOffset = 0
    private var startAtDown = 0
    private var endAtDown = 0
    @JvmField var density = 0f
    /**
     * Pixel insets that line the markers and labels up with the selection edges; initView derives
     * them from the screen density.
     */
    private var startMarkerInset = 0
    private var endMarkerInset = 0
    private var startTextInset = 0
    private var endTextInset = 0
    private var touchDownTime: Long = 0
    /**
     * Playback window in milliseconds, set by playFrom and checked by updateMarkers and by taps on
     * the waveform.
     */
    private var playStart = 0
    private var playEnd = 0
    /**
     * Width of the waveform view; half of it is subtracted wherever a position is centred in the
     * view.
     */
    private var selectionWidth = 0
    /**
     * scrollOffset is the current horizontal scroll of the waveform, targetOffset is the scroll it
     * eases toward, and velocity is fling speed decayed by updateMarkers; maxOffset is the upper
     * bound for markers and scroll.
     */
    @JvmField var scrollOffset = 0
    @JvmField var targetOffset = 0
    @JvmField var velocity = 0
    @JvmField var maxOffset = 0

    private val bannerKey = AdKeys.newKey()
    @JvmField var outputPath = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_add_music
    }

    /**
     * Builds the screen: the banner, the video player, both markers and the 100 ms label refresh
     * loop. Without both intent extras no track is loaded and no video plays, but the markers and
     * the loop are still set up.
     */
    override fun initView() {
        loadBanner(mBinding.llContainerAds, bannerKey)

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        val intent = this.intent
        this.density = metrics.density
        if (intent != null && intent.hasExtra("KEY_VIDEO_MODEL") && intent.hasExtra("KEY_MUSIC_MODEL")) {
            videoModel = intent.getSerializableExtra("KEY_VIDEO_MODEL") as VideoModel
            musicModel = intent.getSerializableExtra("KEY_MUSIC_MODEL") as MusicModel
            mBinding.tvDuration.text = TimeFormat.format(musicModel!!.duration)
            // soundFile is still null on first creation, so the track chosen before this screen
            // starts loading at once.
            if (soundFile == null) {
                loadSoundFile(musicModel!!.pathFile)
            }

            // The video player only shows footage and is muted below; the chosen track is heard
            // through mediaPlayer instead.
            player = ExoPlayer.Builder(this).apply {
                setSeekBackIncrementMs(10000L)
                setSeekForwardIncrementMs(10000L)
            }.build()

            player?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            mBinding.progressBar.hide()
                        }

                        Player.STATE_BUFFERING -> {
                            mBinding.progressBar.show()
                        }
                    }
                }

            })

            // The spinner follows buffering: it is shown while the player buffers and hidden once
            // it is ready.
            mBinding.playerView.player = player

            val videoPath = videoModel?.pathVideo
            videoPath?.let {
                val videoFile = File(it)
                val mediaItem = MediaItem.fromUri(Uri.fromFile(videoFile))
                player?.apply {
                    setVolume(0f)
                    setMediaItem(mediaItem)
                    prepare()
                    play()
                }
            }
        }

        handler = Handler()

        markerDragging = false
        mBinding.waveform.setListener(this)

        mBinding.markerStart.apply {
            setListener(this@AddMusicActivity)
            alpha = 1f
            isFocusable = true
            isFocusableInTouchMode = true
        }
        startVisible = true

        mBinding.markerEnd.apply {
            setListener(this@AddMusicActivity)
            alpha = 1f
            isFocusable = true
            isFocusableInTouchMode = true
        }
        endVisible = true

        // Example at density 2: the start marker inset is 35 px, the end marker inset 39 px, the
        // start label inset 40 px and the end label inset 38 px.
        startMarkerInset = (density * 17.5).toInt()
        endMarkerInset = (density * 19.5).toInt()
        startTextInset = (density * 20).toInt()
        endTextInset = (density * 19).toInt()

        // Starts the self-repeating label refresh; onDestroy stops it by clearing the handler.
        handler?.postDelayed(progressRunnable, 100)
        updatePlayIcon()

    }

    override fun initData() {

        mBinding.ivBack.setClickListener(this)
        mBinding.tvReplace.setClickListener(this)
        mBinding.tvSave.setClickListener(this)
        mBinding.ivPlayAudio.setClickListener(this)
    }

    override fun initListener() {
        mBinding.ivBack.buttonEffect(64)
    }

    fun updatePlayIcon() {
        if (isPlaying) {
            mBinding.ivPlayAudio.setImageResource(android.R.drawable.ic_media_pause)
        } else {
            mBinding.ivPlayAudio.setImageResource(android.R.drawable.ic_media_play)
        }
    }

    /**
     * Runs every 100 ms and copies marker times into the labels when a marker has moved. A label
     * that has focus is not rewritten.
     */
    private val progressRunnable: Runnable = Runnable {
        if (startMarkerPos != lastStartText && !mBinding.tvStartTime.hasFocus()) {
            mBinding.tvStartTime.text = formatTime(startMarkerPos)
            lastStartText = startMarkerPos
        }
        if (endMarkerPos != lastEndText && !mBinding.tvEndTime.hasFocus()) {
            mBinding.tvEndTime.text = formatTime(endMarkerPos)
            lastEndText = endMarkerPos
        }
        handler?.postDelayed(progressRunnable, 100)
    }

    /**
     * Turns a waveform pixel position into seconds with two decimals and a leading zero below ten,
     * for example 3.456 s gives "03.46" and 3.04 s gives "03.04". It returns an empty string until
     * the waveform has a sound file.
     */
    fun formatTime(pixels: Int): String {
        return if (mBinding.waveform.hasSoundFile) {
            val timeInSeconds = mBinding.waveform.pixelsToSeconds(pixels).toDouble()
            var whole = timeInSeconds.toInt()
            // The hundredths are rounded half up; 9.998 s gives 100 here, which the branch below
            // carries into the seconds to give "10.00".
            var frac = ((timeInSeconds - whole) * 100 + 0.5).toInt()
            if (frac >= 100) {
                whole += 1
                frac -= 100
                if (frac < 10) {
                    frac *= 10
                }
            }
            if (frac < 10) {
                if (whole < 10) "0$whole.0$frac" else "$whole.0$frac"
            } else {
                if (whole < 10) "0$whole.$frac" else "$whole.$frac"
            }
        } else {
            ""
        }
    }

    /**
     * Pauses the track, removes the playback cursor from the waveform with -1 and resets the play
     * icon; it is called from touch, completion, dialog cancel and lifecycle paths alike.
     */
    @Synchronized
    fun stopPlayback() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
        mBinding.waveform.setPlayback(-1)
        isPlaying = false
        updatePlayIcon()
    }

    /**
     * Starts loading a track for the selection screen. One thread prepares a MediaPlayer for
     * listening and another decodes the file into a SoundFile for the waveform, while a
     * cancellable progress dialog is shown.
     */
    fun loadSoundFile(songPath: String) {

        // The previous track's player is let go; the new one is built below.
        mediaPlayer?.release()
        mediaPlayer = null
        audioFile = File(songPath)
        loadStartTime = System.currentTimeMillis()
        isLoading = true
        progressDialog = ProgressDialog(this).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setTitle("Loading...")
            setCancelable(true)
            setOnCancelListener { stopPlayback() }
        }
        progressDialog?.show()

        // The bar only moves once loading has run for more than a second. Each call hands
        // isLoading back to SoundFile.
        val progressListener = SoundFile.ProgressListener { fractionComplete ->
            val now = System.currentTimeMillis()
            if (now - loadStartTime > 1000) {
                progressDialog?.setProgress((progressDialog!!.max * fractionComplete).toInt())
            }
            isLoading
        }

        // If preparing fails the error is logged and mediaPlayer stays null, so playFrom does
        // nothing.
        val createMediaPlayer: Thread = object : Thread() {
            override fun run() {
                try {
                    MediaPlayer().apply {
                        setDataSource(audioFile?.absolutePath)
                        setAudioStreamType(AudioManager.STREAM_MUSIC)
                        prepare()
                    }.also { mediaPlayer = it }
                } catch (e: IOException) {
                    Log.e("AddMusicActivity", "Error while creating media player", e)
                }
            }
        }
        createMediaPlayer.start()

        // Decoding runs on its own thread. On success the sound file goes to the waveform on the
        // main thread.
        val loadFile: Thread = object : Thread() {
            override fun run() {
                try {
                    soundFile = SoundFile.create(audioFile?.absolutePath, progressListener)
                } catch (e: Exception) {
                    Log.e("AddMusicActivity", "Error while loading sound file", e)
                    progressDialog?.dismiss()

                    return
                }

                // Hands off to AddMusicLoadTask on the UI thread only while isLoading is still
                // true.
                if (isLoading) {
                    runOnUiThread {
                        AddMusicLoadTask(this@AddMusicActivity, 1).run()
                    }
                }
            }
        }
        loadFile.start()

    }

    /**
     * Acts as a play/pause toggle: a call during playback only stops it. Otherwise playback starts
     * at startPosition and the end point depends on where that position falls relative to the
     * selection.
     */
    @Synchronized
    fun playFrom(startPosition: Int) {
        if (isPlaying) {
            stopPlayback()
            return
        }
        if (this.mediaPlayer == null) {
            return
        }
        try {
            playStart = mBinding.waveform.pixelsToMillisecs(startPosition)
            // Starting before the selection plays up to the start marker, starting after it plays
            // to maxOffset, and starting inside it plays to the end marker.
            if (startPosition < startMarkerPos) {
                playEnd = mBinding.waveform.pixelsToMillisecs(startMarkerPos)
            } else if (startPosition > endMarkerPos) {
                playEnd = mBinding.waveform.pixelsToMillisecs(maxOffset)
            } else {
                playEnd = mBinding.waveform.pixelsToMillisecs(endMarkerPos)
            }

            mediaPlayer?.let {
                it.setOnCompletionListener { stopPlayback() }
                // isPlaying is set before updateMarkers runs, so the cursor and auto-scroll begin
                // on this pass.
                isPlaying = true

                it.seekTo(playStart)
                it.start()
            }

            updateMarkers()
            updatePlayIcon()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records where the drag began and the marker positions at that moment; markerTouchMove works
     * relative to them. Any playback is stopped.
     */
    override fun markerTouchStart(marker: MarkerView?, x: Float) {
        touching = true
        touchX = x
        startAtDown = startMarkerPos
        endAtDown = endMarkerPos

        stopPlayback()
    }

    /**
     * Dragging the start marker shifts both markers by the same delta, so the selection keeps its
     * width unless a clamp cuts it. Dragging the end marker moves only the end, and it cannot go
     * below the start.
     */
    override fun markerTouchMove(marker: MarkerView?, x: Float) {
        val delta = x - touchX
        if (marker === mBinding.markerStart) {
            startMarkerPos = clampOffset((startAtDown + delta).toInt())
            endMarkerPos = clampOffset((endAtDown + delta).toInt())
        } else {
            endMarkerPos = clampOffset((endAtDown + delta).toInt())
            if (endMarkerPos < startMarkerPos) {
                endMarkerPos = startMarkerPos
            }
        }
        updateMarkers()
    }

    /**
     * Key or step movement to the left by dx pixels. Moving the start also moves the end by the
     * distance the start actually moved: start 10 with dx 30 clamps to 0, so the end moves back
     * 10, not 30.
     */
    override fun markerLeft(marker: MarkerView?, dx: Int) {
        markerDragging = true
        if (marker === mBinding.markerStart) { // start marker
            val saveStart = startMarkerPos
            startMarkerPos = clampOffset(saveStart - dx)
            endMarkerPos = clampOffset(endMarkerPos - (saveStart - startMarkerPos))
            centerStart()
        }
        if (marker === mBinding.markerEnd) { //end marker
            // When the selection is empty the end cannot pass the start, so both markers move left
            // together.
            if (endMarkerPos == startMarkerPos) {
                endMarkerPos = clampOffset(startMarkerPos - dx)
                startMarkerPos = endMarkerPos
            } else {
                endMarkerPos = clampOffset(endMarkerPos - dx)
            }
            centerEnd()
        }
        updateMarkers()
    }

    /**
     * Step movement to the right: the end follows the start by the same shift, and each is capped
     * at maxOffset separately, so near the end the selection can get narrower.
     */
    override fun markerRight(marker: MarkerView?, dx: Int) {
        markerDragging = true
        if (marker === mBinding.markerStart) {
            val saveStart = startMarkerPos
            startMarkerPos = saveStart + dx
            if (startMarkerPos > maxOffset) {
                startMarkerPos = maxOffset
            }
            endMarkerPos = startMarkerPos - saveStart + endMarkerPos
            if (endMarkerPos > maxOffset) {
                endMarkerPos = maxOffset
            }
            centerStart()
        }
        if (marker === mBinding.markerEnd) {
            endMarkerPos = endMarkerPos + dx
            if (endMarkerPos > maxOffset) {
                endMarkerPos = maxOffset
            }
            centerEnd()
        }
        updateMarkers()
    }

    /**
     * Scrolls so the focused marker sits in the centre of the view, then redraws after 100 ms.
     */
    override fun markerFocus(marker: MarkerView) {
        markerDragging = false
        if (marker === mBinding.markerStart) {
            setTargetOffset(startMarkerPos - selectionWidth / 2)
        } else {
            setTargetOffset(endMarkerPos - selectionWidth / 2)
        }
        handler?.postDelayed({ updateMarkers() }, 100)
    }

    /**
     * Stores the fling speed with its sign flipped, so a fling to the left scrolls forward;
     * updateMarkers then decays it frame by frame.
     */
    override fun waveformFling(velocity: Float) {
        touching = false
        targetOffset = scrollOffset
        this.velocity = (-velocity).toInt()
        updateMarkers()
    }

    /**
     * The waveform follows the finger: moving the finger left by 50 px raises the offset by 50,
     * within 0 and maxOffset.
     */
    override fun waveformTouchMove(x: Float) {
        scrollOffset = clampOffset((touchX - x + initialOffset).toInt())
        updateMarkers()
    }

    override fun markerEnter(marker: MarkerView?) {
    }

    override fun markerKeyUp() {
        markerDragging = false
        updateMarkers()
    }

    override fun markerTouchEnd(marker: MarkerView?) {
        touching = false
        if (marker === mBinding.markerStart) {
            centerStart()
        } else {
            centerEnd()
        }
    }

    override fun waveformZoomOut() {}

    /**
     * Called on each waveform redraw. It keeps updating while the scroll is still easing, during
     * playback or during a fling, and stops once all three have settled.
     */
    override fun waveformDraw() {
        selectionWidth = mBinding.waveform.measuredWidth
        if (targetOffset != scrollOffset && !markerDragging) {
            updateMarkers()
        } else if (isPlaying) {
            updateMarkers()
        } else if (velocity != 0) {
            updateMarkers()
        }
    }

    override fun markerDraw() {}

    override fun waveformZoomIn() {}

    override fun waveformTouchStart(x: Float) {
        touching = true
        touchX = x
        initialOffset = scrollOffset
        velocity = 0
        touchDownTime = System.nanoTime() / 1000000
    }

    /**
     * A touch shorter than 300 ms counts as a tap. During playback a tap inside the play window
     * seeks there and a tap outside stops playback; when stopped, a tap plays from the tapped
     * pixel.
     */
    override fun waveformTouchEnd() {
        touching = false
        targetOffset = scrollOffset

        val endTime = System.nanoTime() / 1000000
        if (endTime - touchDownTime < 300) {

            if (isPlaying) {
                val seekMsec = mBinding.waveform.pixelsToMillisecs((touchX + scrollOffset).toInt())
                if (seekMsec >= playStart &&
                    seekMsec < playEnd
                ) {
                    mediaPlayer?.seekTo(seekMsec)
                } else {
                    stopPlayback()
                }
            } else {
                playFrom((touchX + scrollOffset).toInt())
            }
        }
    }

    /**
     * Central per-frame update. It moves the cursor during playback, advances a fling or eases
     * scrollOffset toward targetOffset, pushes the selection to the waveform, and places both
     * markers and labels by setting their layout margins.
     */
    @Synchronized
    fun updateMarkers() {
        if (isPlaying) {
            mediaPlayer?.let {
                val now = it.currentPosition
                // playback position (ms) converted to waveform pixels
                val waveform = mBinding.waveform
                val zoomFactor = waveform.zoomFactors[waveform.zoomLevel]
                // Example: 2000 ms at 44100 Hz with a zoom factor of 1 and 1024 samples per frame
                // gives 86.1 + 0.5, which truncates to pixel 86.
                val frames =
                    (now * 1.0 * waveform.sampleRate * zoomFactor / (waveform.samplesPerFrame * 1000.0) + 0.5).toInt()
                mBinding.waveform.setPlayback(frames)
                Log.e("mWidth >> ", "${selectionWidth}")
                // Keeps the cursor centred in the view while playback runs.
                setTargetOffset(frames - selectionWidth / 2)
                if (now >= playEnd) {
                    stopPlayback()
                }
            }

        }
        if (!touching) {
            if (velocity != 0) {
                val saveVel = velocity
                // The fling moves velocity / 30 pixels per update and loses 80 each time: a
                // velocity of 500 moves 16 px and leaves 420; anything within 80 of zero stops it.
                val delta = saveVel / 30
                if (saveVel > 80) velocity = saveVel - 80 else if (saveVel < -80) velocity =
                    saveVel + 80 else velocity = 0
                scrollOffset += delta
                if (scrollOffset + selectionWidth / 2 > maxOffset) {
                    scrollOffset = maxOffset - selectionWidth / 2
                    velocity = 0
                }
                if (scrollOffset < 0) {
                    scrollOffset = 0
                    velocity = 0
                }
                targetOffset = scrollOffset
            } else {
                // The scroll eases toward the target by a tenth of the gap, and by at least one
                // pixel: a gap of 55 moves 5, 7 moves 1 and -25 moves -2.
                var offsetDelta: Int = targetOffset - scrollOffset
                offsetDelta = if (offsetDelta > 10) offsetDelta / 10
                else if (offsetDelta > 0) 1
                else if (offsetDelta < -10) offsetDelta / 10
                else if (offsetDelta < 0) -1
                else 0
                scrollOffset += offsetDelta
            }
        }

        mBinding.waveform.selectionStart = startMarkerPos
        mBinding.waveform.selectionEnd = endMarkerPos
        mBinding.waveform.offset = scrollOffset
        mBinding.waveform.invalidate()

        mBinding.markerStart.contentDescription = " Start Marker" + formatTime(startMarkerPos)
        mBinding.markerEnd.contentDescription = " End Marker" + formatTime(endMarkerPos)

        // Screen x of the start marker. Once it has gone fully off the left edge, the marker and
        // its label are made invisible and pinned at x 0.
        var startX = startMarkerPos - scrollOffset - startMarkerInset
        if (startX + mBinding.markerStart.width >= 0) {
            if (!startVisible) {
                handler?.postDelayed({
                    mBinding.markerStart.alpha = 1f
                    mBinding.tvStartTime.alpha = 1f
                    startVisible = true
                }, 0)
            }
        } else {
            if (startVisible) {
                mBinding.markerStart.alpha = 0f
                mBinding.tvStartTime.alpha = 0f
                startVisible = false
            }
            startX = 0
        }
        // The label's x is clamped to 0 when the label would go off the left edge, tested with the
        // marker's width.
        var startXText = startMarkerPos - scrollOffset - startTextInset
        if (startXText + mBinding.markerStart.width < 0) {
            startXText = 0
        }

        // The end marker is drawn with its right edge on the selection end, so its own width is
        // subtracted before the inset is added.
        var endX = endMarkerPos - scrollOffset - mBinding.markerEnd.width + endMarkerInset
        if (endX + mBinding.markerEnd.width >= 0) {
            if (!endVisible) {
                handler?.postDelayed({
                    mBinding.markerEnd.alpha = 1f
                    endVisible = true
                }, 0)
            }
        } else {
            if (endVisible) {
                mBinding.markerEnd.alpha = 0f
                endVisible = false
            }
            endX = 0
        }

        var endXText = endMarkerPos - scrollOffset - mBinding.tvEndTime.width + endTextInset
        if (endXText + mBinding.markerEnd.width < 0) {
            endXText = 0
        }
        var paramsMarkerStart =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Negative right and bottom margins stop the wrap_content view being squeezed when the
        // left margin pushes it past the parent's edge.
        paramsMarkerStart.setMargins(
            startX,
            AdUtils.dpToPx(40, this).toInt(),
            -mBinding.markerStart.width,
            -mBinding.markerStart.height
        )
        mBinding.markerStart.layoutParams = paramsMarkerStart
        var paramsMarkerStartText =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        paramsMarkerStartText.setMargins(
            startXText + AdUtils.dpToPx(20, this).toInt(),
            0,
            -mBinding.tvStartTime.width,
            -mBinding.tvStartTime.height
        )
        mBinding.tvStartTime.layoutParams = paramsMarkerStartText

        var paramsMarkerEnd = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        paramsMarkerEnd.setMargins(
            endX,
            AdUtils.dpToPx(40, this).toInt(),
            -mBinding.markerEnd.width,
            -mBinding.markerEnd.height
        )
        mBinding.markerEnd.layoutParams = paramsMarkerEnd

        var paramsMarkerEndText =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        paramsMarkerEndText.setMargins(
            endXText - AdUtils.dpToPx(20, this).toInt(),
            AdUtils.dpToPx(100, this).toInt(),
            -mBinding.tvEndTime.width,
            0
        )
        mBinding.tvEndTime.layoutParams = paramsMarkerEndText
    }

    /**
     * Clamps a pixel position into 0..maxOffset.
     */
    fun clampOffset(offset: Int): Int {
        var offset = offset
        if (offset < 0) offset = 0
        if (offset > maxOffset) offset = maxOffset
        return offset
    }

    /**
     * Sets a new scroll target unless a finger is down, clamped so half the view width past it
     * stays within maxOffset. With width 1000 and maxOffset 3000, a target of 2800 becomes 2500.
     */
    fun setTargetOffset(targetOffset: Int) {
        if (touching) return
        this.targetOffset = targetOffset
        if (this.targetOffset + selectionWidth / 2 > maxOffset
        ) this.targetOffset = maxOffset - selectionWidth / 2
        if (this.targetOffset < 0
        ) this.targetOffset = 0
    }

    /**
     * Scrolls the start marker to the centre of the view and redraws; centerEnd does the same for
     * the end marker.
     */
    fun centerStart() {
        setTargetOffset(startMarkerPos - selectionWidth / 2)
        updateMarkers()
    }

    fun centerEnd() {
        setTargetOffset(endMarkerPos - selectionWidth / 2)
        updateMarkers()
    }

    /**
     * Pauses only the muted video player; the track is stopped separately with stopPlayback.
     */
    fun pausePlayer() {
        player?.let {
            it.setPlayWhenReady(false)
            it.playbackState
        }

    }

    override fun onPause() {
        stopPlayback()
        pausePlayer()
        super.onPause()
    }

    /**
     * The video carries on playing when the activity comes back from being stopped.
     */
    override fun onRestart() {
        super.onRestart()
        player?.let {
            it.setPlayWhenReady(true)
            it.playbackState
        }

    }

    override fun onResume() {
        super.onResume()
        if (AdsConfig.isRemoveAds()) {
            mBinding.llContainerAds.hide()
            trackEvent(bannerKey)
        }
    }

    /**
     * Removing the handler's callbacks stops progressRunnable and any pending marker posts before
     * the players are released.
     */
    override fun onDestroy() {
        trackEvent(bannerKey)
        handler?.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        pausePlayer()
        player?.apply {
            if (mediaItemCount > 0) {
                clearMediaItems()
            }
            release()
        }

        super.onDestroy()
    }

    override fun onViewTouched(v: View?, event: MotionEvent?) {
        when (v?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            // Saving: an interstitial is shown first, and the trim runs in its result callback
            // whether or not the ad appeared.
            R.id.tv_save -> {
                logEvent(AnalyticsEvent.SAVE_ADD_MUSIC)
                pausePlayer()
                if (isPlaying) {
                    stopPlayback()
                }
                InterstitialAd2.show(this, object :
                    ResultCallback {
                    override fun onResult(shown: Boolean) {
                        if (shown) {
                            preloadAppOpenAd()
                        }
                        AppLauncher.createFolder("${RecorderPaths.rootDir(this@AddMusicActivity)}/.audio/")
                        val currentTimeMillis = System.currentTimeMillis()
                        // A 24-hour clock down to the second, so a later save keeps the earlier video.
                        val dateFormat = SimpleDateFormat("MM-dd-yyyy-HH-mm-ss")
                        val date = Date()
                        // a 10-digit value is taken as seconds
                        if (currentTimeMillis.toString().length == 10) {
                            date.time = currentTimeMillis * 1000
                        } else {
                            date.time = currentTimeMillis
                        }
                        outputPath =
                            RecorderPaths.videoDir + "AddMusic_" + dateFormat.format(date) + ".mp4"
                        // Marker times are cut to whole seconds: 2.9 s to 5.2 s gives start 2 and
                        // duration 3, and a selection shorter than that can come out as 0 and is
                        // refused.
                        val startTime: Int = mBinding.waveform.pixelsToSeconds(startMarkerPos).toInt()
                        val endTime: Int = mBinding.waveform.pixelsToSeconds(endMarkerPos).toInt()
                        val durationInSeconds: Int = endTime - startTime
                        if (durationInSeconds <= 0) {
                            ToastUtil.show("Trim seconds should be greater than 0 seconds")
                            return
                        }
                        pausePlayer()
                        if (isPlaying) {
                            stopPlayback()
                        }

                        val audioTrim =
                            "${RecorderPaths.rootDir(this@AddMusicActivity)}/.audio/audioTrim.mp3"
                        // -y overwrites the previous audioTrim.mp3, -ss sets the start and -t the
                        // length in seconds.
                        val cmd = arrayOf(
                            "-y",
                            "-i",
                            musicModel?.pathFile,
                            "-ss",
                            startTime.toString(),
                            "-t",
                            durationInSeconds.toString(),
                            audioTrim
                        )

                        Log.e("AddMusicActivity", "trimAudio: $startTime -- $durationInSeconds")
                        val dialog = AddMusicLoadingDialog(this@AddMusicActivity, CancelEncodingTask)
                        loadingDialog = dialog
                        dialog.setTitleText(R.string.text_trim_audio, dialog.binding.tvTitle).tvPercent.text =
                            "0 %"
                        if (loadingDialog?.isShowing == false) {
                            loadingDialog?.show()
                        }

                        // FFmpeg runs on the IO dispatcher. Its session goes back to the main
                        // thread, where a successful trim goes on to the merge.
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Suspends until FFmpeg's completion callback resumes the coroutine
                            // with the finished session.
                            val session = suspendCoroutine { c -> FFmpegKit.executeWithArgumentsAsync(cmd, { c.resume(it) }, null, null) }
                            withContext(Dispatchers.Main) {
                                AddMusicMergeTask(session, this@AddMusicActivity, audioTrim, 1).run()
                            }
                        }
                    }

                })

            }

            R.id.iv_play_audio -> {
                // The icon is swapped before playFrom, which starts playback from the start marker
                // or stops it when it is already playing.
                if (isPlaying == false) {
                    mBinding.ivPlayAudio.setImageResource(R.drawable.ic_pause_btn)
                } else {
                    mBinding.ivPlayAudio.setImageResource(R.drawable.ic_play_btn)
                }
                playFrom(
                    startMarkerPos
                )
            }

            // Opens the picker in replace mode; its result comes back to onActivityResult with
            // request code 1.
            R.id.tv_replace -> {
                val intentChooseMusic = Intent(this@AddMusicActivity, ChooseMusicActivity::class.java)
                intentChooseMusic.putExtra("KEY_REPLACE_AUDIO", true)
                startActivityForResult(intentChooseMusic, 1)
            }
        }
    }

    /**
     * Request code 1 brings a replacement track and reloads the waveform for it. Request code 2
     * closes the preview dialog and reports a successful delete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            data.apply {
                musicModel = getSerializableExtra("KEY_MUSIC_MODEL") as MusicModel
                mBinding.tvDuration.text = TimeFormat.format(musicModel!!.duration)
                // The new track replaces the one shown.
                soundFile = null
                if (soundFile == null) {
                    loadSoundFile(musicModel!!.pathFile)
                }
            }
        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            previewDialog?.dismiss()
            ToastUtil.show(resources.getString(R.string.text_delete_success))
        }
    }

    companion object {
        /** Read, and not used, by the SoundFile progress listener a_2 (tag 10). */
        const val DEFAULT_STATE = 0

        /**
         * Closes the trim loading dialog only while the activity is not finishing and the dialog
         * is showing, so a late call after the screen has closed does nothing.
         */
        @JvmStatic
        fun dismissLoadingDialog(activity: AddMusicActivity) {
            activity.loadingDialog?.let {
                if (!activity.isFinishing && it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }
}
