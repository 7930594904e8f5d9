/*
 * Inflates the floating_dim_view layout into itself as a full-screen overlay that reports a tap on
 * its root layout to a CloseCallback, and getParams supplies the matching window layout
 * parameters.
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
import app.databinding.RelativeBindingBase
import app.view.OverlayConfig

class ActionPanelView(context: Context) : RelativeLayout(context) {

    private val binding: RelativeBindingBase =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.floating_dim_view,
            this,
            true
        )

    init {
        // mCallback is read when the tap happens, so a callback assigned after construction still
        // receives it; with none assigned the tap does nothing.
        binding.rootLayout.setOnClickListener {
            mCallback?.onClose()
        }
    }

    var mCallback: CloseCallback? = null

    interface CloseCallback {
        fun onClose()
    }

    fun getParams(): WindowManager.LayoutParams {
        // Builds a new object on each call, covering the whole screen from its top-left corner
        // with a translucent format.
        return WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            type = OverlayConfig.overlayWindowType
            flags =
                OverlayConfig.FLAG_LAYOUT_IN_SCREEN or OverlayConfig.FLAG_NOT_FOCUSABLE or OverlayConfig.FLAG_LAYOUT_NO_LIMITS
            format = PixelFormat.TRANSLUCENT
            gravity = Gravity.START or Gravity.TOP
            x = 0
            y = 0
            dimAmount = 0.5f
        }
    }

    companion object {
        const val DEFAULT_ID = 0
        const val DEFAULT_STATE = 0
    }

}
