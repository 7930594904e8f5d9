package app.adapter

import android.view.MotionEvent
import android.view.View
import com.melbeto.screen.recorder.models.VideoModel
import listener.DialogListener

/**
 * A tap on a video row: kind 0 (the row) goes to onItemClick, any other kind (the menu icon) to
 * onMenuClick with the tapped view. The position is read at tap time.
 */
class VideoClickListener(
    private val adapter: VideoAdapter2,
    private val model: VideoModel,
    private val holder: VideoAdapter2.VideoViewHolder,
    private val kind: Int
) : DialogListener {
    override fun onViewTouched(view: View, event: MotionEvent?) {
        if (kind == 0) adapter.onItemClick(model, holder.layoutPosition)
        else adapter.onMenuClick(view, model, holder.layoutPosition)
    }
}
