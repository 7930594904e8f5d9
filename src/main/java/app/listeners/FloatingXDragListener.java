/*
 * Drag callback that moves a floating window horizontally. Each position update becomes the layout
 * x, and then the root view's callback receives the params so it can apply them.
 */
package app.listeners;

import android.view.View;
import android.view.WindowManager;

import com.melbeto.screen.recorder.views.customs.FloatingRootView;

import animation.DragListener;

public final class FloatingXDragListener implements DragListener {
    public final View view;
    public final WindowManager.LayoutParams params;
    public final FloatingRootView root;
    /**
     * Both switch branches run the same steps, so this value does not change behaviour.
     */
    public final int mode;

    public FloatingXDragListener(View view, WindowManager.LayoutParams layoutParams, FloatingRootView floatingRootView, int mode) {
        this.mode = mode;
        this.view = view;
        this.params = layoutParams;
        this.root = floatingRootView;
    }

    @Override // animation.DragListener
    public final void onPositionChanged(View view, float value) {
        switch (this.mode) {
            case 0: {
                // Updates that arrive after the view has left its window are dropped, which leaves
                // params untouched and the callback silent.
                if (this.view.isAttachedToWindow()) {
                    // The cast truncates toward zero, so 12.7 becomes 12 and -3.9 becomes -3.
                    this.params.x = (int) value;
                    FloatingRootView.Callback layoutListener = this.root.getMCallback();
                    if (layoutListener != null) {
                        layoutListener.onParamsChanged(this.params);
                    }
                }
                return;
            }
            default: {
                if (this.view.isAttachedToWindow()) {
                    this.params.x = (int) value;
                    FloatingRootView.Callback layoutListener = this.root.getMCallback();
                    if (layoutListener != null) {
                        layoutListener.onParamsChanged(this.params);
                    }
                }
                return;
            }
        }
    }
}
