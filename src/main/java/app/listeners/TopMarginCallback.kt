package app.listeners

import android.view.View
import android.widget.RelativeLayout
import animation.DragListener
import animation.StartListener
import animation.StopListener
import com.melbeto.screen.recorder.views.customs.DimView

/**
 * Moves the root layout through its top margin, shows the trash on start, and reports a drop on the
 * trash on stop.
 */
class TopMarginCallback(
    val host: DimView,
    mode: Int
) : DragListener, StopListener, StartListener {

    override fun onPositionChanged(view: View?, position: Float) {
        // The layout must sit in a RelativeLayout, or this cast throws.
        val lp = host.binding.root.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = position.toInt()
        host.binding.root.layoutParams = lp
    }

    override fun onStart() {
        host.mCallback?.onTrashShow()
    }

    override fun onStop() {
        host.mCallback?.onTrashDrop()
    }
}
