package com.melbeto.screen.recorder.views.customs

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import app.view.OverlayConfig

/**
 * An invisible overlay that fills the screen and takes no touch. It reports its size, which is
 * the screen's, whenever that changes, for example after a rotation.
 */
class ScreenSizeMonitor(
    context: Context,
    private val listener: ScreenSizeListener
) : View(context) {

    interface ScreenSizeListener {
        fun onSizeChanged(rect: Rect, orientation: Int)
    }

    val windowLayoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        type = OverlayConfig.overlayWindowType
        flags = OverlayConfig.FLAG_NOT_FOCUSABLE or OverlayConfig.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        format = PixelFormat.TRANSPARENT
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        listener.onSizeChanged(Rect(0, 0, w, h), resources.configuration.orientation)
    }
}
