/*
 * Handles the two answers of a permission dialog for a MainActivity. onNext starts screen
 * recording directly. onOk opens the overlay-permission settings page for this package and waits
 * for a result under the activity's overlayPermissionRequestCode. Any exception raised while
 * launching it is printed and swallowed.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.melbeto.screen.recorder.views.activities.MainActivity
import dialog2.PermissionDialog
import utils.TaskScheduler

class OverlayPermissionCallback(val activity: MainActivity) : PermissionDialog.PermissionListener {
    override fun onNext() {
        activity.startScreenRecord()
    }

    override fun onOk() {
        // Opens the system screen that grants drawing over other apps
        try {
            // Below Android M this branch is skipped, so onOk does nothing there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + activity.packageName)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivityForResult(intent, activity.overlayPermissionRequestCode)
                // Posts a follow-up task to run 700 ms after the settings screen is launched.
                TaskScheduler.getInstance().postDelayed(androidx.core.content.b_2.n, 700L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
