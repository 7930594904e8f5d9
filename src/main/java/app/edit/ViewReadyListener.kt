/*
 * Waits for the player view to get a real size. Each global layout pass checks its width and
 * height. Once both are non-zero, it logs them and unregisters itself, so later layout passes no
 * longer call it.
 */
package app.edit

import android.util.Log
import android.view.ViewTreeObserver
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity

class ViewReadyListener(private val activity: EditVideoActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (activity.mBinding.playerView.width != 0 && activity.mBinding.playerView.height != 0) {
            Log.e("EditVideoActivity",
                "onGlobalLayout: ${activity.mBinding.playerView.width} - ${activity.mBinding.playerView.height}"
            )
            activity.mBinding.playerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
