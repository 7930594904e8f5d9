/*
 * Reacts to size changes reported by the screen monitor. It stores the new width and height and
 * collapses an expanded bubble menu. When the orientation differs from the one the manager last
 * saw, it moves the root view to the matching side edge and rescales its vertical position.
 */
package com.melbeto.screen.recorder.views.customs

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager
import ads.facebook.AdUtils
import utils.Prefs
import kotlin.math.min

class ScreenSizeHandler(
    val manager: FloatingViewManager,
    val context: Context
) : ScreenSizeMonitor.ScreenSizeListener {

    override fun onSizeChanged(rect: Rect, changes: Int) {
        Prefs.putInt("KEY_SCREEN_WIDTH", rect.width())
        Prefs.putInt("KEY_SCREEN_HEIGHT", rect.height())
        val screenSize = Point()
        manager.windowManager?.defaultDisplay?.getRealSize(screenSize)
        manager.bubbleView?.let { bubble ->
            if (bubble.isAttachedToWindow && bubble.expanded) {
                bubble.animateMenu()
            }
        }
        if (manager.orientation != context.resources.configuration.orientation) {
            manager.orientation = context.resources.configuration.orientation
            manager.rootView?.let { root ->
                if (root.isAttachedToWindow) {
                    val params = root.layoutParams as WindowManager.LayoutParams
                    // After a rotation the display's real height equals the old width, so this
                    // checks which half the old x was in. With screenSize.y 1080 and bubbleSize
                    // 132 the limit is 474, so x 900 goes to the right edge, which sits margin
                    // pixels past the edge.
                    if (params.x > (screenSize.y - manager.bubbleSize) / 2) {
                        params.x = rect.width() - manager.bubbleSize + manager.margin
                    } else {
                        params.x = -manager.margin
                    }
                    if (manager.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // Landscape divides y by the stored ratio and portrait multiplies it back.
                        // With a ratio of 2, y 800 becomes 400 and then 800 again.
                        params.y = Math.round(params.y / Prefs.getInt("KEY_SCREEN_RATIO", 1).toFloat())
                    } else {
                        params.y = Math.round(params.y * Prefs.getInt("KEY_SCREEN_RATIO", 1).toFloat())
                    }
                    // Keeps at least 44 dp between y and the bottom of the new area.
                    params.y = min(params.y, rect.height() - AdUtils.dpToPx(44, context).toInt())
                    manager.windowManager?.updateViewLayout(root, params)
                }
            }
        }
        Prefs.getInt("KEY_ORIENTATION", 2)
        val orientation = context.resources.configuration.orientation
    }
}
