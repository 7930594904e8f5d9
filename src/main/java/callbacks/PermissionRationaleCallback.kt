package callbacks

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.Fragment

/**
 * OK of PermissionHelper.openSettings on a fragment: opens this app's page in the system
 * settings.
 */
class PermissionRationaleCallback(private val activity: Activity, private val fragment: Fragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.startActivity(appSettingsIntent(activity))
    }
}
