package animation

import android.view.View

/**
 * Receives each value of an animated number, with the view the animation was built for.
 */
fun interface DragListener {
    fun onPositionChanged(view: View?, position: Float)
}
