/*
 * Reacts to drag, dock, trash and layout callbacks from a FloatingRootView by working on the
 * windows that the FloatingViewManager host holds. Trash, close and bubble views on the host are
 * nullable and may be detached, so each handler checks for null and window attachment before
 * touching them. Drag and trash events animate the trash view's clear icon through AnimationState.
 * onDocked writes per-position offsets into fields on the bubble view. The layout callbacks move
 * the root and bubble windows through the host's window manager.
 */
package com.melbeto.screen.recorder.views.customs

import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import animation.AnimationState
import com.melbeto.screen.recorder.models.MessageEvent
import extensions.dpToPx
import extensions.hide
import app.listeners.TopMarginCallback
import app.listeners.TopMarginListener
import org.greenrobot.eventbus.EventBus
import utils.Logger2

class FloatingDimController(
    val host: FloatingViewManager,
    val rootView: FloatingRootView
) : FloatingRootView.Callback {

    /**
     * Pulses the clear icon's scale through 1.0, 1.2 and back to 1.0 over 200 ms. It does nothing
     * if the trash view is null or not in a window.
     */
    override fun onDragStart() {
        val dimView = host.trashView
        if (dimView?.isAttachedToWindow == true) {
            Logger2.log("floatingDimView", "66")

            AnimationState.animate(dimView.binding.ivClear).apply {
                property("scaleX", *floatArrayOf(1.0f, 1.2f, 1.0f))
                property("scaleY", *floatArrayOf(1.0f, 1.2f, 1.0f))
                animationState.duration = 200L
                animationState.interpolator = AccelerateInterpolator()

            }.start()
        }
    }

    /**
     * The GONE_FLOATING event is posted first and unconditionally, so subscribers hear about the
     * drag end even when there is no trash view to animate.
     */
    override fun onDragEnd() {
        EventBus.getDefault().post(MessageEvent(MessageEvent.GONE_FLOATING))

        val dimView = host.trashView
        if (dimView?.isAttachedToWindow == true) {
            Logger2.log("floatingDimView", "5555")
            // Shrinks the icon's scale from 1.0 to 0 over 200 ms, and hands TopMarginCallback with
            // mode 1 to the animation as its stop listener.
            AnimationState.animate(dimView.binding.ivClear).apply {
                property("scaleX", *floatArrayOf(1.0f, 0.0f))
                property("scaleY", *floatArrayOf(1.0f, 0.0f))
                animationState.interpolator = DecelerateInterpolator()
                animationState.duration = 200L

                animationState.stopListener = TopMarginCallback(dimView, 1)

            }.start()
        }
    }

    /**
     * Hides the close view and the bubble only if they are attached, but clears the bubble's
     * expanded flag whenever the bubble exists, even when it is detached.
     */
    override fun onTrashEnter() {
        host.closeView?.takeIf { it.isAttachedToWindow }?.hide()
        host.bubbleView?.let { bubble ->
            if (bubble.isAttachedToWindow) {
                bubble.hide()
            }
            bubble.expanded = false
        }
    }

    // Offsets of the expanded items, depending on the edge or corner the bubble is docked to
    override fun onDocked(position: DockPosition) {
        // Ints are divided with truncation toward zero. For example, in the LEFT branch with
        // menuSize 200 and bubbleMargin 10: first = (50, 40), second = (-90, 20), third = (-90,
        // -20), fourth = (50, -40).
        val bubble = host.bubbleView ?: return
        Logger2.log("floatingDimView", "initExpandedPosition      $position")

        when (position) {
            DockPosition.LEFT -> {
                val parentSize = bubble.menuSize
                val w = parentSize / 4
                bubble.firstX = w
                val mergin = bubble.bubbleMargin
                val r = w - mergin
                bubble.firstY = r
                val l = -parentSize / 2 + mergin
                bubble.secondX = l
                bubble.secondY = r / 2
                bubble.thirdX = l
                val y = -parentSize / 4 + mergin
                bubble.thirdY = y / 2
                bubble.fourthX = w
                bubble.fourthY = y
            }

            // Mirrors LEFT on the x axis. With menuSize 200 and margin 10 it gives first = (-50,
            // 40), second = (90, 20), third = (90, -20), fourth = (-50, -40).
            DockPosition.RIGHT -> {
                val parentSize = bubble.menuSize
                val w = -parentSize / 4
                bubble.firstX = w
                val mergin = bubble.bubbleMargin
                val r = parentSize / 4 - mergin
                bubble.firstY = r
                val l = parentSize / 2 - mergin
                bubble.secondX = l
                bubble.secondY = r / 2
                bubble.thirdX = l
                val y = w + mergin
                bubble.thirdY = y / 2
                bubble.fourthX = w
                bubble.fourthY = y
            }

            // The corner branches set only the first to third offsets, so fourthX and fourthY keep
            // whatever an earlier call stored. With menuSize 200 and iconSize 40: first = (-80,
            // 0), second = (200, 200), third = (0, -80).
            DockPosition.TOP_LEFT -> {
                val parentSize = bubble.menuSize
                val l = -parentSize / 2
                val x = l + (bubble.iconSize / 2)
                bubble.firstX = x
                bubble.firstY = 0
                bubble.secondX = parentSize
                bubble.secondY = parentSize
                bubble.thirdX = 0
                bubble.thirdY = x
            }

            DockPosition.TOP_RIGHT -> {
                val parentSize = bubble.menuSize
                val l = parentSize / 2
                val x = l - (bubble.iconSize / 2)
                bubble.firstX = x
                bubble.firstY = 0
                val left = -parentSize
                bubble.secondX = left
                bubble.secondY = parentSize
                bubble.thirdX = 0
                bubble.thirdY = left / 2 + (bubble.iconSize / 2)
            }

            DockPosition.BOTTOM_LEFT -> {
                bubble.firstX = 0
                val parentSize = bubble.menuSize
                val l = parentSize / 2
                val r = l - (bubble.iconSize / 2)
                bubble.firstY = r
                bubble.secondX = parentSize
                val top = -parentSize
                bubble.secondY = top
                bubble.thirdX = top / 2 + (bubble.iconSize / 2)
                bubble.thirdY = 0
            }

            DockPosition.BOTTOM_RIGHT -> {
                bubble.firstX = 0
                val parentSize = bubble.menuSize
                val top = -parentSize
                val right = parentSize / 2 - (bubble.iconSize / 2)
                bubble.firstY = right
                bubble.secondX = top
                bubble.secondY = top
                bubble.thirdX = right
                bubble.thirdY = 0
            }
        }
    }

    /**
     * Animates the icon through TopMarginCallback mode 0, from 194 dp less than height up to
     * height. TopMarginListener mode 0 is set as the stop listener.
     */
    override fun onTrashHeight(height: Int) {
        val dimView = host.trashView
        if (dimView?.isAttachedToWindow == true) {
            Logger2.log("floatingDimView", "4444444")

            AnimationState.animate(dimView.binding.ivClear).apply {
                custom(
                    TopMarginCallback(dimView, 0),
                    *floatArrayOf(
                        height.toFloat() - dpToPx(194, dimView.context),
                        height.toFloat()
                    )
                )
                animationState.duration = 200L
                animationState.interpolator = DecelerateInterpolator()

                animationState.stopListener = TopMarginListener(dimView, 0)

            }.start()
        }
    }

    /**
     * Runs the reverse of onTrashHeight, going from x down to x minus 194 dp through
     * TopMarginListener mode 1. TopMarginCallback mode 2 is the start listener.
     */
    override fun onTrashMove(x: Int) {
        val dimView = host.trashView
        if (dimView?.isAttachedToWindow == true) {
            Logger2.log("floatingDimView", "33333333333333")

            AnimationState.animate(dimView.binding.ivClear).apply {
                custom(
                    TopMarginListener(dimView, 1),
                    *floatArrayOf(
                        x.toFloat(),
                        x.toFloat() - dpToPx(194, dimView.context)
                    )
                )

                animationState.duration = 200L
                animationState.interpolator = DecelerateInterpolator()
                animationState.startListener = TopMarginCallback(dimView, 2)

            }.start()
        }
    }

    /**
     * The attachment check matters because WindowManager.updateViewLayout throws for a view that
     * is not in a window.
     */
    override fun onParamsChanged(params: WindowManager.LayoutParams) {
        if (rootView.isAttachedToWindow) {
            host.windowManager?.updateViewLayout(rootView, params)
        }
    }

    /**
     * Places the bubble window so that its panelSize-wide frame is centred on the centre of a
     * bubbleSize-wide frame at p. For example, with bubbleSize 60 and panelSize 200, bubbleLP.x =
     * p.x + 30 - 100 = p.x - 70, and y is computed the same way.
     */
    override fun onParamsSettled(p: WindowManager.LayoutParams) {
        host.bubbleView?.takeIf { it.isAttachedToWindow }?.let { bubbleView ->
            val bubbleLP = bubbleView.layoutParams as WindowManager.LayoutParams
            val halfBubble = host.bubbleSize / 2
            val halfPanel = host.panelSize / 2

            bubbleLP.x = p.x + halfBubble - halfPanel
            bubbleLP.y = p.y + halfBubble - halfPanel

            host.windowManager?.updateViewLayout(bubbleView, bubbleLP)
        }
    }

    override fun onIdle() {
        host.bubbleView?.takeIf { it.isAttachedToWindow }?.animateMenu()
    }
}
