/*
 * Shows or hides the preview window on its play and dismiss callbacks, and does nothing once the
 * window is detached.
 */
package com.melbeto.screen.recorder.views.customs

import extensions.hide
import extensions.show

class PreviewHandler(
    val previewView: VideoDialogView,
    manager: FloatingViewManager
) : VideoDialogView.DismissListener {

    override fun onPlay() {
        if (previewView.isAttachedToWindow) {
            show(previewView)
        }
    }

    override fun onDismiss() {
        if (previewView.isAttachedToWindow) {
            hide(previewView)
        }
    }
}
