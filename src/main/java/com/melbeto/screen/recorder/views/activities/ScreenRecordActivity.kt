/*
 * Runs as a mostly invisible entry activity that reads launch extras and then either starts a
 * capture (777 for recording, 888 for a screenshot), deletes or shares a media file, or forwards
 * to MainActivity or PermissionActivity. The preference KEY_REMOVE_INTENT marks the extras as
 * consumed, so a later initView goes straight to openNextScreen. For a capture,
 * requestScreenCapture checks the runtime permissions, then asks for MediaProjection consent.
 * onActivityResult hands the granted result to RecorderHelper.startProjection and finishes after a
 * delay. EventBus events, delivered between onStart and onStop, and onNewIntent enter the same
 * request path.
 */
package com.melbeto.screen.recorder.views.activities

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import bazooka.admob.AppOpenAdsUtils
import billing.BillingIapService
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivityScreen
import com.melbeto.screen.recorder.models.MessageEvent
import ads.facebook.FacebookAdManager
import ads.facebook.ToastUtil
import app.databinding.RelativeRootBindingBase
import dialog2.DeleteFileDialog
import interstitial.InterstitialAds
import media.MediaIdHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recorder.RecorderHelper
import recorder.RecorderListener
import storage.RecorderPaths
import utils.AppLauncher
import utils.Logger2
import utils.Prefs
import util.ShareHelper
import utils.TaskScheduler
import java.io.File
import kotlin.system.exitProcess

class ScreenRecordActivity : BaseActivityScreen<RelativeRootBindingBase>(),
    RecorderListener {
    /**
     * Set once both permission checks pass and never reset in this class, so it stays true for
     * this instance.
     */
    var permissionGranted = false
    /**
     * Set after a share sheet is launched; onResume turns it into finishOnResume.
     */
    var shareLaunched = false
    var recorderHelper: RecorderHelper? = null
    var countDownSeconds = 0
    /**
     * Becomes true only on the first resume after a share is launched, so the following resume,
     * when the user returns from sharing, finishes the activity.
     */
    var finishOnResume // khi navigate to share screen
            = false

    override fun getLayoutId(): Int {
        return R.layout.activity_screen_record
    }

    override fun initView() {
        // Folders are prepared and the helper is built before any branch, so a capture started
        // below has both.
        prepareFolders()
        recorderHelper = RecorderHelper(this, this)
        if (Prefs.getBoolean("KEY_STOP_APP", false)) {
            // Cleared before exiting so the next launch takes the normal path.
            Prefs.putBoolean("KEY_STOP_APP", false)
            FacebookAdManager.getInstance().destroy()
            InterstitialAds.getInstance().release()
            AppOpenAdsUtils.getInstance().clearCacheTime()
            moveTaskToBack(true)
            finish()
            // Ends the process, so nothing after this runs.
            exitProcess(0)
        } else {
            if (Prefs.getBoolean("KEY_REMOVE_INTENT", false)) {
                openNextScreen()
            } else {
                val extras = intent.extras
                // Bundle.getInt yields 0 for a missing key, so recorder is null only when there
                // are no extras at all. Extras without KEY_RECORDER give 0, which matches neither
                // branch and skips openNextScreen.
                val recorder = extras?.getInt("KEY_RECORDER")
                val deleteImage = extras?.getString("KEY_DELETE_IMG")
                val deleteVideo = extras?.getString("KEY_DELETE_VIDEO")
                val shareImage = extras?.getString("KEY_SHARE_IMG")
                val shareVideo = extras?.getString("KEY_SHARE_VIDEO")
                // 888 requests a screenshot, 777 a screen recording
                if (recorder != null) {
                    if (recorder == 1) {
                        requestScreenCapture(888)
                        Prefs.putBoolean("KEY_REMOVE_INTENT", true)
                        // Returning here skips the delete and share extras, while value 2 falls
                        // through to them.
                        return
                    } else if (recorder == 2) {
                        requestScreenCapture(777)
                        Prefs.putBoolean("KEY_REMOVE_INTENT", true)
                    }
                } else {
                    // Reached only when extras is null, so every extra read below is null as well.
                    openNextScreen()
                }
                // An image path takes precedence, so at most one file is deleted per launch.
                if (deleteImage != null) {
                    deleteFile(deleteImage, false)
                    Prefs.putBoolean("KEY_REMOVE_INTENT", true)
                } else if (deleteVideo != null) {
                    deleteFile(deleteVideo, true)
                    Prefs.putBoolean("KEY_REMOVE_INTENT", true)
                }
                if (shareImage != null) {
                    // An empty or missing path skips sharing with no navigation.
                    if (!AppLauncher.isEmpty(shareImage) && File(shareImage).exists()) {
                        try {
                            Prefs.putBoolean("KEY_REMOVE_INTENT", true)
                            ShareHelper.getInstance().share(this, shareImage)
                            shareLaunched = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (shareVideo != null) {
                    if (!AppLauncher.isEmpty(shareVideo) && File(shareVideo).exists()) {
                        try {
                            Prefs.putBoolean("KEY_REMOVE_INTENT", true)
                            ShareHelper.getInstance().share(this, shareVideo)
                            shareLaunched = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs again before each capture result is used, so the folders exist even if they were
     * removed in between. Each directory is created first and then passed to AppLauncher.scanFile.
     */
    fun prepareFolders() {
        val recorderDir = RecorderPaths.recorderDir
        AppLauncher.createFolder(recorderDir)
        val videoDir = RecorderPaths.videoDir
        AppLauncher.createFolder(videoDir)
        val imageDir = RecorderPaths.imageDir
        AppLauncher.createFolder(imageDir)
        AppLauncher.scanFile(this@ScreenRecordActivity, recorderDir)
        AppLauncher.scanFile(this@ScreenRecordActivity, videoDir)
        AppLauncher.scanFile(this@ScreenRecordActivity, imageDir)
    }

    /**
     * On API 30 and above, the path is turned into a MediaStore id and a system delete
     * confirmation is launched with request code 2, which onActivityResult handles. Below that,
     * the dialog's callback deletes the File directly.
     */
    fun deleteFile(path: String, isVideo: Boolean) {
        val file = File(path)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val deleteUri: Uri = if (isVideo) {
                ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaIdHelper.videoMediaId(this, path)
                )
            } else {
                ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaIdHelper.imageMediaId(this, path)
                )
            }
            startIntentSenderForResult(
                MediaStore.createDeleteRequest(
                    contentResolver,
                    listOf(deleteUri)
                ).intentSender,
                2, null, 0, 0, 0, null
            )
        } else {
            val dialog = DeleteFileDialog(this) {
                if (file.delete()) {
                    ToastUtil.show(resources.getString(R.string.text_delete_success))
                } else {
                    ToastUtil.show(resources.getString(R.string.file_not_exist))
                }
            }
            dialog.setOnCancelListener { finish() }
            // Cancel and dismiss both close the activity.
            dialog.setOnDismissListener { finish() }
            dialog.show()
        }
    }

    /**
     * Request codes 22 and 23 reach only the empty onPermissionResultHandled. When a prompt is
     * shown, the capture consent is not launched by this call, unless permissionGranted is already
     * true from earlier.
     */
    fun requestScreenCapture(code: Int) {
        // Kiểm tra quyền và xin quyền nếu cần
        val audioGranted = if (ContextCompat.checkSelfPermission(
                this@ScreenRecordActivity, Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this@ScreenRecordActivity,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                22
            )
            false
        } else {
            true
        }
        if (audioGranted) {
            // Write-storage permission is checked only below API 29; from 29 on it counts as
            // granted.
            val storageGranted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                    this@ScreenRecordActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@ScreenRecordActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    23
                )
                false
            } else {
                true
            }
            if (storageGranted) {
                permissionGranted = true
            }
        }

        if (permissionGranted) {
            val mediaProjectionManager =
                getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val permissionIntent = mediaProjectionManager.createScreenCaptureIntent()
            // The code comes back in onActivityResult and selects recording (777) or screenshot
            // (888).
            startActivityForResult(permissionIntent, code)
            if (recorderHelper != null) {
                // The existing helper is released right after the consent screen opens, and this
                // same instance later receives startProjection.
                recorderHelper!!.release()
            }
        }
    }

    /**
     * Answering a permission prompt does not by itself continue the capture; another
     * requestScreenCapture call is needed.
     */
    override fun onPermissionResultHandled(requestCode: Int, permission: String) {}

    fun openNextScreen() {
        // The flag is set by PermissionActivity, so users who have passed that screen go directly
        // to MainActivity. Both paths finish this activity.
        if (Prefs.getBoolean("KEY_GONE_PERMISSION", false)) {
            startActivity(Intent(this@ScreenRecordActivity, MainActivity::class.java))
        } else {
            startActivity(Intent(this@ScreenRecordActivity, PermissionActivity::class.java))
        }
        finish()
    }

    override fun initListener() {}
    override fun initData() {}
    override fun onRecorderStart() {
        Logger2.log("HBRecorder", "HBRecorderOnStart called")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, whether denied consent or a refused deletion, just closes the
        // activity.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 777) {
                prepareFolders()
                recorderHelper?.videoFolder = RecorderPaths.videoDir
                if (data != null && recorderHelper != null) recorderHelper!!.startProjection(
                    data,
                    resultCode,
                    this@ScreenRecordActivity,
                    "action_notification_start_recording"
                )
                // Countdown length in seconds for the selected stop-watch option
                countDownSeconds =
                    when (Prefs.getInt("KEY_STOP_WATCH", 1)) {
                        0 -> 1
                        1 -> 4
                        2 -> 6
                        3 -> 8
                        4 -> 11
                        else -> countDownSeconds
                    }
                TaskScheduler.getInstance().postDelayed({
                    finish()
                }, (countDownSeconds * 1000).toLong())
            }
            // Follows the same path as recording but passes the screenshot action and uses a fixed
            // 1000 ms delay.
            if (requestCode == 888) {
                prepareFolders()
                recorderHelper?.videoFolder = RecorderPaths.videoDir
                if (data != null && recorderHelper != null) recorderHelper!!.startProjection(
                    data,
                    resultCode,
                    this@ScreenRecordActivity,
                    "action_notification_on_screenshot"
                )
                TaskScheduler.getInstance().postDelayed({
                    finish()
                }, 1000)
            }
            // Code 2 is the MediaStore delete request from deleteFile, and OK here means the user
            // confirmed it.
            if (requestCode == 2) {
                ToastUtil.show(resources.getString(R.string.text_delete_success))
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // An instance is created when none exists, so release always runs on an object. All shared
        // billing and ad singletons are released before super.onDestroy.
        if (BillingIapService.instance == null) {
            BillingIapService.instance = BillingIapService()
        }
        val billingIapService = BillingIapService.instance as BillingIapService
        billingIapService.release()
        FacebookAdManager.getInstance().destroy()
        InterstitialAds.getInstance().release()
        AppOpenAdsUtils.getInstance().clearCacheTime()
        super.onDestroy()
        Logger2.log("ScreenRecordActivity", "onDestroy")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.messageCode == MessageEvent.ON_COUNT_DOWN_FINISHED) {
            Logger2.log("ScreenRecordActivity", "MessageEvent.ON_COUNT_DOWN_FINISHED")
            requestScreenCapture(777)
        }
        if (event.messageCode == MessageEvent.ON_SCREENSHOT) {
            Logger2.log("ScreenRecordActivity", "MessageEvent.ON_SCREENSHOT")
            requestScreenCapture(888)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // This extra is only logged.
            if (intent.hasExtra("KEY_STOP_RECORDER_NULL")) {
                Logger2.log("ScreenRecordActivity", "KEY_STOP_RECORDER_NULL")
            }
            // Checked before KEY_RECORDER and returns, so an intent carrying both extras requests
            // only a screenshot.
            if (intent.hasExtra("KEY_SCREENSHOT")) {
                Logger2.log("ScreenRecordActivity", "KEY_SCREENSHOT")
                Prefs.putBoolean("KEY_REMOVE_INTENT", true)
                requestScreenCapture(888)
                return
            }
            if (intent.hasExtra("KEY_RECORDER")) {
                Logger2.log("ScreenRecordActivity", "KEY_RECORDER")
                Prefs.putBoolean("KEY_REMOVE_INTENT", true)
                requestScreenCapture(777)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The finish check comes before the flag update, so it takes two resumes after a share.
        // The resume that shows the activity sets the flag, and the resume after returning from
        // the share sheet finishes it.
        if (finishOnResume) {
            finish()
        }
        if (shareLaunched) {
            finishOnResume = true
            shareLaunched = false
        }
        Logger2.log("ScreenRecordActivity", "onResume")
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistering in onStop; EventBus rejects a second
        // registration of a subscriber that is already registered.
        EventBus.getDefault().register(this@ScreenRecordActivity)
        Logger2.log("ScreenRecordActivity", "onStart")
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this@ScreenRecordActivity)
        Logger2.log("ScreenRecordActivity", "onStop")
    }

    /**
     * Nothing happens here; the other recorder callbacks below only log.
     */
    override fun onRecorderStopped() {}
    override fun onRecorderStop() {
        Logger2.log("HBRecorder", "HBRecorderOnStop called")
    }
}
