package app.view

import android.os.Build
import android.view.WindowManager

/**
 * Window type and flags of the floating bubble's overlay windows: drawn over other apps, never
 * taking the keyboard focus, free to reach past the screen edges and laid out on the whole screen.
 */
object OverlayConfig {
    @Suppress("DEPRECATION")
    val overlayWindowType: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE

    const val FLAG_LAYOUT_NO_LIMITS = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    const val FLAG_LAYOUT_IN_SCREEN = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
    const val FLAG_NOT_TOUCH_MODAL = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    const val FLAG_NOT_FOCUSABLE = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
}
