/*
 * Adds a chosen sticker. It shows the draw view and calls verifyDecor, then posts a_2 with the
 * sticker to the view. a_2 therefore runs on the UI thread after the work already queued for that
 * view.
 */
package app.edit

import androidx.constraintlayout.motion.widget.a_2
import com.melbeto.screen.recorder.models.StickerModel
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import extensions.show

class StickerAddHandler(private val activity: EditVideoActivity) : (StickerModel, Int) -> Unit {

    override fun invoke(sticker: StickerModel, index: Int) {
        activity.mBinding.drawView.show()
        activity.verifyDecor()

        activity.mBinding.drawView.post(
            a_2(activity, sticker)
        )
        activity.mBinding.drawView.getDecorCount()
    }
}
