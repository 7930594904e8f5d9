package app.listeners

import android.view.View
import android.widget.RelativeLayout
import animation.DragListener
import animation.StopListener
import com.melbeto.screen.recorder.views.customs.DimView

/**
 * Moves the dimmed root layout through its top margin and hides the trash on stop.
 */
class TopMarginListener(
    val host: DimView,
    mode: Int
) : StopListener, DragListener {

    override fun onPositionChanged(view: View?, position: Float) {
        val lp = host.binding.root.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = position.toInt()
        // Reassigning the params makes the view lay out again with the new margin.
        host.binding.root.layoutParams = lp
    }

    override fun onStop() {
        host.mCallback?.onTrashHide()
    }
}
