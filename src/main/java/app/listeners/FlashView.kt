/*
 * A translucent overlay view that inflates the flash layout into itself and is meant to be added
 * to the window manager with its own layout params. Each read of params builds new WindowManager
 * layout params from stored screen sizes, so later Prefs changes apply the next time they are
 * read. The window is made taller than the stored screen height and moved up by the status bar
 * height so it also covers the status bar and action bar strip. Nothing in this class sets
 * attached.
 */
package app.listeners

import android.content.Context
import android.graphics.PixelFormat
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.view.WindowManager
import android.widget.RelativeLayout
import com.melbeto.screen.recorder.R
import app.databinding.EmptyBindingBase
import app.view.OverlayConfig
import utils.Prefs
import extensions.getScreenHeight
import extensions.getScreenWidth

class FlashView(
    context: Context
) : RelativeLayout(context) {

    var attached : Boolean = false

    val params: WindowManager.LayoutParams
        get() = WindowManager.LayoutParams().apply {
            this.width = Prefs.getInt("KEY_SCREEN_WIDTH", context.getScreenWidth())
            // The height adds the stored screen height, the theme's action bar height and the
            // stored status bar height; for example 1920 + 168 + 63 gives 2151 px.
            this.height =
                Prefs.getInt("KEY_SCREEN_HEIGHT", context.getScreenHeight()) +
                        TypedValue().let { value ->
                            // Action bar height of the current theme, in pixels
                            context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)
                            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
                        } + Prefs.getInt("KEY_STATUS_BAR_HEIGHT", 0)
            this.type = OverlayConfig.overlayWindowType
            this.flags = OverlayConfig.FLAG_NOT_TOUCH_MODAL or OverlayConfig.FLAG_NOT_FOCUSABLE
            this.format = PixelFormat.TRANSLUCENT
            this.gravity = Gravity.TOP or Gravity.START
            this.x = 0
            // Moves the window up by the same status bar height that was added to its height.
            this.y = -Prefs.getInt("KEY_STATUS_BAR_HEIGHT", 0)
        }

    companion object {
        const val NO_FLAGS = 0
    }

    init {
        DataBindingUtil.inflate<EmptyBindingBase>(LayoutInflater.from(context), R.layout.floating_flash_view, this, true)
    }
}
