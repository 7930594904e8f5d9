/*
 * Drives the screen recorder end to end under Robolectric: each test starts ScreenRecordService
 * with its floating bubble, then acts through the notification's buttons, the bubble, the home
 * screen and ScreenRecordActivity. Intents the app sends to the service wait in the shadow
 * application until deliver() hands them over, so every tap or consent is followed by a delivery
 * before the service's state is checked. consent() builds a projection token whose calls answer at
 * once. The ScreenFrame shadow fills the image reader's acquired frame with white pixels, so
 * recordings and screenshots finish with real file paths and sizes.
 */
package com.melbeto.screen.recorder.services

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.content.Intent
import android.media.MediaRecorder
import android.media.projection.IMediaProjection
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.activities.ScreenRecordActivity
import dialog.VideoPreviewDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import storage.RecorderPaths
import utils.Prefs
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The recorder as its user drives it: the bubble and the notification of the running service, the
 * consent asked through ScreenRecordActivity, and what the service hands the platform's recorder
 * and image reader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScreenRecordServiceTest.ScreenFrame::class])
class ScreenRecordServiceTest {
    /**
     * The shadow application records started services and activities, which the helpers below read
     * and consume.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the main looper's shadow; idling it runs posted work and
     * advances the test clock.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Built once per test in the setup; withIntent reuses the same controller, so every delivery
     * reaches the same service instance.
     */
    private lateinit var controller: ServiceController<ScreenRecordService>
    private val service get() = controller.get()
    /**
     * Counts up with each startCommand, so every delivery carries a new start id.
     */
    private var startId = 0

    @Before
    fun startTheServiceWithItsBubble() {
        // Overlay permission and the microphone grant are set before the service starts, so the
        // bubble can be added when the first start command arrives.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // create() then startCommand with the show-floating action: this start puts up the bubble
        // and the foreground notification that the helpers read.
        controller = Robolectric.buildService(
            ScreenRecordService::class.java,
            Intent(app, ScreenRecordService::class.java).setAction("action_notification_show_floating")
        ).create().startCommand(0, ++startId)
        // the bubble takes taps a while after it shows
        looper.idleFor(Duration.ofSeconds(1))
    }

    /** Hands the service every intent the app sent it. */
    private fun deliver() {
        // Drains the queue: nextStartedService removes each intent as it is read and yields null
        // once empty, which ends the loop.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            controller.withIntent(intent).startCommand(0, ++startId)
        }
        // Idling afterwards lets work the service posted to the main thread finish before the
        // caller asserts.
        looper.idle()
    }

    /**
     * Inflates the last foreground notification's RemoteViews into a fresh FrameLayout, so every
     * call shows the notification as it is now, not a stale copy.
     */
    private fun notificationViews(): View =
        shadowOf(service).lastForegroundNotification.contentView.apply(app, FrameLayout(app))

    private fun shownButtons(): Set<Int> {
        val views = notificationViews()
        // The !! fails the test on a missing id, so every id in BUTTONS must exist in the
        // notification layout, whether it is shown or hidden.
        return BUTTONS.filter { views.findViewById<View>(it)!!.visibility == View.VISIBLE }.toSet()
    }

    private fun tapNotification(id: Int) {
        // Clicking the inflated button sends its pending intent; the resulting service intent
        // stays queued until deliver() hands it over.
        notificationViews().findViewById<View>(id)!!.performClick()
        deliver()
    }

    /** Opens the screen the service started and gives the consent its request asks for. */
    private fun consentThroughScreenRecordActivity() {
        // Built from the last started activity intent, which this consumes; setup() brings the
        // activity to resumed, and by then it has asked for consent through
        // startActivityForResult.
        val activity = Robolectric.buildActivity(ScreenRecordActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult
        // Answering RESULT_OK with the consent() data completes that request; whatever the
        // activity then sends the service is delivered.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, consent())
        deliver()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now, and meta state is 0; x and y are relative to the
        // view that receives the event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun startRecording(): ShadowMediaRecorder {
        // A stored countdown of 0 makes the recorder exist as soon as consent is delivered, which
        // is why its shadow can be taken without idling.
        Prefs.putInt("KEY_STOP_WATCH", 0)
        tapNotification(R.id.btn_start_video)
        consentThroughScreenRecordActivity()
        return shadowOf(service.recorder)
    }

    @Test
    fun recordsFromTheHomeButtonAfterConsentAndCountdownThenStopsToTheHomePreview() {
        // These stored choices, with the default 320x470 screen, must produce the landscape
        // 352x240, 30 fps, 5 Mbps setup asserted below.
        Prefs.putInt("KEY_VIDEO_ORIENTATION", 2)
        Prefs.putInt("KEY_VIDEO_HD", 5)
        Prefs.putInt("KEY_FPS", 4)
        Prefs.putInt("KEY_VIDEO_HQ", 3)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Delivers whatever the home screen sent the service while it was being created, before
        // the record button is pressed.
        deliver()
        home.findViewById<View>(R.id.button_recorder)!!.performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        // The home button must ask for consent with request code 777; the result goes back to it
        // with the same request intent.
        assertEquals(777, request.requestCode)
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, consent())
        deliver()

        // the default countdown lasts 3 s
        looper.idleFor(Duration.ofSeconds(2))
        // Two seconds into the three, no recorder exists yet; the next second ends the countdown
        // and recording starts.
        assertNull(service.recorder)
        looper.idleFor(Duration.ofSeconds(1))
        val recorder = shadowOf(service.recorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        assertEquals(File(RecorderPaths.videoDir), File(recorder.outputPath).parentFile)
        assertTrue(recorder.outputPath.endsWith(".mp4"))
        // the 320x470 screen turned landscape and scaled to 240p
        assertEquals(352, recorder.videoWidth)
        // The height is fixed at 240 and the long side is scaled to match: 470 × 240 / 320 =
        // 352.5, and the recorder must receive 352.
        assertEquals(240, recorder.videoHeight)
        assertEquals(30, recorder.videoFrameRate)
        assertEquals(5_000_000, recorder.videoEncodingBitRate)
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.audioSource)
        assertEquals(MediaRecorder.VideoSource.SURFACE, recorder.videoSource)
        // The virtual display must draw straight into the recorder's input surface, so both must
        // hold the same Surface object.
        assertSame(service.recorder!!.surface, service.virtualDisplay!!.surface)
        // While recording, the notification offers only pause, stop and the video settings.
        assertEquals(setOf(R.id.btn_notifi_pause, R.id.btn_motifi_stop, R.id.btn_notifi_setting_video), shownButtons())
        looper.idleFor(Duration.ofSeconds(2))
        // The home screen's recorder button shows the running time: two seconds after the start it
        // reads 00:02.
        assertEquals("00:02", home.findViewById<TextView>(R.id.button_txt_recorder)!!.text.toString())

        tapNotification(R.id.btn_motifi_stop)
        // Stop releases the recorder; the shadow still holds its state and output path after the
        // release.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)
        // Stopping from the notification leaves a VideoPreviewDialog open on the home screen for
        // the new file.
        val preview = ShadowDialog.getLatestDialog() as VideoPreviewDialog
        assertTrue(preview.isShowing)
        assertEquals(recorder.outputPath, preview.filePath)
    }

    @Test
    fun pauseAndResumeFromTheNotificationHoldTheTime() {
        startRecording()
        // The time is read from the bubble's title text, not from the notification.
        val time = service.floatingViewManager!!.rootView!!.binding.titleText
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("00:02", time.text.toString())

        tapNotification(R.id.btn_notifi_pause)
        assertTrue(R.id.btn_notifi_resume in shownButtons())
        // Paused for three seconds, the clock stays at 00:02.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals("00:02", time.text.toString())

        tapNotification(R.id.btn_notifi_resume)
        assertTrue(R.id.btn_notifi_pause in shownButtons())
        looper.idleFor(Duration.ofSeconds(1))
        // Resumed for one second: the 2 seconds before the pause plus 1 give 00:03, so the paused
        // stretch is left out.
        assertEquals("00:03", time.text.toString())
    }

    @Test
    fun stopFromTheNotificationSavesAndPreviewsTheVideo() {
        val recorder = startRecording()
        tapNotification(R.id.btn_motifi_stop)

        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)
        // The path stays on the service's companion after the recorder is released and must match
        // the recorder's output path.
        assertEquals(recorder.outputPath, ScreenRecordService.outputPath)
        // The saved file is handed to the media scanner so it gets indexed.
        assertTrue(recorder.outputPath in ShadowMediaScannerConnection.getSavedPaths())
        // The bubble's own preview shows the file name and a play icon for a video, and the
        // notification offers a new start again.
        val preview = service.floatingViewManager!!.previewView!!
        assertEquals(View.VISIBLE, preview.visibility)
        assertEquals(File(recorder.outputPath).name, preview.binding.nameText.text.toString())
        assertEquals(View.VISIBLE, preview.binding.playImage.visibility)
        assertTrue(R.id.btn_start_video in shownButtons())
    }

    @Test
    fun screenshotFromTheBubbleMenuIsAPngInTheImageFolder() {
        val manager = service.floatingViewManager!!
        val root = manager.rootView!!
        // A down and an up at the same point of one view make a tap, not a drag; after one second
        // the bubble menu is expanded.
        touch(root, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(root, MotionEvent.ACTION_UP, 10f, 10f)
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(manager.bubbleView!!.expanded)

        manager.bubbleView!!.binding.imageSecond.performClick()
        // peek leaves the intent queued, so consentThroughScreenRecordActivity can still take it
        // as the screen to open.
        val request = shadowOf(app).peekNextStartedActivity()
        // KEY_RECORDER 1 is the same value the notification's screenshot button sends, as the
        // button test below shows.
        assertEquals(1, request.getIntExtra("KEY_RECORDER", 0))
        assertTrue(request.getBooleanExtra("KEY_SCREENSHOT", false))
        consentThroughScreenRecordActivity()
        // the screen's next frame reaches the reader
        val surface = service.virtualDisplay!!.surface!!
        // Locking and posting a canvas queues one frame on the display's surface; idling lets the
        // image reader's listener take it, and ScreenFrame fills that frame with white.
        surface.unlockCanvasAndPost(surface.lockCanvas(null))
        looper.idle()

        val png = File(ScreenRecordService.outputPath!!)
        assertEquals(File(RecorderPaths.imageDir), png.parentFile)
        val image = ImageIO.read(png)
        // The PNG keeps the full 320x470 screen size and is not scaled like the video.
        assertEquals(320, image.width)
        assertEquals(470, image.height)
        // getRGB packs ARGB into an int: all four channels at 255 give 0xFFFFFFFF, which is -1.
        assertEquals(-1, image.getRGB(0, 0))
        // One frame is enough: the virtual display is released after the shot.
        assertNull(service.virtualDisplay)
        assertEquals(View.VISIBLE, manager.previewView!!.visibility)
        // The preview is shown without a play icon for an image.
        assertEquals(View.GONE, manager.previewView!!.binding.playImage.visibility)
    }

    @Test
    fun bubbleDraggedOntoTheTrashGoes() {
        val manager = service.floatingViewManager!!
        val root = manager.rootView!!
        assertTrue(service.isFloatingViewAttached)
        // Before any touch only the collapsed root shows; the tap reveals the bubble and its close
        // view.
        assertEquals(View.GONE, manager.bubbleView!!.visibility)
        touch(root, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(root, MotionEvent.ACTION_UP, 10f, 10f)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, manager.bubbleView!!.visibility)
        assertEquals(View.VISIBLE, manager.closeView!!.visibility)

        // drag the bubble to the trash at the bottom centre of the 320x470 screen
        val params = root.layoutParams as WindowManager.LayoutParams
        // The drag starts at the view's origin; the move offset is taken relative to the window's
        // current position params.x, params.y, so the drag aims at (150, 300).
        touch(root, MotionEvent.ACTION_DOWN, 0f, 0f)
        touch(root, MotionEvent.ACTION_MOVE, 150f - params.x, 300f - params.y)
        // Half a second into the drag, the bubble is hidden and the trash target is shown.
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, manager.bubbleView!!.visibility)
        assertEquals(View.VISIBLE, manager.trashView!!.visibility)
        // Releasing over the trash removes the whole floating view: the manager is dropped and the
        // root is detached from its window.
        touch(root, MotionEvent.ACTION_UP, 150f - params.x, 300f - params.y)
        looper.idleFor(Duration.ofSeconds(1))

        assertNull(service.floatingViewManager)
        assertFalse(root.isAttachedToWindow)
        assertFalse(service.isFloatingViewAttached)
    }

    @Test
    fun notificationButtonsReachTheirScreens() {
        // With nothing recording, the notification offers start, screenshot, settings, home and
        // cancel.
        assertEquals(
            setOf(R.id.btn_start_video, R.id.btn_notifi_img, R.id.btn_notifi_setting, R.id.btn_notifi_home, R.id.btn_notifi_cancel),
            shownButtons()
        )
        tapNotification(R.id.btn_notifi_setting)
        // nextStartedActivity consumes each intent, so every check reads the intent its own tap
        // started.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, settings.component!!.className)
        assertTrue(settings.getBooleanExtra("KEY_SETTING", false))
        tapNotification(R.id.btn_notifi_home)
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra("KEY_VIDEO", false))
        tapNotification(R.id.btn_notifi_img)
        assertEquals(1, shadowOf(app).nextStartedActivity.getIntExtra("KEY_RECORDER", 0))
        tapNotification(R.id.btn_start_video)
        // The start button sends 2, where the screenshot button sent 1.
        assertEquals(2, shadowOf(app).nextStartedActivity.getIntExtra("KEY_RECORDER", 0))

        tapNotification(R.id.btn_notifi_cancel)
        // Cancel goes through ScreenRecordActivity, stores KEY_STOP_APP and makes the service stop
        // itself.
        assertEquals(ScreenRecordActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(Prefs.getBoolean("KEY_STOP_APP", false))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun previewSharesAndDeletesThroughScreenRecordActivity() {
        // A small file under the image folder is enough, since only its path and name are checked.
        val shot = File(RecorderPaths.imageDir, "Screenshot_1.png").apply { parentFile!!.mkdirs(); writeText("png") }
        val manager = service.floatingViewManager!!
        val preview = manager.previewView!!
        // Shows the preview for the file directly through the bubble's manager, without taking a
        // screenshot.
        manager.showPreview(shot.path, shot.name, false)
        preview.binding.shareImage.performClick()
        // Share hides the preview and hands the path to ScreenRecordActivity.
        assertEquals(View.GONE, preview.visibility)
        val share = shadowOf(app).nextStartedActivity
        assertEquals(shot.path, share.getStringExtra("KEY_SHARE_IMG"))
        val sharing = Robolectric.buildActivity(ScreenRecordActivity::class.java, share).setup().get()
        // The activity started a chooser; the wrapped ACTION_SEND carries a content Uri under the
        // app's provider authority that ends in the file name, not a plain file path.
        val chooser = shadowOf(sharing).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, chooser.action)
        val stream = chooser.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.melbeto.screen.recorder.provider", stream.authority)
        assertEquals(shot.name, stream.lastPathSegment)

        manager.showPreview(shot.path, shot.name, false)
        preview.binding.deleteImage.performClick()
        val delete = shadowOf(app).nextStartedActivity
        assertEquals(shot.path, delete.getStringExtra("KEY_DELETE_IMG"))
        // Registered under MediaStore.AUTHORITY, so the activity's media store calls reach
        // MediaStoreRows; row 42 must exist before the activity is built, because the activity
        // looks the path up as it starts.
        val mediaStore = Robolectric.setupContentProvider(MediaStoreRows::class.java, MediaStore.AUTHORITY)
        mediaStore.rows[shot.path] = 42L
        val deleting = Robolectric.buildActivity(ScreenRecordActivity::class.java, delete).setup().get()
        // The delete request names exactly that row: id 42 appended to the external images content
        // Uri.
        assertEquals(listOf(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 42L)), mediaStore.deleteRequest)
        // The confirmation PendingIntent was launched as an intent-sender request with code 2;
        // answering it with OK must show the success toast.
        assertEquals(2, shadowOf(deleting).lastIntentSenderRequest.requestCode)
        shadowOf(deleting).receiveResult(Intent("confirm_delete"), Activity.RESULT_OK, Intent())
        assertEquals(app.getString(R.string.text_delete_success), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The platform's media store: the rows of the files it indexed, and the delete request it was
     * asked to confirm.
     */
    class MediaStoreRows : ContentProvider() {
        /**
         * Maps each indexed file path to its row id; query looks the path up here.
         */
        val rows = HashMap<String, Long>()
        /**
         * Holds the URIs of the last delete request, or null while none has been made.
         */
        var deleteRequest: List<Uri>? = null

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns._ID)).apply { rows[args!![0]]?.let { addRow(arrayOf(it)) } }

        override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
            // Reads the files to delete from the clip_data extra and answers with a PendingIntent
            // under result; it starts a confirm_delete activity whose result the test feeds back.
            val files = extras!!.getParcelable<ClipData>("clip_data")!!
            deleteRequest = (0 until files.itemCount).map { files.getItemAt(it).uri }
            val confirm = PendingIntent.getActivity(context, 0, Intent("confirm_delete"), PendingIntent.FLAG_IMMUTABLE)
            return Bundle().apply { putParcelable("result", confirm) }
        }

        /**
         * The remaining operations do nothing and report that nothing changed.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * The platform's compositor: the image the reader acquires holds one frame of the screen, all
     * white.
     */
    @Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
    class ScreenFrame : ShadowImageReader.ShadowSurfaceImage() {
        /**
         * The SurfaceImage being shadowed; the plane's inner-class constructor needs it as its
         * enclosing instance.
         */
        @RealObject
        lateinit var image: Any

        @Implementation
        protected fun nativeCreatePlanes(numPlanes: Int, format: Int, usage: Long): Any {
            // Four bytes per pixel, for every pixel of the frame.
            val pixels = ByteBuffer.allocateDirect(getWidth() * getHeight() * 4)
            // Every byte is -1, which is 0xFF, so each channel of each pixel is at its maximum:
            // opaque white.
            while (pixels.hasRemaining()) pixels.put(-1)
            // rewind puts the position back to 0 after filling, so a reader sees the whole buffer.
            pixels.rewind()
            val plane = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane")
            // SurfacePlane is an inner class, so its constructor takes the enclosing image first,
            // then a row of width × 4 bytes, 4 bytes per pixel, and the buffer.
            val constructor = plane.getDeclaredConstructor(image.javaClass, Integer.TYPE, Integer.TYPE, ByteBuffer::class.java)
            // The constructor is not public, so access is opened before it is called.
            constructor.isAccessible = true
            // An array of one plane, which holds all four bytes of each pixel.
            val planes = java.lang.reflect.Array.newInstance(plane, 1)
            java.lang.reflect.Array.set(planes, 0, constructor.newInstance(image, getWidth() * 4, 4, pixels))
            return planes
        }
    }

    companion object {
        /** The consent dialog's result: the token of a granted projection. */
        fun consent(): Intent {
            // The binder carries the projection; attachInterface makes queryLocalInterface return
            // the proxy itself, so in-process code that asks for an IMediaProjection gets it
            // without IPC.
            val token = Binder()
            // The proxy answers each call: asBinder returns the token, applyVirtualDisplayFlags
            // returns the flags passed in, boolean methods return true, int methods return 0, and
            // everything else, void methods included, returns null.
            val projection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediaProjection::class.java)) { _, method, args ->
                when {
                    method.name == "asBinder" -> token
                    method.name == "applyVirtualDisplayFlags" -> args[0]
                    method.returnType == java.lang.Boolean.TYPE -> true
                    method.returnType == Integer.TYPE -> 0
                    else -> null
                }
            } as IMediaProjection
            token.attachInterface(projection, IMediaProjection::class.java.name)
            // The binder goes under the extra key that the platform's projection manager reads
            // from the consent result.
            return Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token) })
        }

        /**
         * Every id shownButtons checks; each one must exist in the notification layout.
         */
        private val BUTTONS = listOf(R.id.btn_start_video, R.id.btn_notifi_img, R.id.btn_notifi_setting,
            R.id.btn_notifi_home, R.id.btn_notifi_cancel, R.id.btn_notifi_pause, R.id.btn_notifi_resume,
            R.id.btn_motifi_stop, R.id.btn_notifi_setting_video)
    }
}
