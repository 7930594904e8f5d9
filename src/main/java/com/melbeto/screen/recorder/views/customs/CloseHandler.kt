/*
 * Passes the action panel's close callback on to the bubble view's animateMenu.
 */
package com.melbeto.screen.recorder.views.customs

class CloseHandler(val manager: FloatingViewManager) : ActionPanelView.CloseCallback {

    override fun onClose() {
        manager.bubbleView?.animateMenu()
    }

}
