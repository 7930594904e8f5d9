/*
 * Drag callback that moves a floating window vertically, writing each position update into the
 * layout y and passing the params to the root view's callback.
 */
package app.listeners;

import android.view.View;
import android.view.WindowManager;

import com.melbeto.screen.recorder.views.customs.FloatingRootView;

import animation.DragListener;

public final class FloatingYDragListener implements DragListener {
    public final WindowManager.LayoutParams params;
    public final FloatingRootView root;
    public final int mode;

    public FloatingYDragListener(WindowManager.LayoutParams layoutParams, FloatingRootView floatingRootView, int mode) {
        this.mode = mode;
        this.params = layoutParams;
        this.root = floatingRootView;
    }

    @Override // animation.DragListener
    public final void onPositionChanged(View view, float value) {
        switch (this.mode) {
            case 0: {
                // Unlike the horizontal listener, y is written without an attachment check, and
                // the cast truncates, so 40.9 becomes 40.
                this.params.y = (int) value;
                // The callback is fetched on every update, so a null one only skips the notify
                // while params still change.
                FloatingRootView.Callback layoutListener = this.root.getMCallback();
                if (layoutListener != null) {
                    layoutListener.onParamsChanged(this.params);
                }
                return;
            }
            default: {
                this.params.y = (int) value;
                FloatingRootView.Callback layoutListener = this.root.getMCallback();
                if (layoutListener != null) {
                    layoutListener.onParamsChanged(this.params);
                }
                return;
            }
        }
    }
}
