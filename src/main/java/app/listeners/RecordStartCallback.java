package app.listeners;

import com.melbeto.screen.recorder.views.customs.BubbleView;

import animation.StartListener;

/**
 * Mode 0 reports the start of the menu's expand, any other mode the start of its collapse. Both
 * mark the menu animating.
 */
public final class RecordStartCallback implements StartListener {
    public final BubbleView owner;
    public final int mode;

    public RecordStartCallback(BubbleView bubbleView, int mode) {
        this.mode = mode;
        this.owner = bubbleView;
    }

    @Override // animation.StartListener
    public final void onStart() {
        switch (this.mode) {
            case 0: {
                BubbleView.BubbleCallback callback = this.owner.getMCallback();
                if (callback != null) {
                    // The flag changes only when a listener is registered, and before it is
                    // called, so the listener already sees animating true.
                    this.owner.setAnimating(true);
                    callback.onExpandStarted();
                }
                return;
            }
            default: {
                BubbleView.BubbleCallback callback = this.owner.getMCallback();
                if (callback != null) {
                    this.owner.setAnimating(true);
                    callback.onCollapseStarted();
                }
                return;
            }
        }
    }
}
