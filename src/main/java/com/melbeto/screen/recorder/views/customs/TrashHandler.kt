/*
 * Reacts to the dim view's trash callbacks. Show and hide toggle the trash window and record the
 * state in the root view's trashShowing flag. A drop posts a removal event, hides every overlay
 * through the manager, and then notifies the listener's onDelete.
 */
package com.melbeto.screen.recorder.views.customs

import com.melbeto.screen.recorder.models.MessageEvent
import utils.Logger2
import org.greenrobot.eventbus.EventBus
import extensions.hide
import extensions.show

/** Handles trash-related callbacks */
class TrashHandler(
    val manager: FloatingViewManager,
    val trashView: DimView
) : DimView.TrashCallback {

    override fun onTrashShow() {
        manager.rootView?.let { it.trashShowing = true }
        if (trashView.isAttachedToWindow) {
            Logger2.log("floatingDimView", "5555555555555")
            show(trashView)
        }
    }

    override fun onTrashHide() {
        manager.rootView?.let { it.trashShowing = false }
        if (trashView.isAttachedToWindow) {
            Logger2.log("floatingDimView", "4444444444444")
            hide(trashView)
        }
    }

    override fun onTrashDrop() {
        EventBus.getDefault().post(MessageEvent(MessageEvent.REMOVED_FLOATING_VIEW))
        manager.removeAllViews()
        manager.listener?.onDelete()
    }
}
