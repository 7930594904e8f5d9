/*
 * Moves a floating root view during an animation and runs a mode-specific step when it starts and
 * ends. onPositionChanged writes each animated value into the view's window layout params and
 * passes them to the view's callback. onStart marks the view as animating, enables the trash and
 * plays drag feedback. The mode decides the axis: mode 2 moves y, and every other mode moves x.
 */
package app.listeners

import android.view.View
import android.view.WindowManager
import animation.DragListener
import animation.StartListener
import animation.StopListener
import extensions.hide
import com.melbeto.screen.recorder.views.customs.FloatingRootView
import feedback.DragFeedback

class RootViewPositionListener(
    val rootView : FloatingRootView,
    // Selects which animation step this instance reacts to
    val mode: Int
) : DragListener, StopListener, StartListener {
    override fun onPositionChanged(view: View?, position: Float) {
        when(mode) {
            0 -> {

                // The cast throws if the view is not attached with WindowManager layout params. If
                // mCallback is null, the new position is not passed on.
                val lp = rootView.layoutParams as WindowManager.LayoutParams
                lp.x = position.toInt()
                rootView.mCallback?.onParamsChanged(lp)
            }

            2 -> {

                val lp = rootView.layoutParams as WindowManager.LayoutParams
                lp.y = position.toInt()
                rootView.mCallback?.onParamsChanged(lp)
            }

            else -> {

                val lp = rootView.layoutParams as WindowManager.LayoutParams
                lp.x = position.toInt()
                rootView.mCallback?.onParamsChanged(lp)
            }
        }
    }

    override fun onStart() {
        rootView.trashEnabled = true
        rootView.animating = true
        DragFeedback.perform(rootView.context)
    }

    override fun onStop() {

        // At the end, mode 1 undocks the view, mode 4 settles it, and mode 3 clears the animating
        // and trash flags. Any other mode, including 0 and 2, hides the view.
        when(mode) {

            1 -> {
                rootView.docked = false
            }

            4 -> {
                rootView.settlePosition()
            }

            3 -> {
                rootView.animating = false
                rootView.trashEnabled = false
            }

            else -> {
                rootView.hide()
            }
        }

    }
}
