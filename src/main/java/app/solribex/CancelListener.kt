package app.solribex

import android.content.DialogInterface
import com.melbeto.screen.recorder.views.fragments.SettingFragment

/**
 * A settings dialog closed without a further choice: the rows show the saved settings again.
 */
class CancelListener(private val fragment: SettingFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        fragment.updateSettingLabels()
    }
}
