/*
 * Has the same listener roles as RootViewPositionListener but uses different mode numbers. Mode 3
 * moves the view along x, and every other mode moves it along y, passing the changed params to the
 * view's callback. On start, mode 0 only docks the view, while any other mode marks it as
 * animating.
 */
package app.listeners

import android.view.View
import android.view.WindowManager
import animation.DragListener
import animation.StartListener
import animation.StopListener
import extensions.hide
import extensions.show
import com.melbeto.screen.recorder.views.customs.FloatingRootView

class RootViewStartListener(
    val rootView: FloatingRootView,
    // Selects which animation step this instance reacts to
    val mode: Int
) : StartListener, StopListener, DragListener {

    override fun onPositionChanged(view: View?, position: Float) {
        when(mode) {
            3 -> {
                val lp = rootView.layoutParams as WindowManager.LayoutParams
                lp.x = position.toInt()
                rootView.mCallback?.onParamsChanged(lp)
            }

            else ->  {
                val lp = rootView.layoutParams as WindowManager.LayoutParams
                lp.y = position.toInt()
                rootView.mCallback?.onParamsChanged(lp)
            }
        }
    }

    override fun onStart() {
        when(mode) {

            0 -> {
                rootView.docked = true
            }

            else -> {
                rootView.animating = true
            }
        }
    }

    override fun onStop() {
        // Modes 5, 1 and 2 settle, show or hide the view but leave animating unchanged. Only the
        // remaining modes clear it.
        when(mode) {

            5 -> {
                rootView.settlePosition()
            }

            1 -> {
                rootView.show()
            }

            2 -> {
                rootView.hide()
            }

            else -> {
                rootView.animating = false
            }
        }

    }
}
