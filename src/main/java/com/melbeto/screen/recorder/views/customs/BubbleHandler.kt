/*
 * Turns the bubble menu's callbacks into window changes. When the menu starts to expand, the
 * action panel and bubble are shown and the root view's icon becomes a close icon. When the menu
 * collapses or an item is picked, the panel is hidden and the icon is restored. When the animation
 * finishes, the bubble is hidden and the root view's timer restarts. Each step reaches its views
 * through the manager and checks isAttachedToWindow first, so a call that arrives after destroy
 * has removed the windows changes nothing.
 */
package com.melbeto.screen.recorder.views.customs

import androidx.core.content.ContextCompat
import ads.facebook.AdUtils
import com.melbeto.screen.recorder.R
import utils.Logger2
import extensions.hide
import extensions.show

class BubbleHandler(
    val manager: FloatingViewManager,
    val bubbleView: BubbleView
) : BubbleView.BubbleCallback {

    /**
     * The four items share the same steps: hide the panel, restore the root icon, then notify the
     * manager's listener: onRecordClick, onScreenshotClick, onSettingsClick and onHomeClick for
     * items one to four.
     */
    override fun onFirstSelected() {
        Logger2.log("onExpandStart", "fffffffffffffffffffffff")
        // Hiding and restoring come before the listener call, so the panel is already hidden and
        // the icon restored when the listener's action starts.
        manager.closeView?.let {
            if (it.isAttachedToWindow) {
                hide(it)
            }
        }
        manager.rootView?.let {
            if (it.isAttachedToWindow) {
                Logger2.log("floatingDimView", "888888888888")
                it.showIcon()

            }
        }
        manager.listener?.onRecordClick()
    }

    override fun onSecondSelected() {
        Logger2.log("onExpandStart", "dddddddddddddddddd\u0111")
        manager.closeView?.let {
            if (it.isAttachedToWindow) {
                hide(it)
            }
        }
        manager.rootView?.let {
            if (it.isAttachedToWindow) {
                Logger2.log("floatingDimView", "9999999999")
                it.showIcon()
            }
        }
        manager.listener?.onScreenshotClick()
    }

    override fun onThirdSelected() {
        Logger2.log("onExpandStart", "gggggggggggggggggggggg")
        manager.closeView?.let {
            if (it.isAttachedToWindow) {
                hide(it)
            }
        }
        manager.rootView?.let {
            if (it.isAttachedToWindow) {
                Logger2.log("floatingDimView", "77777777777777")
                it.showIcon()
            }
        }
        manager.listener?.onSettingsClick()
    }

    override fun onFourthSelected() {
        Logger2.log("onExpandStart", "hhhhhhhhhhhhhhhhhhhhh")
        manager.closeView?.let {
            if (it.isAttachedToWindow) {
                hide(it)
            }
        }
        manager.rootView?.let {
            if (it.isAttachedToWindow) {
                Logger2.log("floatingDimView", "666666666666")
                it.showIcon()
            }
        }
        manager.listener?.onHomeClick()
    }

    /**
     * This is the only callback here that shows the action panel.
     */
    override fun onExpandStarted() {
        manager.closeView?.let {
            if (it.isAttachedToWindow) {
                show(it)
            }
        }
        if (bubbleView.isAttachedToWindow) {
            show(bubbleView)
        }
        manager.rootView?.let {
            if (it.isAttachedToWindow) {
                Logger2.log("floatingDimView", " aaaaaaaaaaaaa 222222222222")
                // The swap runs only while iconVisible is true and then clears it, so a repeated
                // expand start leaves the close icon as it is.
                if (it.iconVisible) {
                    // 15 dp of padding on every side, converted to pixels for this view's context.
                    val padding = AdUtils.dpToPx(15, it.context).toInt()
                    it.binding.iconImage.setPadding(padding, padding, padding, padding)
                    it.binding.iconImage.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_close_white))
                    it.binding.containerLayout.background = ContextCompat.getDrawable(it.context, R.drawable.shape_gradient_radius_44dp)
                    it.iconVisible = false
                }
            }
        }
    }

    override fun onCollapseStarted() {
        Logger2.log("onExpandStart", "bbbbbbbbbbbbbbbbbbbb")
        manager.closeView?.let {
            if (it.isAttachedToWindow) {
                hide(it)
            }
        }
        // The bubble stays shown during the collapse animation, and onAnimationFinished hides it
        // afterwards.
        if (bubbleView.isAttachedToWindow) {
            show(bubbleView)
        }
        manager.rootView?.let {
            if (it.isAttachedToWindow) {
                Logger2.log("floatingDimView", " aaaaaaaaaaaaa 1111111")
                it.showIcon()
            }
        }
    }

    override fun onAnimationFinished() {
        Logger2.log("onExpandStart", "cccccccccccccccccccccccc")
        if (bubbleView.isAttachedToWindow) {
            hide(bubbleView)
        }
        manager.rootView?.let {
            if (it.isAttachedToWindow) {
                Logger2.log("floatingDimView", "100000000000000")
                // The root view's timer restarts only after the menu animation has ended, not when
                // it begins.
                it.restartTimer()
            }
        }
    }

}
