package callbacks

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * OK of PermissionHelper.openSettings on a screen: opens this app's page in the system settings,
 * where a blocked permission can be granted.
 */
class PermissionDeniedCallback(private val activity: Activity, private val context: Context) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.startActivity(appSettingsIntent(context))
    }
}

internal fun appSettingsIntent(context: Context): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
