/*
 * Inflates the floating_trash_view layout into itself and offers full-screen overlay layout
 * parameters; it holds a TrashCallback for other code to assign and call, and invokes none of its
 * methods itself.
 */
package com.melbeto.screen.recorder.views.customs

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.melbeto.screen.recorder.R
import app.databinding.ClearButtonBase
import app.view.OverlayConfig

class DimView(context: Context) : RelativeLayout(context) {

    /**
     * Public so that other code can reach the inflated trash layout's views.
     */
    val binding: ClearButtonBase =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.floating_trash_view,
            this,
            true
        )

    var mCallback: TrashCallback? = null

    interface TrashCallback {
        fun onTrashDrop()
        fun onTrashShow()
        fun onTrashHide()
    }


    fun getParams(): WindowManager.LayoutParams {
        // Matches ActionPanelView.getParams field for field: full screen from the top-left corner,
        // the same window type and flags, translucent, with dimAmount 0.5.
        return WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            type = OverlayConfig.overlayWindowType
            flags =
                OverlayConfig.FLAG_LAYOUT_IN_SCREEN or OverlayConfig.FLAG_NOT_FOCUSABLE or OverlayConfig.FLAG_LAYOUT_NO_LIMITS
            dimAmount = 0.5f
            format = PixelFormat.TRANSLUCENT
            gravity = Gravity.START or Gravity.TOP
            x = 0
            y = 0
        }
    }

}
