package app.solribex

import android.os.Build
import android.provider.Settings
import android.widget.CompoundButton
import com.melbeto.screen.recorder.services.ScreenRecordService
import com.melbeto.screen.recorder.views.fragments.SettingFragment
import extensions.hide

/**
 * The floating-bubble switch: off hides the bubble; on has the service show it, started if it
 * isn't running. Without the overlay permission the service only posts its notification and the
 * switch goes back off.
 */
class CheckChangeListener(private val fragment: SettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val service = ScreenRecordService.newInstance()
        if (isChecked == service.isFloatingViewAttached) return
        if (!isChecked) {
            service.floatingViewManager?.rootView?.let { hide(it) }
            return
        }
        fragment.showFloatingNotification()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(button.context)) {
            button.isChecked = false
        }
    }
}
