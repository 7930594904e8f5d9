package utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.melbeto.screen.recorder.R

/**
 * Runtime permissions: checking, asking, and sending the user to the settings once the system
 * no longer asks.
 */
object PermissionHelper {

    @JvmStatic
    fun isGranted(context: Context?, permission: String): Boolean =
        context != null &&
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks for permission; the answer comes to the activity's onRequestPermissionsResult under
     * requestCode. With showRationale, which callers pass after a denial, the reason is shown
     * first and the system asks when the user agrees.
     */
    @JvmStatic
    fun request(activity: Activity?, permission: String, requestCode: Int, showRationale: Boolean = false) {
        if (activity == null) return
        if (!showRationale) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(R.string.text_permission_needed)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Explains that the permission is needed; onOk opens the settings, onCancel drops it.
     */
    @JvmStatic
    fun openSettings(
        context: Context?,
        onOk: DialogInterface.OnClickListener,
        onCancel: DialogInterface.OnClickListener,
        cancelable: Boolean
    ) {
        if (context == null) return
        AlertDialog.Builder(context)
            .setMessage(R.string.text_permission_needed)
            .setPositiveButton(android.R.string.ok, onOk)
            .setNegativeButton(android.R.string.cancel, onCancel)
            .setCancelable(cancelable)
            .show()
    }
}
