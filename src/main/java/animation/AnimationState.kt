package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View

/**
 * Timing and listeners of one animation run. animate(view) gives a Builder that collects the
 * animations of the run; start() plays them together and returns this state, which can cancel
 * them.
 */
class AnimationState {
    var duration: Long = 300L
    var interpolator: TimeInterpolator? = null
    var startListener: StartListener? = null
    var stopListener: StopListener? = null
    private var animatorSet: AnimatorSet? = null

    fun cancel() {
        animatorSet?.cancel()
    }

    private fun play(animators: List<Animator>) {
        val set = AnimatorSet()
        set.playTogether(animators)
        set.duration = duration
        interpolator?.let { set.interpolator = it }
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                startListener?.onStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                stopListener?.onStop()
            }
        })
        animatorSet = set
        set.start()
    }

    class Builder(private val view: View) {
        val animationState = AnimationState()
        private val animators = ArrayList<Animator>()

        /**
         * Animates the view property of that name ("scaleX", "alpha", ...) through values.
         */
        fun property(name: String, vararg values: Float) {
            animators.add(ObjectAnimator.ofFloat(view, name, *values))
        }

        /**
         * Animates a number through values, handing each step to listener.
         */
        fun custom(listener: DragListener, vararg values: Float) {
            val animator = ValueAnimator.ofFloat(*values)
            animator.addUpdateListener { listener.onPositionChanged(view, it.animatedValue as Float) }
            animators.add(animator)
        }

        fun start(): AnimationState {
            animationState.play(animators)
            return animationState
        }
    }

    companion object {
        @JvmStatic
        fun animate(view: View): Builder = Builder(view)
    }
}
