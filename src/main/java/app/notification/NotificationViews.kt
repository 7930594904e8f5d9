/*
 * Builds and caches the custom notification layout for the screen-recording service, with each of
 * its buttons sending an intent to ScreenRecordService. getRemoteViews creates the RemoteViews on
 * the first call only and picks a layout by Android version. It then makes one service Intent per
 * action, wraps each in a PendingIntent and binds it to a button id. Later calls return the same
 * cached object whatever Service is passed in, and because remoteViews is a public var, setting it
 * back to null makes the next call rebuild everything.
 */
package app.notification

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.GlobalApp
import com.melbeto.screen.recorder.services.ScreenRecordService

object NotificationViews {
    /**
     * Shared by every caller; null until the first getRemoteViews call.
     */
    var remoteViews : RemoteViews? = null

    // Builds the notification layout once and wires each button to a service action
    fun getRemoteViews(context : Service) : RemoteViews? {
        // The whole build runs only while the cache is empty, so a changed layout or action only
        // takes effect after remoteViews is reset.
        if (remoteViews == null) {
            // Android 12 (API 31, S) and newer get their own layout resource; both layouts must
            // contain every button id bound below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                remoteViews = RemoteViews(
                    context.packageName,
                    R.layout.layout_notification_andorid_12
                )
            } else {
                remoteViews = RemoteViews(context.packageName, R.layout.layout_notification)
            }
            // All nine intents target the same service class and differ only in their action.
            val intentIcon =
                Intent(context, ScreenRecordService::class.java)
            // These activity-task flags play no part in PendingIntent matching, which ignores
            // intent flags.
            intentIcon.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val intentCancel =
                Intent(context, ScreenRecordService::class.java)
            intentCancel.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val intentPause =
                Intent(context, ScreenRecordService::class.java)
            intentPause.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val intentResume =
                Intent(context, ScreenRecordService::class.java)
            intentResume.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val intentImg =
                Intent(context, ScreenRecordService::class.java)
            intentImg.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val intentVideo =
                Intent(context, ScreenRecordService::class.java)
            intentVideo.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val intentSetting =
                Intent(context, ScreenRecordService::class.java)
            intentSetting.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val intentHome =
                Intent(context, ScreenRecordService::class.java)
            intentHome.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val intentSave =
                Intent(context, ScreenRecordService::class.java)
            intentSave.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Each branch below uses one request code for every PendingIntent, so these distinct
            // actions are what keep them apart. Android matches PendingIntents on intent fields
            // such as action, data, type, component and categories, plus the request code. Two
            // buttons given the same action would therefore share one PendingIntent, and the flags
            // of the later call would govern both.
            intentIcon.action = "action_notification_on"
            intentCancel.action = "action_notification_cancel"
            intentPause.action = "action_notification_pause"
            intentResume.action = "action_notification_resume"
            intentImg.action = "action_notification_img"
            intentSetting.action = "action_notification_setting"
            intentVideo.action = "action_btn_notification_start_recording"
            intentSave.action = "action_notification_save"
            intentHome.action = "action_notification_home"
            // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is set,
            // and FLAG_UPDATE_CURRENT keeps a matching PendingIntent and only refreshes its
            // extras. This branch uses the application context and request code 200.
            val pendingVideo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    GlobalApp.appContext, 200, intentVideo,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                // Before Android 12 the service context and request code 0 are used, and
                // FLAG_CANCEL_CURRENT cancels any matching PendingIntent before making a new one,
                // so one held from an earlier build stops working.
                PendingIntent.getService(
                    context,
                    0,
                    intentVideo,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            val pendingImg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    GlobalApp.appContext, 200, intentImg,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getService(
                    context,
                    0,
                    intentImg,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            val pendingSetting = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    GlobalApp.appContext, 200, intentSetting,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getService(
                    context,
                    0,
                    intentSetting,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            val pendingHome = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    GlobalApp.appContext, 200, intentHome,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getService(
                    context,
                    0,
                    intentHome,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            val pendingCancel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    GlobalApp.appContext, 200, intentCancel,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getService(
                    context,
                    0,
                    intentCancel,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            val pendingPause = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    GlobalApp.appContext, 200, intentPause,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getService(
                    context,
                    0,
                    intentPause,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            val pendingResume = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    GlobalApp.appContext, 200, intentResume,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getService(
                    context,
                    0,
                    intentResume,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            val pendingSave = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(
                    GlobalApp.appContext, 200, intentSave,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getService(
                    context,
                    0,
                    intentSave,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            // Safe calls are needed because remoteViews is a mutable property, which Kotlin cannot
            // smart-cast to non-null even right after assigning it.
            remoteViews?.setOnClickPendingIntent(R.id.btn_start_video, pendingVideo)
            remoteViews?.setOnClickPendingIntent(R.id.btn_notifi_img, pendingImg)
            remoteViews?.setOnClickPendingIntent(R.id.btn_notifi_setting, pendingSetting)
            remoteViews?.setOnClickPendingIntent(R.id.btn_notifi_home, pendingHome)
            remoteViews?.setOnClickPendingIntent(R.id.btn_notifi_cancel, pendingCancel)
            remoteViews?.setOnClickPendingIntent(R.id.btn_notifi_pause, pendingPause)
            remoteViews?.setOnClickPendingIntent(R.id.btn_notifi_resume, pendingResume)
            // The stop button sends the save action.
            remoteViews?.setOnClickPendingIntent(R.id.btn_motifi_stop, pendingSave)
            // The video-settings button reuses the PendingIntent of btn_notifi_setting, so both
            // send action_notification_setting.
            remoteViews?.setOnClickPendingIntent(R.id.btn_notifi_setting_video, pendingSetting)
        }
        // The return type stays nullable because the cache is declared nullable; after a build the
        // cached object is returned as is.
        return remoteViews
    }
}
