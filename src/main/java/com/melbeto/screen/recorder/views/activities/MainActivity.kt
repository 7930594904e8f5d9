/*
 * Hosts the main screen: a bottom bar bound to a nav graph, the record, stop, rate and remove-ads
 * buttons, and the path from permission prompts to MediaProjection capture. A capture starts from
 * the record button or an EventBus message and goes through requestRecordPermission, which asks
 * for storage, then RECORD_AUDIO, then the screen-capture intent. Permission results loop back
 * into it with pendingRequestCode, and onActivityResult gives the granted projection to
 * RecorderHelper with an action string. Deletions go through deleteMedia, which the preview
 * dialogs also call. EventBus messages arrive only between onStart and onStop.
 */
package com.melbeto.screen.recorder.views.activities

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import app.databinding.MainBaseBinding

import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.models.MessageEvent
import com.melbeto.screen.recorder.services.ScreenRecordService
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity
import com.melbeto.screen.recorder.views.fragments.VideoFragment

import ads.facebook.FacebookAdManager
import ads.facebook.ToastUtil
import ads.interstitial.AnalyticsEvent
import bazooka.admob.AppOpenAdsUtils
import billing.BillingIapService
import callbacks.NoOpCallback
import app.callbacks.OverlayPermissionCallback
import callbacks.PermissionDeniedCallback
import app.callbacks.RemoveAdPurchaseTask
import dialog2.DeleteFileDialog
import dialog2.PermissionDialog
import dialog2.RateAppDialog
import dialog2.RemoveAdsDialog
import extensions.hide
import extensions.setScaledSize
import extensions.show
import interstitial.InterstitialAds
import listener.DialogListener
import media.MediaIdHelper
import dialog.VideoPlayerDialog
import dialog.VideoPreviewDialog
import premium.AdsConfig
import recorder.RecorderHelper
import recorder.RecorderListener
import storage.RecorderPaths
import utils.AppLauncher
import utils.Logger2
import util.ShareHelper
import utils.PermissionHelper
import utils.Prefs
import java.io.File

class MainActivity : BaseActivity<MainBaseBinding>(), DialogListener,
    RecorderListener {
    /**
     * Assigned in initView and used by the navigate helpers and the item listener set in initData;
     * any use before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: NavController
    /**
     * Built in initView with this as both arguments; every use is null-checked, and the saved-file
     * events show nothing while it is null.
     */
    private var recorderHelper: RecorderHelper? = null
    /**
     * Request code of the MediaStore delete request sent in deleteMedia; onActivityResult matches
     * it only on RESULT_OK.
     */
    private val deleteRequestCode = 1
    /**
     * OverlayPermissionCallback opens the overlay settings under this code; the return goes on in
     * onResume (KEY_PERMISSION_OVER), not in onActivityResult.
     */
    val overlayPermissionRequestCode = 1113
    /**
     * Preview of the last video shown by showPlayVideoDialog; a successful delete in
     * onActivityResult or DeleteFileCallback dismisses it. showViewImageDialog keeps its dialog
     * local, so that dialog is never stored here.
     */
    var dialog: VideoPreviewDialog? = null
    /**
     * Registered only on API 33+, in initView, and launched in onCreate after super.onCreate; it
     * must be registered by then, or the lateinit access throws.
     */
    private lateinit var mRequestNotificationPermission: ActivityResultLauncher<String>
    /**
     * Microseconds, from System.nanoTime() / 1000, of the last recorder-label update; starts at 0.
     */
    private var lastClockTime: Long = 0

    /**
     * The capture, recording or screenshot, that the permission requests are for.
     */
    private var pendingRequestCode = SCREEN_RECORD_REQUEST_CODE


    override fun initView() {
        // Only creates and scans the four recorder folders; no permission is asked here.
        // checkOverlayPermission then starts ScreenRecordService.
        requestStoragePermissions()
        checkOverlayPermission()
        Logger2.log("MainActivity1", "initViews initViews")
        controller = Navigation.findNavController(
            this,
            R.id.nav_host_fragment
        )
        //setup bottom navigation
        val bottomNav = mBinding.bottomNavigationView
        NavigationUI.setupWithNavController(bottomNav, controller)

        mBinding.bottomNavigationView.background = null
        // Index 2 is disabled, so tapping it selects nothing; indexes 0, 1 and 4 are the videos,
        // images and settings items checked below.
        mBinding.bottomNavigationView.menu.getItem(2).setEnabled(false)
        mBinding.buttonTxtRecorder.setScaledSize(156)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mRequestNotificationPermission =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                    if (!isGranted) {
                        // A denial stores false, so onCreate stops launching the notification
                        // request on later creates; a grant leaves the pref true.
                        Prefs.putBoolean("is_request_permission_notification", false)
                    }
                }
        }
        recorderHelper = RecorderHelper(this, this)

        // Extras need the value true here (getBoolean), while onNewIntent reacts to a key's mere
        // presence. Each flag is checked on its own, so with KEY_SETTING and KEY_IMAGE both true
        // it navigates to settings, then to images, and ends on images.
        if (intent != null) {
            if (intent?.extras != null && intent.extras!!.getBoolean("KEY_SETTING")) {
                mBinding.bottomNavigationView.menu.getItem(4).setChecked(true)
                navigateToSettings()
                Logger2.log("MainActivity1", "onNewIntent onOpenSetting")
            }

            if (intent?.extras != null && intent.extras!!.getBoolean("KEY_VIDEO")) {
                mBinding.bottomNavigationView.menu.getItem(0).setChecked(true)
                navigateToVideos()
                Logger2.log("MainActivity1", "onNewIntent onOpenVideo")
            }
            if (intent?.extras != null && intent.extras!!.getBoolean("KEY_IMAGE")) {
                mBinding.bottomNavigationView.menu.getItem(1).setChecked(true)
                navigateToImages()
                Logger2.log("MainActivity1", "onNewIntent onOpenImage")
            }
            // The boolean flag only opens the dialog; the path comes from KEY_RECORDER_ACTIVITY,
            // and a missing path shows nothing. The screenshot pair below works the same way.
            if (intent?.extras != null && intent.extras!!.getBoolean("KEY_RECORDER_ACTIVITY_B")) {
                val url: String? = intent.getStringExtra("KEY_RECORDER_ACTIVITY")
                if (url != null) {
                    showPlayVideoDialog(url)
                }
            }

            if (intent?.extras != null && intent.extras!!.getBoolean("KEY_SCREENSHOT_ACTIVITY_B")) {
                val url: String? = intent.getStringExtra("KEY_SCREENSHOT_ACTIVITY")
                if (url != null) {
                    showViewImageDialog(url)
                }
            }
        }

    }

    override fun initData() {
        // this is the listener for all four views; onViewTouched dispatches on their ids.
        AppLauncher.setTouchListener(mBinding.ivRemoveAd, this)
        AppLauncher.setTouchListener(mBinding.ivRate, this)
        AppLauncher.setTouchListener(mBinding.buttonRecorder, this)
        AppLauncher.setTouchListener(mBinding.buttonTxtRecorder, this)
        // Returning NavigationUI's result tells the bar whether to show the item as selected; a
        // failed navigation leaves the selection unchanged.
        mBinding.bottomNavigationView.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, controller)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_main

    override fun initListener() {
        mBinding.ivRemoveAd.setScaledSize(64)
        mBinding.ivRate.setScaledSize(64)
    }

    fun startScreenRecord() {
        // The capture is requested only when ScreenRecordService.isRunning is true after
        // newInstance(); otherwise this call only records the analytics event.
        trackEvent(AnalyticsEvent.MAIN_RECORDER)
        ScreenRecordService.newInstance()
        if (ScreenRecordService.isRunning) {
            Logger2.log("bbbbbbbbbbbbb", "click SCREEN_RECORD_REQUEST_CODE")
            requestRecordPermission(SCREEN_RECORD_REQUEST_CODE)
        }
    }

    /**
     * Both permissions of the pair must be granted: READ_MEDIA_IMAGES and READ_MEDIA_VIDEO on API
     * 33+, READ and WRITE_EXTERNAL_STORAGE below. With one of the two granted it returns false,
     * and requestRecordPermission asks for both again.
     */
    fun hasStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            return ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * It asks for nothing: it creates the recorder, video, image and gif folders and has each
     * scanned. onActivityResult calls it again before every projection start.
     */
    fun requestStoragePermissions() {
        AppLauncher.createFolder(RecorderPaths.recorderDir)
        AppLauncher.createFolder(RecorderPaths.videoDir)
        AppLauncher.createFolder(RecorderPaths.imageDir)
        AppLauncher.createFolder(RecorderPaths.gifDir)
        AppLauncher.scanFile(this, RecorderPaths.recorderDir)
        AppLauncher.scanFile(this, RecorderPaths.videoDir)
        AppLauncher.scanFile(this, RecorderPaths.imageDir)
        AppLauncher.scanFile(this, RecorderPaths.gifDir)

    }

    /**
     * Scans the path first so MediaStore can resolve an id for it. On API 30+ the system shows its
     * own delete confirmation and the result returns to onActivityResult under deleteRequestCode.
     * Below 30, DeleteFileDialog deletes the File directly. Any exception from the lookup or
     * request is printed, and nothing is deleted or shown.
     */
    fun deleteMedia(path: String, isVideo: Boolean) {
        AppLauncher.scanFile(this, path)
        val file = File(path)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // isVideo picks both the MediaStore collection and the id lookup, so the two refer
                // to the same media type.
                val uri = if (isVideo) {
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
                val deleteRequest: PendingIntent =
                    MediaStore.createDeleteRequest(contentResolver, listOf(uri))
                // A declined request returns a result other than RESULT_OK, which onActivityResult
                // ignores, leaving the preview dialog open.
                startIntentSenderForResult(deleteRequest.intentSender, deleteRequestCode, null, 0, 0, 0, null)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // This local dialog shadows the dialog field; DeleteFileCallback dismisses the field's
            // preview, not this dialog. The cancel and dismiss listeners below are empty.
            val dialog: Dialog =
                DeleteFileDialog(this, DeleteFileCallback(file, this))
            dialog.setOnCancelListener(DialogInterface.OnCancelListener {

            })
            dialog.setOnDismissListener(DialogInterface.OnDismissListener {

            })
            dialog.show()
        }
    }


    /**
     * Each navigate helper resolves its action from the current destination; if that destination
     * has no such action, NavController.navigate throws IllegalArgumentException.
     */
    fun navigateToImages() {
        controller
            .navigate(ActionOnlyNavDirections(R.id.action_main_to_image_fragment))
    }

    fun navigateToSettings() {
        controller.navigate(ActionOnlyNavDirections(R.id.action_main_to_setting_fragment))

    }

    fun navigateToVideos() {
        controller
            .navigate(ActionOnlyNavDirections(R.id.action_main_to_video_fragment))
    }

    /**
     * Steps run in order, and each runs only once the previous one is satisfied. Permission
     * results re-enter through onRequestPermissionsResult with the same request code.
     */
    fun requestRecordPermission(requestCode: Int) {
        // The permission prompts use STORAGE_PERMISSION and RECORD_AUDIO_PERMISSION as their
        // codes, so the capture code (777 record, 888 screenshot) is kept here for
        // onRequestPermissionsResult to resume with.
        pendingRequestCode = requestCode
        if (!hasStoragePermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Logger2.log("jordan", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaa")
                // Storage is asked first; the audio check and the capture intent below run only on
                // a later call, once storage is granted.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ),
                    STORAGE_PERMISSION
                )
            } else {
                Logger2.log("jordan", "bbbbbbbbbbbbbbbb")
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    STORAGE_PERMISSION
                )
            }
        } else {
            if (PermissionHelper.isGranted(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                val mediaProjectionManager =
                    this.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                // The capture code is the activity request code, so onActivityResult tells a
                // recording (777) from a screenshot (888) by it alone.
                startActivityForResult(
                    mediaProjectionManager.createScreenCaptureIntent(),
                    requestCode
                )
                // release runs as soon as the intent is launched, before the user answers;
                // onActivityResult later calls startProjection on the same helper.
                recorderHelper?.release()
            } else {
                PermissionHelper.request(
                    this,
                    Manifest.permission.RECORD_AUDIO,
                    RECORD_AUDIO_PERMISSION
                )
            }
        }
    }

    /**
     * Hides and clears the recorder label; it runs on start, new intents, stop taps, recorder stop
     * or error, handled permission results and GONE_TIME_IN_MILLISECONDS.
     */
    fun resetRecorderButton() {
        mBinding.buttonTxtRecorder.hide()
        mBinding.buttonTxtRecorder.setText("")
    }

    /**
     * The service is started whether or not overlays are allowed; the permission only decides
     * whether the floating-button action is attached. Below API 23 nothing is started. Runs from
     * initView and every onResume.
     */
    fun checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                startRecordService(true)
            } else {
                startRecordService(false)
            }
        }
    }

    fun showPlayVideoDialog(path: String) {
        // Kept in the dialog field so a later delete can dismiss it. The first callback opens
        // ViewVideoActivity with the path under KEY_URL_VIDEO; the second deletes the path as a
        // video.
        dialog = VideoPreviewDialog(this,
            {
                val intent = Intent(this, ViewVideoActivity::class.java)
                intent.putExtra("KEY_URL_VIDEO", path)
                startActivity(intent)
            }, { deleteMedia(path, true) })
        dialog!!.showFile(path)
        dialog?.show()
    }

    fun showViewImageDialog(url: String) {
        val dialog = VideoPlayerDialog(this,
            OpenImageCallback(url, this), { deleteMedia(url, false) })
        dialog.filePath = url
        val file = File(url)
        // Name and thumbnail are filled only for an existing file; otherwise the dialog still
        // shows, without them.
        if (file.exists()) {
            dialog.binding.tvName.setText(file.getName())
            AppLauncher.loadImage(
                dialog.context,
                dialog.binding.ivThumb,
                url,
                R.drawable.mylibsutil_bg_null,
                R.drawable.mylibsutil_bg_null
            )
        }
        dialog.show()
    }

    fun startRecordService(isShowFloatingButton: Boolean) {
        val manager: ActivityManager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        var serviceAlreadyRunning = false
        // A match on ScreenRecordService's class name means no intent is sent, so a service
        // already running is not given SHOW_FLOATING even when isShowFloatingButton is true;
        // onResume sends that action itself after an overlay grant.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (ScreenRecordService::class.java.getName() == service.service.className) {
                serviceAlreadyRunning = true
                break
            }
        }
        if (!serviceAlreadyRunning) {
            val serviceIntent = Intent(this, ScreenRecordService::class.java)
            if (isShowFloatingButton)
                serviceIntent.action = ACTION_NOTIFICATION_SHOW_FLOATING
            ContextCompat.startForegroundService(this, serviceIntent)
        }
    }

    override fun showRecorderButton() {
        mBinding.buttonTxtRecorder.show()
    }

    /**
     * Both arguments are ignored; any handled permission result just resets the label.
     */
    override fun onPermissionResultHandled(requestCode: Int, resultCode: String) {
        resetRecorderButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or declined delete returns another code and falls through with no
        // action.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SCREEN_RECORD_REQUEST_CODE) {
                requestStoragePermissions()
                recorderHelper?.videoFolder = RecorderPaths.videoDir
                if (data != null && recorderHelper != null)
                    recorderHelper!!.startProjection(
                        data,
                        resultCode,
                        this,
                        ACTION_NOTIFICATION_START_RECORDING
                    )
            }

            // Screenshots take the same steps as recordings, videoFolder included; only the action
            // passed to startProjection differs.
            if (requestCode == SCREEN_SHOT_REQUEST_CODE) {
                requestStoragePermissions()
                recorderHelper?.videoFolder = RecorderPaths.videoDir
                if (data != null && recorderHelper != null)
                    recorderHelper!!.startProjection(
                        data,
                        resultCode,
                        this,
                        ACTION_NOTIFICATION_ON_SCREENSHOT
                    )
            }

            // The system has already deleted the file, so only the preview is closed and a toast
            // shown; unlike DeleteFileCallback, no KEY_LOADING_FILE event is posted.
            if (requestCode == deleteRequestCode) {
                dialog?.dismiss()
                ToastUtil.show(resources.getString(R.string.text_delete_success))
            }

            if (requestCode == deleteRequestCode) {
                Logger2.log("aaaaaaaaaaaaaa ", "aaaaaaaaaaaaaaa")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asked on each create while the pref stays true: a user who denies is not asked again,
        // while after a grant the request is launched again on every later create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && Prefs.getBoolean("is_request_permission_notification", true)
        ) {
            mRequestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onDestroy() {
        // An instance is created only when none exists, so release() always has one to act on. The
        // ad singletons are released too, and KEY_STOP_ACTIVITY ends false.
        if (BillingIapService.instance == null) {
            BillingIapService.instance = BillingIapService()
        }
        (BillingIapService.instance as BillingIapService).release()
        FacebookAdManager.getInstance().destroy()
        InterstitialAds.getInstance().release()
        AppOpenAdsUtils.getInstance().clearCacheTime()
        super.onDestroy()
        Logger2.log("MainActivity1", " onStop ")
        Prefs.putBoolean(KEY_STOP_ACTIVITY, false)
    }

    /**
     * Runs on the main thread, so views are touched directly. Events posted while the activity is
     * stopped are not delivered, since it is unregistered then.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // The countdown and screenshot events feed requestRecordPermission with the record (777)
        // or screenshot (888) code, restarting the permission chain each time.
        if (event.messageCode == MessageEvent.ON_COUNT_DOWN_FINISHED) {
            requestRecordPermission(SCREEN_RECORD_REQUEST_CODE)
        }
        if (event.messageCode == MessageEvent.ON_SCREENSHOT) {
            requestRecordPermission(SCREEN_SHOT_REQUEST_CODE)
        }
        // runningTime is in milliseconds, which d0_2 shows in seconds: 75000 shows "01:15". The gap
        // is measured in microseconds, so 1000 is 1 ms. An event 0.5 ms after the last update is
        // skipped; one 2 ms after is shown.
        if (event.messageCode == MessageEvent.GET_TIME_IN_MILLISECONDS) {
            val timeValue = event.runningTime
            // nanoTime / 1000 is in microseconds
            val currentTime: Long = System.nanoTime() / 1000
            if (currentTime - lastClockTime >= 1000) {
                mBinding.buttonTxtRecorder.post(com.applovin.exoplayer2.b.d0_2(this, timeValue))
                // Re-reads the clock rather than reusing currentTime, so the next gap is counted
                // from after the post was queued.
                lastClockTime = System.nanoTime() / 1000
            }
        }
        // ON_SAVE_RECORDER and SAVE_VIDEO both preview ScreenRecordService.outputPath as a video
        // and SAVE_IMAGE shows it as an image, each only while recorderHelper exists and the path
        // is non-null.
        if (event.messageCode == MessageEvent.ON_SAVE_RECORDER) {
            if (recorderHelper != null) {
                ScreenRecordService.outputPath?.let { showPlayVideoDialog(it) }
            }
            Logger2.log("MainActivity1", "showPlayVideoDialog 2222")
            Logger2.log("bbbbbbbbbbbbb", "click showPlayVideoDialog")
        }
        if (event.messageCode == MessageEvent.GONE_TIME_IN_MILLISECONDS) {
            resetRecorderButton()
        }
        // Codes 7 (share an image) and 9 (share a video) act only on a non-empty path to an existing file.
        // Exceptions are printed and otherwise ignored.
        if (event.messageCode == MessageEvent.KEY_SHARE_IMG) {
            if (!AppLauncher.isEmpty(event.path)) {
                val file: File = File(event.path)
                if (file.exists()) {
                    try {
                        ShareHelper.getInstance().share(this, event.path)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }
        if (event.messageCode == MessageEvent.KEY_SHARE_VIDEO) {
            if (!AppLauncher.isEmpty(event.path)) {
                val file: File = File(event.path)
                if (file.exists()) {
                    try {
                        ShareHelper.getInstance().share(this, event.path)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }
        // Delete events pass the path on unchecked, unlike the share branches; below API 30 a
        // missing file then ends in the file_not_exist toast.
        if (event.messageCode == MessageEvent.KEY_DELETE_VIDEO) {
            deleteMedia(event.path, true)
        }

        if (event.messageCode == MessageEvent.KEY_DELETE_IMAGE) {
            deleteMedia(event.path, false)
        }
        if (event.messageCode == MessageEvent.SAVE_IMAGE) {
            if (recorderHelper != null) {
                ScreenRecordService.outputPath?.let { showViewImageDialog(it) }
            }
            Logger2.log("MainActivity1", "showViewImageDialog 222")
        }
        if (event.messageCode == MessageEvent.SAVE_VIDEO) {
            if (recorderHelper != null) {
                ScreenRecordService.outputPath?.let { showPlayVideoDialog(it) }
            }
            Logger2.log("MainActivity1", "showPlayVideoDialog 3333")
        }
        if (event.messageCode == MessageEvent.REMOVE_ADS) {
            // onResume also hides this button whenever AdsConfig.isRemoveAds() is true.
            mBinding.ivRemoveAd.hide()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // hasExtra reacts to a key's presence, even with false as its value, unlike initView's
        // getBoolean. The recorder and screenshot preview extras are not handled here, and the
        // label is reset for every non-null intent.
        if (intent != null) {
            if (intent.hasExtra("KEY_SETTING")) {
                mBinding.bottomNavigationView.menu.getItem(4).setChecked(true)
                navigateToSettings()
                Logger2.log("MainActivity1", "onNewIntent onOpenSetting")
            }

            if (intent.hasExtra("KEY_VIDEO")) {
                mBinding.bottomNavigationView.menu.getItem(0).setChecked(true)
                navigateToVideos()
                Logger2.log("MainActivity1", "onNewIntent onOpenVideo")
            }
            if (intent.hasExtra("KEY_IMAGE")) {
                mBinding.bottomNavigationView.menu.getItem(1).setChecked(true)
                navigateToImages()
                Logger2.log("MainActivity1", "onNewIntent onOpenImage")
            }
            resetRecorderButton()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted: the chain resumes with pendingRequestCode. Denied with no rationale to show, as
        // after a permanent denial, the user is sent to settings and the method returns, skipping
        // the video reload below; otherwise the permission is asked again.
        if (requestCode == RECORD_AUDIO_PERMISSION) {
            if (PermissionHelper.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
                requestRecordPermission(pendingRequestCode)
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    PermissionHelper.openSettings(
                        this,
                        PermissionDeniedCallback(
                            this,
                            this
                        ), NoOpCallback.instance, false
                    )
                    return
                }
                PermissionHelper.request(
                    this,
                    Manifest.permission.RECORD_AUDIO,
                    RECORD_AUDIO_PERMISSION, true
                )
            }
        }
        if (requestCode == STORAGE_PERMISSION) {
            if (hasStoragePermission()) {
                requestRecordPermission(pendingRequestCode)
            } else {
                // On API 33+ a storage denial only toasts, with no new request; below 33 the
                // rationale is checked on WRITE_EXTERNAL_STORAGE alone, and only that permission
                // is asked for again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Toast.makeText(
                        this,
                        getResources().getString(R.string.you_need_to_grant_storage_permission_for_the_app_to_work),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        PermissionHelper.openSettings(
                            this,
                            PermissionDeniedCallback(
                                this, this
                            ), NoOpCallback.instance, false
                        )
                        return
                    }
                    PermissionHelper.request(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        STORAGE_PERMISSION, true
                    )
                }
            }
        }
        // Reached for any request code that did not return early: with storage granted, a
        // VideoFragment that is the nav host's first child reloads its videos. Granting storage,
        // for example, resumes requestRecordPermission and then refreshes the video list.
        if (hasStoragePermission()) {
            val navHostFragment: Fragment? = supportFragmentManager.findFragmentById(
                R.id.nav_host_fragment
            )
            if (navHostFragment != null) {
                val fragment: Fragment? = navHostFragment.childFragmentManager.fragments[0]
                if (fragment != null && fragment is VideoFragment) {
                    fragment.viewModel.loadVideos()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger2.log("MainActivity1", " onResume ")
        // The flag is cleared right after startScreenRecord, so the resumes that follow the
        // permission or capture dialogs do not start again. The floating action is sent here
        // directly, skipping startRecordService's running-service check.
        if (Prefs.getBoolean(KEY_PERMISSION_OVER, false)) {
            startScreenRecord()
            Prefs.putBoolean(KEY_PERMISSION_OVER, false)
            val serviceIntent = Intent(this, ScreenRecordService::class.java)
            serviceIntent.action = ACTION_NOTIFICATION_SHOW_FLOATING
            ContextCompat.startForegroundService(this, serviceIntent)
        }
        checkOverlayPermission()
        // KEY_STOP_ACTIVITY is set true by onStart and onResume and false by onStop and onDestroy.
        Prefs.putBoolean(KEY_STOP_ACTIVITY, true)
        if (AdsConfig.isRemoveAds()) {
            mBinding.ivRemoveAd.hide()
        }
    }

    override fun onStart() {
        super.onStart()
        Logger2.log("MainActivity1", " onStart ")
        resetRecorderButton()
        Prefs.putBoolean(KEY_STOP_ACTIVITY, true)
        // Paired with the unregister in onStop; EventBus throws when an already registered
        // subscriber registers again.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        Logger2.log("MainActivity1", " onStop ")
        Prefs.putBoolean(KEY_STOP_ACTIVITY, false)
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    override fun onRecorderStopped() {
        resetRecorderButton()
    }


    override fun onRecorderError() {
        mBinding.buttonTxtRecorder.hide()
        resetRecorderButton()
    }

    /**
     * The MotionEvent is not inspected, so any call acts on the view id alone.
     */
    override fun onViewTouched(v: View?, event: MotionEvent) {
        when (v?.id) {
            R.id.iv_remove_ad -> {
                trackEvent(AnalyticsEvent.MAIN_REMOVE_IAP)
                RemoveAdsDialog(this, RemoveAdPurchaseTask(this)).show()
            }

            R.id.button_recorder -> {
                Logger2.log("ScreenRecordService222", "click aaaaaaaaaaa")
                // Below API 23 the record button does nothing. Without overlay permission a
                // PermissionDialog opens, and the record flow resumes from onResume.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(this)) {
                        startScreenRecord()
                    } else {
                        PermissionDialog(this, OverlayPermissionCallback(this)).show()
                    }

                }
            }

            R.id.button_txt_recorder -> {
                Logger2.log("bbbbbbbbbbbbb", "click bbbbbbbbbbbbb")
                resetRecorderButton()
                recorderHelper?.stop()
            }

            R.id.iv_rate -> {
                trackEvent(AnalyticsEvent.MAIN_RATE)
                // Until SHARED_SAVE_RATE is set, a tap shows RateAppDialog only when
                // shouldShowRateDialog allows it, else nothing; once set, it opens the store page
                // for this package.
                if (!Prefs.getBoolean(SHARED_SAVE_RATE, false)) {
                    if (AppLauncher.shouldShowRateDialog(this)) {
                        RateAppDialog(this).show()
                    }
                } else {
                    AppLauncher.openAppStore(this, packageName)
                }
            }
        }
    }

    /**
     * Activity results and permission results are dispatched only on these codes, and
     * deleteRequestCode is 1, so all codes must stay distinct. The action strings are sent as
     * intent actions or passed to startProjection, so their text is what the receiver sees.
     */
    companion object {
        const val NO_REQUEST_CODE = 0
        private const val SCREEN_RECORD_REQUEST_CODE = 777
        private const val SCREEN_SHOT_REQUEST_CODE = 888
        private const val RECORD_AUDIO_PERMISSION = 1111
        private const val STORAGE_PERMISSION = 1112
        /**
         * SHOW_FLOATING goes to ScreenRecordService as an intent action; the other two are passed
         * to startProjection.
         */
        private const val ACTION_NOTIFICATION_SHOW_FLOATING = "action_notification_show_floating"
        private const val ACTION_NOTIFICATION_START_RECORDING = "action_notification_start_recording"
        private const val ACTION_NOTIFICATION_ON_SCREENSHOT = "action_notification_on_screenshot"
        private const val KEY_STOP_ACTIVITY = "KEY_STOP_ACTIVITY"
        private const val KEY_PERMISSION_OVER = "KEY_PERMISSION_OVER"
        private const val SHARED_SAVE_RATE = "SHARED_SAVE_RATE"
    }
}
