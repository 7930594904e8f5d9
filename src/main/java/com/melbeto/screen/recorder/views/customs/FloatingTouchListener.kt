/*
 * Drags a floating overlay icon by moving its window parameters, and on release either snaps it to
 * a screen edge or, when released over the trash, shrinks it away. Every event first goes to
 * rootView's gesture detector; when that reports it handled the event, the icon is snapped by its
 * x position and nothing else runs. Otherwise ACTION_DOWN records the window position and raw
 * touch point, which ACTION_MOVE reads to compute the new position, so a move depends on a
 * preceding down. Screen size comes from Prefs, falling back to the measured screen size.
 */
package com.melbeto.screen.recorder.views.customs

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import animation.AnimationState
import extensions.dpToPx
import extensions.getScreenHeight
import extensions.getScreenWidth
import kotlin.math.abs
import kotlin.math.min
import app.listeners.RootViewPositionListener
import app.listeners.RootViewStartListener
import utils.Logger2
import utils.Prefs

class FloatingTouchListener(
    private val rootView: FloatingRootView,
    private val dragParams: WindowManager.LayoutParams
) : View.OnTouchListener {
    /**
     * Window position and raw finger position at the last ACTION_DOWN; each move applies the
     * finger's offset from the down point to the start position.
     */
    private var startX = 0
    private var startY = 0
    private var downRawX = 0f
    private var downRawY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        Logger2.log("initialTouchY", "adasdadadadad")
        val screenW =
            Prefs.getInt("KEY_SCREEN_WIDTH", rootView.context.getScreenWidth())
        val screenH =
            Prefs.getInt(
                "KEY_SCREEN_HEIGHT",
                rootView.context.getScreenHeight()
            )

        if (rootView.gestureDetector!!.onTouchEvent(event)) {
            val pos = v.layoutParams as WindowManager.LayoutParams
            // Within the left band, from -horizontalMargin to verticalMargin, x snaps to 0; with
            // margins 20 and 30 that band is -20 to 30.
            if (pos.x >= -rootView.horizontalMargin && pos.x <= rootView.verticalMargin) {
                Log.e("FloatingRootView222", "onTouch: 1")
                pos.x = 0
                rootView.mCallback?.onParamsChanged(pos)
                rootView.snapVertically()
                rootView.cancelTimer()
            } else if (pos.x >= screenW - rootView.iconSize - rootView.verticalMargin &&
                pos.x <= (screenW - rootView.iconSize) + rootView.horizontalMargin
            ) {
                Log.e("FloatingRootView222", "onTouch: 2")
                // The right band mirrors it: with screenW 1080, iconSize 132 and the same margins,
                // x from 918 to 968 snaps to 948.
                pos.x = screenW - rootView.iconSize
                rootView.mCallback?.onParamsChanged(pos)
                rootView.snapVertically()
                rootView.cancelTimer()
            } else {
                Log.e("FloatingRootView222", "onTouch: 3")
                // Outside both bands the timer is restarted instead of cancelled, and
                // animateToEdge is called with 200.
                rootView.restartTimer()
                FloatingRootView.animateToEdge(rootView, v, dragParams, 200)
            }
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Restores full size and opacity, which the trash release shrinks to zero scale,
                // before the drag starts.
                rootView.scaleX = 1.0f
                rootView.scaleY = 1.0f
                rootView.alpha = 1.0f
                rootView.cancelTimer()
                startX = dragParams.x
                startY = dragParams.y
                downRawX = event.rawX
                Log.e("FloatingRootView222", "onTouch: 4")
                downRawY = event.rawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Once the finger passes verticalMargin on either axis, onTrashEnter and showIcon
                // run on every further move event, not just once.
                if (abs((event.rawX - downRawX).toDouble()) > rootView.verticalMargin
                    || abs((event.rawY - downRawY).toDouble()) > rootView.verticalMargin
                ) {
                    rootView.mCallback?.onTrashEnter()
                    rootView.showIcon()
                }

                // x may overhang each edge by horizontalMargin: with screenW 1080, iconSize 132
                // and margin 20 it stays within -20..968, while y stays within 0..screenH -
                // iconSize.
                val unclampedX = startX + (event.rawX - downRawX).toInt()
                val minX = -rootView.horizontalMargin
                dragParams.x =
                    if ((unclampedX < minX)) minX
                    else min(
                        unclampedX.toDouble(),
                        (screenW - (rootView.iconSize) + rootView.horizontalMargin).toDouble()
                    ).toInt()

                val unclampedY = startY + (event.rawY - downRawY).toInt()
                dragParams.y =
                    if ((unclampedY < 0)) 0
                    else min(unclampedY.toDouble(), (screenH - rootView.iconSize).toDouble())
                        .toInt()

                // While trashEnabled is set, the new position is computed but not passed to the
                // callback.
                if (!rootView.trashEnabled) {
                    rootView.mCallback?.onParamsChanged(dragParams)
                }

                // When the record service says recording cannot start, the move ends here and the
                // trash checks below never run.
                if (!rootView.recordService!!.canStartRecording()) {
                    return true
                }

                if (abs((event.rawX - downRawX).toDouble()) > rootView.iconSize || abs((event.rawY - downRawY).toDouble()) > rootView.iconSize) {
                    // Past iconSize on either axis, onTrashMove gets the screen height on each
                    // move while trashShowing is false.
                    if (!rootView.trashShowing) {
                        rootView.mCallback?.onTrashMove(
                            screenH
                        )
                    }
                }
                // outside the trash area: a 94dp square placed 100dp above the bottom, centred horizontally
                if (dragParams.x < ((screenW / 2) - (dpToPx(
                        94,
                        rootView.context
                    ) / 2f) - (rootView.iconSize))
                    || dragParams.x > ((screenW / 2) + (dpToPx(
                        94,
                        rootView.context
                    ) / 2f))
                    || dragParams.y < ((screenH - (dpToPx(
                        100,
                        rootView.context
                    ))) - (dpToPx(94, rootView.context)) - (rootView.iconSize))
                    || dragParams.y > ((screenH - (dpToPx(100, rootView.context))))
                ) {
                    // Outside the area, moveOutOfTrash gets the current position and the move ends
                    // here.
                    FloatingRootView.moveOutOfTrash(rootView, dragParams.x, dragParams.y)
                    return true
                }

                Log.e("FloatingRootView222", "onTouch: 8")
                val dragX = dragParams.x
                val dragY = dragParams.y
                Logger2.log("inViolateTrashAre", "x: $dragX")
                Logger2.log("inViolateTrashAre", "y: $dragY")

                // Inside the area the root view is animated to the trash spot unless animating or
                // trashEnabled is already set.
                if (rootView.animating || rootView.trashEnabled) return true
                rootView.mCallback?.onDragStart()
                AnimationState.animate(rootView).apply {
                    // Target x centres the icon horizontally, (1080 - 132) / 2 = 474, and target y
                    // is the screen height less 169 dp.
                    custom(
                        (RootViewPositionListener(rootView, 5)),
                        dragX.toFloat(),
                        ((Prefs.getInt(
                            "KEY_SCREEN_WIDTH",
                            rootView.context.getScreenWidth()
                        ) - rootView.iconSize) / 2f)
                    )
                    custom(
                        (RootViewStartListener(rootView, 6)),
                        dragY.toFloat(),
                        ((Prefs.getInt(
                            "KEY_SCREEN_HEIGHT",
                            rootView.context.getScreenHeight()
                        ))) - dpToPx(169, rootView.context)
                    )
                    animationState.interpolator = OvershootInterpolator()
                    animationState.duration = 200L
                    animationState.startListener = RootViewPositionListener(rootView, 6)
                    animationState.stopListener = RootViewStartListener(rootView, 7)
                    start()
                }
                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                // Releasing over the trash shrinks the icon to nothing in 200 ms and hands
                // lastOutsideX and lastOutsideY to moveOutOfTrash.
                if (rootView.trashEnabled && rootView.recordService!!.canStartRecording()) {
                    AnimationState.animate(rootView).apply {
                        property("scaleX", 1.0f, 0.0f)
                        property("scaleY", 1.0f, 0.0f)
                        animationState.interpolator = DecelerateInterpolator()
                        animationState.duration = 200L
                        animationState.stopListener = RootViewPositionListener(rootView, 7)
                        start()
                    }
                    Log.e("FloatingRootView222", "onTouch: 10")
                    // snapToSide, onDragEnd and moveOutOfTrash run right after the shrink starts,
                    // without waiting for it to finish.
                    rootView.snapToSide()
                    rootView.mCallback?.onDragEnd()
                    FloatingRootView.moveOutOfTrash(rootView, rootView.lastOutsideX, rootView.lastOutsideY)
                    return true
                }
                // Any other release restarts the timer, moves the icon to an edge and, if the
                // trash is showing, passes the screen height to onTrashHeight.
                rootView.restartTimer()
                Log.e("FloatingRootView222", "onTouch: 12")
                FloatingRootView.animateToEdge(rootView, v, dragParams, 200)
                if (rootView.trashShowing) {
                    Log.e("FloatingRootView222", "onTouch: 11")
                    rootView.mCallback?.onTrashHeight(screenH)
                }
                return true
            }
        }
        // Any other action is also reported as handled.
        return true
    }
}
