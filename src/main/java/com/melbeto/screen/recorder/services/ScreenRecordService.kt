package com.melbeto.screen.recorder.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import app.notification.NotificationHolder
import app.notification.NotificationViews
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.MessageEvent
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.activities.ScreenRecordActivity
import com.melbeto.screen.recorder.views.customs.FloatingViewManager
import extensions.hide
import extensions.show
import org.greenrobot.eventbus.EventBus
import recorder.RecorderListener
import storage.RecorderPaths
import utils.AppLauncher
import utils.Prefs
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The recorder: a foreground service whose notification and floating bubble start a recording or a
 * screenshot, pause, resume and save it, and open the app. The capture itself runs from the
 * consent that a screen hands over through RecorderHelper: the MediaProjection mirrors the screen
 * into a MediaRecorder for a video, or into an ImageReader for a screenshot.
 */
class ScreenRecordService : Service(), FloatingViewManager.Callback {

    var floatingViewManager: FloatingViewManager? = null

    /**
     * Whether the bubble is on screen; a bubble hidden or dropped on the trash is not.
     */
    val isFloatingViewAttached: Boolean
        get() = floatingViewManager?.rootView?.isShown == true

    private val handler = Handler(Looper.getMainLooper())
    private var projection: MediaProjection? = null
    var virtualDisplay: VirtualDisplay? = null
        private set
    var recorder: MediaRecorder? = null
        private set
    private var imageReader: ImageReader? = null
    private var paused = false
    private var elapsedTime = 0L
    private var folder = RecorderPaths.videoDir

    /**
     * Adds a second to the recording's time each second it is not paused, and shows it on the home
     * screen's button and on the bubble.
     */
    private val ticker = object : Runnable {
        override fun run() {
            elapsedTime += 1000L
            EventBus.getDefault().post(MessageEvent(MessageEvent.GET_TIME_IN_MILLISECONDS, elapsedTime))
            floatingViewManager?.rootView?.elapsedTime = elapsedTime
            floatingViewManager?.refreshRoot()
            handler.postDelayed(this, 1000L)
        }
    }

    private val projectionCallback = object : MediaProjection.Callback() {
        override fun onStop() {
            stopRecording()
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // What the bubble's windows read of the screen: how many times longer than wide it is, and
        // the height of the status bar, which the flash covers too.
        val metrics = screenMetrics()
        Prefs.putInt("KEY_SCREEN_RATIO", maxOf(metrics.widthPixels, metrics.heightPixels) / minOf(metrics.widthPixels, metrics.heightPixels))
        Prefs.putInt("KEY_STATUS_BAR_HEIGHT", resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android")))
        // The channel is made once; every state's notification is posted on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, applicationInfo.loadLabel(packageManager), NotificationManager.IMPORTANCE_LOW)
            )
        }
        updateNotification(false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_SHOW_FLOATING -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
                showFloatingView()
            }
            ACTION_START_RECORDING -> {
                folder = intent.getStringExtra(KEY_FOLDER) ?: RecorderPaths.videoDir
                if (startProjection(intent)) startCountdown()
            }
            ACTION_SCREENSHOT -> if (startProjection(intent)) takeScreenshot()
            "action_btn_notification_start_recording" -> requestCapture(2)
            "action_notification_img" -> requestCapture(1)
            "action_notification_pause" -> pause()
            "action_notification_resume" -> resume()
            ACTION_SAVE -> save()
            "action_notification_setting" -> openHome("KEY_SETTING")
            "action_notification_home" -> openHome("KEY_VIDEO")
            "action_notification_cancel" -> cancel()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        instance = null
        stopRecording()
        releaseProjection()
        floatingViewManager?.destroy()
        floatingViewManager = null
        super.onDestroy()
    }

    /**
     * The bubble may be dragged to the trash only while nothing is being recorded.
     */
    fun canStartRecording(): Boolean = recorder == null

    /**
     * Shows the bubble anew, where it was last left.
     */
    fun showFloatingView() {
        if (instance !== this) return
        floatingViewManager?.destroy()
        floatingViewManager = FloatingViewManager(
            this,
            getSystemService(WINDOW_SERVICE) as WindowManager,
            this
        ).also { it.listener = this }
    }

    // The bubble's menu: record (or save while recording), screenshot, settings and home.
    override fun onRecordClick() {
        if (canStartRecording()) requestCapture(2) else save()
    }

    override fun onScreenshotClick() = requestCapture(1)

    override fun onSettingsClick() = openHome("KEY_SETTING")

    override fun onHomeClick() = openHome("KEY_VIDEO")

    /**
     * The countdown has ended: the recording starts.
     */
    override fun onCountdownFinished() = startRecording()

    /**
     * The bubble was dropped on the trash: its windows go.
     */
    override fun onDelete() {
        floatingViewManager?.destroy()
        floatingViewManager = null
    }

    /**
     * Asks for the capture consent, screenshot (1) or recording (2): through the home screen when
     * it is in front, else through ScreenRecordActivity.
     */
    private fun requestCapture(kind: Int) {
        if (Prefs.getBoolean("KEY_STOP_ACTIVITY", false)) {
            EventBus.getDefault().post(
                MessageEvent(if (kind == 1) MessageEvent.ON_SCREENSHOT else MessageEvent.ON_COUNT_DOWN_FINISHED)
            )
        } else {
            Prefs.putBoolean("KEY_REMOVE_INTENT", false)
            val intent = Intent(this, ScreenRecordActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("KEY_RECORDER", kind)
            if (kind == 1) intent.putExtra("KEY_SCREENSHOT", true)
            startActivity(intent)
        }
    }

    private fun openHome(key: String) {
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(key, true)
        )
    }

    /**
     * Takes the MediaProjection from the consent result the intent carries.
     */
    private fun startProjection(intent: Intent): Boolean {
        val resultCode = intent.getIntExtra(KEY_RESULT_CODE, 0)
        val data: Intent = intent.getParcelableExtra(KEY_RESULT_DATA) ?: return false
        // From Android 14 the service must be in the foreground as a projection before it takes one.
        updateNotification(true)
        val manager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val projection = manager.getMediaProjection(resultCode, data)
        if (projection == null) {
            updateNotification(false)
            recorderListener?.onPermissionResultHandled(resultCode, intent.action.toString())
            return false
        }
        projection.registerCallback(projectionCallback, handler)
        this.projection = projection
        return true
    }

    private fun startCountdown() {
        val manager = floatingViewManager
        if (manager == null) {
            startRecording()
        } else {
            manager.resetBubble()
            manager.startCountdown()
        }
    }

    private fun screenMetrics(): DisplayMetrics = DisplayMetrics().also {
        @Suppress("DEPRECATION")
        (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(it)
    }

    private fun fileName(prefix: String, extension: String): String =
        prefix + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + extension

    /**
     * Mirrors the screen into a MediaRecorder set from the recording settings, writing an mp4 into
     * the folder the helper named.
     */
    private fun startRecording() {
        val projection = projection ?: return
        val metrics = screenMetrics()
        var width = metrics.widthPixels
        var height = metrics.heightPixels
        // Orientation 1 is portrait and 2 landscape; 0 keeps the screen's.
        val orientation = Prefs.getInt("KEY_VIDEO_ORIENTATION", 0)
        if ((orientation == 1 && width > height) || (orientation == 2 && height > width)) {
            width = height.also { height = width }
        }
        // The resolution setting bounds the shorter side: 1080p, 720p, ... 0 keeps the screen's.
        val shortSide = intArrayOf(0, 1080, 720, 480, 360, 240).getOrElse(Prefs.getInt("KEY_VIDEO_HD", 0)) { 0 }
        if (shortSide in 1 until minOf(width, height)) {
            val scale = shortSide.toFloat() / minOf(width, height)
            width = (width * scale).toInt()
            height = (height * scale).toInt()
        }
        // Encoders take even sizes only.
        width -= width % 2
        height -= height % 2
        @Suppress("DEPRECATION")
        val screenFps = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.refreshRate.toInt()
        val fps = intArrayOf(screenFps, 60, 50, 40, 30, 25, 15).getOrElse(Prefs.getInt("KEY_FPS", 0)) { screenFps }
        // Quality in Mbps: 12, 8, 5, 4, 3, 2, 1.5 and 1; 0 spends a tenth of a bit on each pixel.
        val bitRate = intArrayOf(width * height * fps / 10, 12_000_000, 8_000_000, 5_000_000, 4_000_000,
            3_000_000, 2_000_000, 1_500_000, 1_000_000).getOrElse(Prefs.getInt("KEY_VIDEO_HQ", 0)) { 8_000_000 }
        // Audio 3 is mute; the others record the microphone, the one source a MediaRecorder may take.
        val withAudio = Prefs.getInt("KEY_AUDIO_SETTING", 0) != 3

        File(folder).mkdirs()
        val file = File(folder, fileName("ScreenRecord_", ".mp4"))
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(this) else MediaRecorder()
        try {
            if (withAudio) recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setOutputFile(file.path)
            recorder.setVideoSize(width, height)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            recorder.setVideoEncodingBitRate(bitRate)
            recorder.setVideoFrameRate(fps)
            if (withAudio) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                recorder.setAudioEncodingBitRate(128_000)
                recorder.setAudioSamplingRate(44_100)
            }
            recorder.setOnErrorListener { _, _, _ ->
                recorderListener?.onRecorderError()
                save()
            }
            recorder.prepare()
            virtualDisplay = projection.createVirtualDisplay(
                "ScreenRecordService", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.surface, null, handler
            )
            recorder.start()
        } catch (e: Exception) {
            e.printStackTrace()
            recorder.release()
            releaseProjection()
            updateNotification(false)
            recorderListener?.onRecorderError()
            return
        }
        this.recorder = recorder
        outputPath = file.path
        paused = false
        elapsedTime = 0L
        handler.postDelayed(ticker, 1000L)
        updateNotification(true)
        recorderListener?.onRecorderStart()
        recorderListener?.showRecorderButton()
    }

    private fun pause() {
        val recorder = recorder ?: return
        if (paused || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        recorder.pause()
        paused = true
        handler.removeCallbacks(ticker)
        updateNotification(true)
    }

    private fun resume() {
        val recorder = recorder ?: return
        if (!paused || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        recorder.resume()
        paused = false
        handler.postDelayed(ticker, 1000L)
        updateNotification(true)
    }

    /**
     * Ends the recording and closes its file; the media scanner then lists it.
     */
    private fun stopRecording() {
        val recorder = recorder ?: return
        this.recorder = null
        handler.removeCallbacks(ticker)
        try {
            recorder.stop()
        } catch (e: RuntimeException) {
            // Stopped before any frame came: the recorder wrote nothing usable.
            e.printStackTrace()
        }
        recorder.release()
        releaseProjection()
        AppLauncher.scanFile(this, outputPath)
        floatingViewManager?.resetTimer()
        updateNotification(false)
        recorderListener?.onRecorderStop()
        recorderListener?.onRecorderStopped()
    }

    private fun save() {
        if (recorder == null) return
        stopRecording()
        outputPath?.let { showResult(it, true) }
    }

    /**
     * Mirrors the screen into an ImageReader and saves its first frame as a PNG in the image folder.
     */
    private fun takeScreenshot() {
        val projection = projection ?: return
        val metrics = screenMetrics()
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        imageReader = reader
        reader.setOnImageAvailableListener({
            if (imageReader != null) {
                val image = reader.acquireNextImage()
                if (image != null) {
                    val plane = image.planes[0]
                    // A row may hold padding past the screen's width; the crop below drops it.
                    val bitmap = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, height, Bitmap.Config.ARGB_8888)
                    bitmap.copyPixelsFromBuffer(plane.buffer)
                    image.close()
                    releaseProjection()
                    saveScreenshot(Bitmap.createBitmap(bitmap, 0, 0, width, height))
                }
            }
        }, handler)
        virtualDisplay = projection.createVirtualDisplay(
            "ScreenRecordService", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, handler
        )
    }

    private fun saveScreenshot(bitmap: Bitmap) {
        File(RecorderPaths.imageDir).mkdirs()
        val file = File(RecorderPaths.imageDir, fileName("Screenshot_", ".png"))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        floatingViewManager?.flashView?.let { flash ->
            show(flash)
            handler.postDelayed({ hide(flash) }, 150L)
        }
        outputPath = file.path
        AppLauncher.scanFile(this, file.path)
        updateNotification(false)
        showResult(file.path, false)
    }

    /**
     * Shows what was saved: on the home screen when it is in front, else in the bubble's preview,
     * else on a home screen opened for it.
     */
    private fun showResult(path: String, video: Boolean) {
        val manager = floatingViewManager
        when {
            Prefs.getBoolean("KEY_STOP_ACTIVITY", false) ->
                EventBus.getDefault().post(MessageEvent(if (video) MessageEvent.SAVE_VIDEO else MessageEvent.SAVE_IMAGE))
            manager != null -> manager.showPreview(path, File(path).name, video)
            video -> startActivity(
                Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("KEY_VIDEO", true)
                    .putExtra("KEY_RECORDER_ACTIVITY_B", true)
                    .putExtra("KEY_RECORDER_ACTIVITY", path)
            )
            else -> startActivity(
                Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("KEY_IMAGE", true)
                    .putExtra("KEY_SCREENSHOT_ACTIVITY_B", true)
                    .putExtra("KEY_SCREENSHOT_ACTIVITY", path)
            )
        }
    }

    private fun releaseProjection() {
        virtualDisplay?.release()
        virtualDisplay = null
        imageReader?.close()
        imageReader = null
        projection?.let {
            projection = null
            it.unregisterCallback(projectionCallback)
            it.stop()
        }
    }

    /**
     * Closes the app: the recording is saved, the windows go, and ScreenRecordActivity ends the
     * process.
     */
    private fun cancel() {
        stopRecording()
        releaseProjection()
        Prefs.putBoolean("KEY_STOP_APP", true)
        startActivity(Intent(this, ScreenRecordActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        stopSelf()
    }

    /**
     * Posts the notification with the buttons of the state: start, screenshot, settings, home and
     * close while idle; pause or resume, stop and settings while recording.
     */
    private fun updateNotification(projecting: Boolean) {
        if (instance !== this) return
        val views = NotificationViews.getRemoteViews(this)
        val shown = when {
            recorder == null -> intArrayOf(R.id.btn_start_video, R.id.btn_notifi_img, R.id.btn_notifi_setting,
                R.id.btn_notifi_home, R.id.btn_notifi_cancel)
            paused -> intArrayOf(R.id.btn_notifi_resume, R.id.btn_motifi_stop, R.id.btn_notifi_setting_video)
            else -> intArrayOf(R.id.btn_notifi_pause, R.id.btn_motifi_stop, R.id.btn_notifi_setting_video)
        }
        for (id in BUTTONS) {
            views?.setViewVisibility(id, if (id in shown) View.VISIBLE else View.GONE)
        }
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_icon)
            .setCustomContentView(views)
            .setOngoing(true)
            .build()
        NotificationHolder.notification = notification
        NotificationHolder.notificationManager = manager
        if (projecting && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        const val ACTION_SHOW_FLOATING = "action_notification_show_floating"
        const val ACTION_START_RECORDING = "action_notification_start_recording"
        const val ACTION_SCREENSHOT = "action_notification_on_screenshot"
        const val ACTION_SAVE = "action_notification_save"
        const val KEY_RESULT_CODE = "KEY_RESULT_CODE"
        const val KEY_RESULT_DATA = "KEY_RESULT_DATA"
        const val KEY_FOLDER = "KEY_FOLDER"
        private const val CHANNEL_ID = "screen_recorder"
        private const val NOTIFICATION_ID = 1
        private val BUTTONS = intArrayOf(R.id.btn_start_video, R.id.btn_notifi_img, R.id.btn_notifi_setting,
            R.id.btn_notifi_home, R.id.btn_notifi_cancel, R.id.btn_notifi_pause, R.id.btn_notifi_resume,
            R.id.btn_motifi_stop, R.id.btn_notifi_setting_video)

        private var instance: ScreenRecordService? = null

        @JvmStatic
        val isRunning: Boolean
            get() = instance != null

        /**
         * The file of the last recording or screenshot.
         */
        @JvmStatic
        var outputPath: String? = null

        /**
         * The screen that handed over the last consent.
         */
        @JvmStatic
        var recorderListener: RecorderListener? = null

        /**
         * The running service, or an idle one that shows no bubble when none runs.
         */
        @JvmStatic
        fun newInstance(): ScreenRecordService = instance ?: ScreenRecordService()
    }
}
