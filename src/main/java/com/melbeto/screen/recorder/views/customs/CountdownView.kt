package com.melbeto.screen.recorder.views.customs

import ads.facebook.AdUtils
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.view.WindowManager
import android.widget.RelativeLayout
import com.melbeto.screen.recorder.R
import app.databinding.ItemBaseBinding
import app.view.OverlayConfig

/**
 * Overlay that shows the countdown. PulseCountDownTimer animates its icon and reports the end
 * through mCallback.
 */
class CountdownView(context: Context) : RelativeLayout(context) {

    var mCallback: Callback? = null

    val binding: ItemBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.floating_count_down, this, true)

    /**
     * Returns a new params object on every call: a 100 dp square centred on screen.
     */
    fun getParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            width = AdUtils.dpToPx(100, context).toInt()
            height = AdUtils.dpToPx(100, context).toInt()
            type = OverlayConfig.overlayWindowType
            flags =
                OverlayConfig.FLAG_NOT_FOCUSABLE or OverlayConfig.FLAG_LAYOUT_NO_LIMITS
            format = PixelFormat.TRANSLUCENT
            gravity = Gravity.CENTER
        }
    }

    interface Callback {
        fun onCountdownFinished()
    }
}
