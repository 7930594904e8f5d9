package com.melbeto.screen.recorder.views.customs

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.animation.DecelerateInterpolator
import animation.AnimationState

/**
 * Ticks once a second. Each tick runs a 400 ms pulse, shorter than the interval, so pulses do not
 * overlap.
 */
class PulseCountDownTimer(
    private val view: CountdownView,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    /**
     * Without a callback, the end of the countdown passes silently.
     */
    override fun onFinish() {
        view.mCallback?.onCountdownFinished()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        val builder = AnimationState.animate(view.binding.labelText)
        builder.property("scaleX", 0.4f, 1.0f)
        builder.property("scaleY", 0.4f, 1.0f)
        builder.property("alpha", 0.4f, 1.0f)
        builder.animationState.duration = 400L
        val state = builder.animationState
        state.interpolator = DecelerateInterpolator()
        // The start listener receives the remaining milliseconds for this tick.
        state.startListener = com.applovin.exoplayer2.a.g_2(view, millisUntilFinished)
        builder.animationState.stopListener = androidx.core.view.a_2(view)
        builder.start()
    }
}
